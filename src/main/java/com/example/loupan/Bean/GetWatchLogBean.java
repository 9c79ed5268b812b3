/*
 * Maps the viewing history as a wrapper and a row list, each row holding a building_id, title,
 * image and createtime as strings.
 */
package com.example.loupan.Bean;

import java.util.List;

/**
 * One page of the buildings the user has viewed (building/getWatchLog).
 */
public class GetWatchLogBean extends BaseJson {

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
            /**
             * The only link from a history row back to its building; it is a string, so compare it
             * with equals.
             */
            private String building_id;
            private String title;
            private String image;
            /**
             * Kept as the raw string; any ordering by time is left to the caller.
             */
            private String createtime;

            public String getBuildingId() {
                return building_id;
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
        }
    }
}
