package com.example.loupan.Bean;

import java.util.List;

public class HuXingBean {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String building_id;
        private List<String> images;

        public String getBuildingId() {
            return building_id;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
