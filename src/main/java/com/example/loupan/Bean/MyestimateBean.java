/*
 * Maps rows placed directly under data, each with name, title and commission strings.
 */
package com.example.loupan.Bean;

import java.util.List;

/**
 * customer/commissionList: the customers the user reported, each with its building and that
 * building's commission.
 */
public class MyestimateBean extends BaseJson {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String name;
        private String title;
        /**
         * commission stays a string, so any total over the rows needs each value parsed first, and
         * a null entry would fail parsing.
         */
        private String commission;

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getCommission() {
            return commission;
        }
    }
}
