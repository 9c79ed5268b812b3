package com.example.loupan.Bean;

import java.util.List;

public class VideoListBean {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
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
            private String video_img;
            private String video_link;
            private String logfab;
            private String logfor;
            private String service;
            private int collection;
            private int fabulous;
            private int forward;
            private int num;
            private int is_dz;
            private int is_sc;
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

            public String getVideo_img() {
                return video_img;
            }

            public String getVideo_link() {
                return video_link;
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

            public static class User {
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

                public String getGroup_name() {
                    return group_name;
                }

                public String getMobile() {
                    return mobile;
                }
            }
        }
    }
}
