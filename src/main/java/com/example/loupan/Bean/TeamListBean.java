/*
 * Maps team members placed straight under data, each with id, nickname, avatar, mobile and
 * createtime.
 */
package com.example.loupan.Bean;

import java.util.List;

/**
 * The members of the user's team (user/getteamlist).
 */
public class TeamListBean extends BaseJson {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * id is an int here, while most other beans keep ids as strings; a missing id reads as 0.
         */
        private int id;
        private String nickname;
        private String avatar;
        private String mobile;
        /**
         * createtime stays the reply's raw string.
         */
        private String createtime;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
