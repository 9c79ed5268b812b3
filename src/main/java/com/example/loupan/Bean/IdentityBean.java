/*
 * Maps the roles as id and name pairs placed directly under data.
 */
package com.example.loupan.Bean;

import java.util.List;

/**
 * Roles an agent can apply for (user/getGroupList).
 */
public class IdentityBean extends BaseJson {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * Both values stay strings, and data itself is null when the reply has no list.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
