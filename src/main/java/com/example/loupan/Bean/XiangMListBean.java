/*
 * Gson model of a flat list of id and title pairs. Unlike most rows here, these have setters, so
 * callers can also build or edit entries locally.
 */
package com.example.loupan.Bean;

import java.util.List;

public class XiangMListBean extends BaseJson {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
