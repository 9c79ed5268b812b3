/*
 * Maps the customer list as a wrapper holding a total and a page of rows, each with name, mobile,
 * title, view_time and result_text.
 */
package com.example.loupan.Bean;

import java.util.List;

public class KeHuListBean extends BaseJson {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * total arrives as a string, so a caller that needs a number must parse it; a missing key
         * leaves it null.
         */
        private String total;
        private List<DataList> data;

        public String getTotal() {
            return total;
        }

        public List<DataList> getData() {
            return data;
        }

        public static class DataList {
            private String name;
            private String mobile;
            private String title;
            private String view_time;
            private String result_text;

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Getter names keep the reply's snake_case, unlike the getters in some other beans.
             */
            public String getView_time() {
                return view_time;
            }

            public String getResult_text() {
                return result_text;
            }
        }
    }
}
