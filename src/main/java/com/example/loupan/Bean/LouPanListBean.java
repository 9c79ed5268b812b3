/*
 * Maps a page of buildings as a wrapper holding rows of id, title, image, price, address,
 * commission and is_tax. LouPanHXBean, LouPanQuYuBean, LouPanYBean and TeJiaBean extend it without
 * adding anything, so any change here changes all of them.
 */
package com.example.loupan.Bean;

import java.util.List;

public class LouPanListBean extends BaseJson {

    private Data data;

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
            private String title;
            private String image;
            private String price;
            private String address;
            private String commission;
            /**
             * is_tax is an int that reads 0 when missing, and getIs_tax returns it unchanged.
             */
            private int is_tax;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getPrice() {
                return price;
            }

            public String getAddress() {
                return address;
            }

            public String getCommission() {
                return commission;
            }

            public int getIs_tax() {
                return is_tax;
            }
        }
    }
}
