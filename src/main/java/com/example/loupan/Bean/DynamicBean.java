/*
 * Maps a page of posts as a wrapper holding a row list; each row keeps id, title, image,
 * createtime and content as strings, none parsed or checked.
 */
package com.example.loupan.Bean;

import java.util.List;

public class DynamicBean extends BaseJson {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Null when the wrapper has no list, and the outer getData() is also null when the reply
         * lacks data, so check both layers.
         */
        private List<DataList> data;

        public List<DataList> getData() {
            return data;
        }

        public static class DataList {
            private String id;
            private String title;
            private String image;
            private String createtime;
            private String content;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
