/*
 * Gson model of a response whose data is a flat list of rows, each holding only a nickname and a
 * mobile number, both read-only.
 */
package com.example.loupan.Bean;

import java.util.List;

public class VideoZXBean extends BaseJson {

    private List<DataList> data;

    public List<DataList> getData() {
        return data;
    }

    public static class DataList {
        private String nickname;
        private String mobile;

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
