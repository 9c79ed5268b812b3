/*
 * Maps a reply whose data holds a list under shufflingContent, each entry a url, title and page
 * string.
 */
package com.example.loupan.Bean;

import java.util.List;

public class HeTongBean extends BaseJson {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Null when the reply has no shufflingContent key, so check it before iterating.
         */
        private List<ShufflingContent> shufflingContent;

        public List<ShufflingContent> getShufflingContent() {
            return shufflingContent;
        }

        public static class ShufflingContent {
            private String url;
            private String title;
            /**
             * page stays a string; nothing here converts it to a number.
             */
            private String page;

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }

            public String getPage() {
                return page;
            }
        }
    }
}
