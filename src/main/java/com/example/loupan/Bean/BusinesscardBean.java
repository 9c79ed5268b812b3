/*
 * Maps the folder reply as two layers, both named data: getData() gives the wrapper, and the
 * wrapper's own getData() gives the rows, each holding name, mobile, avatar and createtime as
 * plain strings.
 */
package com.example.loupan.Bean;

import java.util.List;

/**
 * One page of the user's business-card folder (building/getzxLog): the people in the consult log.
 */
public class BusinesscardBean extends BaseJson {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Null when the wrapper has no list, so check both layers before iterating.
         */
        private List<DataList> data;

        public List<DataList> getData() {
            return data;
        }

        public static class DataList {
            private String name;
            private String mobile;
            private String avatar;
            /**
             * createtime stays the reply's raw string; nothing here parses it.
             */
            private String createtime;

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCreatetime() {
                return createtime;
            }
        }
    }
}
