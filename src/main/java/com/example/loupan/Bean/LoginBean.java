/*
 * Maps a login reply whose data holds a token and a user_id as strings.
 */
package com.example.loupan.Bean;

public class LoginBean extends BaseJson {

    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * When data is null, neither value can be read.
     */
    public static class Data {
        private String token;
        private String user_id;

        public String getToken() {
            return token;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
