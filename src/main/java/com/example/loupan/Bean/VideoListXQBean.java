package com.example.loupan.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoListXQBean {

    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<DataList> data;

        public List<DataList> getData() {
            return data;
        }

        public static class DataList {
            private String id;
            private String uid;
            private String title;
            private String desc;
            private String createtime;
            @SerializedName("video_img")
            private String videoImg;
            @SerializedName("video_link")
            private String videoLink;
            private String logfab;
            private String logfor;
            private String service;
            private int collection;
            private int fabulous;
            private int forward;
            private int num;
            @SerializedName("is_dz")
            private int isDz;
            @SerializedName("is_sc")
            private int isSc;
            private User user;

            public String getId() {
                return id;
            }

            public String getUid() {
                return uid;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getVideoImg() {
                return videoImg;
            }

            public String getVideoLink() {
                return videoLink;
            }

            public String getLogfab() {
                return logfab;
            }

            public String getLogfor() {
                return logfor;
            }

            public String getService() {
                return service;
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

            public int getIsDz() {
                return isDz;
            }

            public void setIsDz(int isDz) {
                this.isDz = isDz;
            }

            public int getIsSc() {
                return isSc;
            }

            public void setIsSc(int isSc) {
                this.isSc = isSc;
            }

            public User getUser() {
                return user;
            }

            public static class User {
                private String id;
                private String nickname;
                private String avatar;
                private String bio;
                private String company;
                @SerializedName("group_name")
                private String groupName;
                private String mobile;

                public String getId() {
                    return id;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getBio() {
                    return bio;
                }

                public String getCompany() {
                    return company;
                }

                public String getGroupName() {
                    return groupName;
                }

                public String getMobile() {
                    return mobile;
                }
            }
        }
    }
}
