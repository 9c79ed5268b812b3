package com.example.loupan.Bean;

import java.util.List;

public class VideoZXBean {

    private int code;
    private String msg;
    private List<DataList> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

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
