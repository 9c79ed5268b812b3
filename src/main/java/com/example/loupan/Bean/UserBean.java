/*
 * Maps the user's profile under data: avatar, nickname, user_id, group_name and invite_code, all
 * strings.
 */
package com.example.loupan.Bean;

public class UserBean extends BaseJson {

    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * getData() is null when the reply has no data, so check it before reading the profile.
     */
    public static class Data {
        private String avatar;
        private String nickname;
        private String user_id;
        private String group_name;
        private String invite_code;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getInvite_code() {
            return invite_code;
        }
    }
}
