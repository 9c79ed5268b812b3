/*
 * Maps a list of layouts placed straight under data, with no paging wrapper. Each row holds its
 * own fields as strings plus a nested Building that carries that building's title, price, address
 * and mobile.
 */
package com.example.loupan.Bean;

import java.util.List;

public class HuXingListBean extends BaseJson {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        /**
         * The row and its Building each have a price, and each getPrice returns only its own.
         */
        private String price;
        private String measure;
        private String type_text;
        private String orientation_text;
        private String sleeve;
        private String open_time;
        /**
         * open_time and deliver_time stay the reply's raw strings; nothing here parses them.
         */
        private String deliver_time;
        /**
         * Null when a row comes without a building object, so check getBuilding() before reading
         * its fields.
         */
        private Building building;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getMeasure() {
            return measure;
        }

        public String getTypeText() {
            return type_text;
        }

        public String getOrientationText() {
            return orientation_text;
        }

        public String getSleeve() {
            return sleeve;
        }

        public String getOpenTime() {
            return open_time;
        }

        public String getDeliverTime() {
            return deliver_time;
        }

        public Building getBuilding() {
            return building;
        }

        public static class Building {
            private String title;
            private String price;
            private String address;
            private String mobile;

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getAddress() {
                return address;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
