/*
 * Maps the demand list placed straight under data, each row holding area, name, mobile and remake
 * as strings.
 */
package com.example.loupan.Bean;

import java.util.List;

/**
 * user/demandList: the demands the user posted through user/pushdemand.
 */
public class MyNewsBean extends BaseJson {

    /**
     * Null when the reply carries no list, so check it before iterating.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String area;
        private String name;
        private String mobile;
        private String remake;

        public String getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRemake() {
            return remake;
        }
    }
}
