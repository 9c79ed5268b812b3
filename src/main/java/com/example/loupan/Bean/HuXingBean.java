/*
 * Pairs one building_id with its list of image strings under data.
 */
package com.example.loupan.Bean;

import java.util.List;

public class HuXingBean extends BaseJson {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String building_id;
        /**
         * Null rather than empty when the reply has no images key.
         */
        private List<String> images;

        public String getBuildingId() {
            return building_id;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
