/*
 * Maps filter options placed straight under data. Unlike most reply beans, Data also has setters,
 * so callers can build or edit an option locally.
 */
package com.example.loupan.Bean;

import java.util.List;

/**
 * Filter options of building/getretrieval: areas (type 1) carry area_id, house types (type 3) id.
 */
public class QuYuBean extends BaseJson {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        /**
         * For a given option type only one of id and area_id is filled, so reading the other gives
         * null.
         */
        private String area_id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
