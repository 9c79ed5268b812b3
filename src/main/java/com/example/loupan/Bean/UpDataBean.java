package com.example.loupan.Bean;

/**
 * Reply of api/common/upload: data.url is the server path of the stored file, data.fullurl the
 * same file with its host.
 */
public class UpDataBean {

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
        private String url;
        private String fullurl;

        public String getUrl() {
            return url;
        }

        public String getFullurl() {
            return fullurl;
        }
    }
}
