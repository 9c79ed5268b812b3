/*
 * Maps a page of activities as a wrapper and rows of id, title, desc, image, is_end and
 * start_time, all strings.
 */
package com.example.loupan.Bean;

import java.util.List;

public class MarvellousBean extends BaseJson {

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
            private String desc;
            private String image;
            /**
             * is_end is a string rather than a boolean, so a test on it compares text with equals.
             */
            private String is_end;
            /**
             * start_time stays the reply's raw string; nothing here parses it.
             */
            private String start_time;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getImage() {
                return image;
            }

            public String getIs_end() {
                return is_end;
            }

            public String getStart_time() {
                return start_time;
            }
        }
    }
}
