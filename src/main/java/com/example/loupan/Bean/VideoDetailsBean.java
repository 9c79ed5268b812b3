/*
 * Holds the video that is passed between screens. The outer class has no members of its own, so
 * everything lives in the nested Data and its User. Both implement Serializable, which lets a Data
 * travel in an Intent extra, and every field has a setter, so the holder can change counts and
 * flags on the object it received.
 */
package com.example.loupan.Bean;

import java.io.Serializable;

/**
 * The video a list hands to VideoDetailsActivity under "data".
 */
public class VideoDetailsBean {

    /**
     * Data holds a User, so User must also be Serializable, or writing a Data throws
     * NotSerializableException. No serialVersionUID is declared, so Java derives one from the
     * class shape, and a written Data is read back only by a class of the same shape.
     */
    public static class Data implements Serializable {
        private String id;
        private String uid;
        private String title;
        /**
         * title and desc stay raw text, and each is null when missing.
         */
        private String desc;
        private String createtime;
        private String video_img;
        private String video_link;
        /**
         * logfab, logfor and service are kept as the reply's strings.
         */
        private String logfab;
        private String logfor;
        private String service;
        /**
         * collection, fabulous, forward and num are ints, read as 0 when the reply lacks them.
         */
        private int collection;
        private int fabulous;
        private int forward;
        private int num;
        /**
         * is_dz and is_sc share their names with fields of UpdateMarvellousVideoBean, which also
         * carries a position.
         */
        private int is_dz;
        private int is_sc;
        /**
         * Null when the video has no user object, so check getUser() before reading its fields.
         */
        private User user;

        /**
         * Setters let a screen update counts and flags on its own Data; nothing here passes such
         * changes on to other holders.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getVideo_img() {
            return video_img;
        }

        public void setVideo_img(String video_img) {
            this.video_img = video_img;
        }

        public String getVideo_link() {
            return video_link;
        }

        public void setVideo_link(String video_link) {
            this.video_link = video_link;
        }

        public String getLogfab() {
            return logfab;
        }

        public void setLogfab(String logfab) {
            this.logfab = logfab;
        }

        public String getLogfor() {
            return logfor;
        }

        public void setLogfor(String logfor) {
            this.logfor = logfor;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public int getCollection() {
            return collection;
        }

        public void setCollection(int collection) {
            this.collection = collection;
        }

        public int getFabulous() {
            return fabulous;
        }

        public void setFabulous(int fabulous) {
            this.fabulous = fabulous;
        }

        public int getForward() {
            return forward;
        }

        public void setForward(int forward) {
            this.forward = forward;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getIs_dz() {
            return is_dz;
        }

        public void setIs_dz(int is_dz) {
            this.is_dz = is_dz;
        }

        public int getIs_sc() {
            return is_sc;
        }

        public void setIs_sc(int is_sc) {
            this.is_sc = is_sc;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        /**
         * Serializable alongside Data so that the whole object graph can be written.
         */
        public static class User implements Serializable {
            private String id;
            private String nickname;
            private String avatar;
            private String bio;
            private String company;
            private String group_name;
            private String mobile;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getBio() {
                return bio;
            }

            public void setBio(String bio) {
                this.bio = bio;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }

            /**
             * Returns the same field as getGroup_name, so setGroup_name changes what both return.
             */
            public String getGroupName() {
                return group_name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }
    }
}
