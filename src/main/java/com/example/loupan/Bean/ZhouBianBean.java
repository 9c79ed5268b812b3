/*
 * Gson model of the list of places around a building. Each row holds type, name, address and
 * distance, all as the server sends them.
 */
package com.example.loupan.Bean;

import java.util.List;

/**
 * periphery/peripheryList: the places around one building, each with its type ("1" bus, "2" school,
 * "3" hospital, "4" shop).
 */
public class ZhouBianBean extends BaseJson {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String type;
        private String name;
        private String address;
        /**
         * Kept as a String, so it is shown as given and no unit or number is parsed.
         */
        private String distance;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }
    }
}
