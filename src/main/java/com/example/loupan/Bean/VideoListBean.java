/*
 * Gson model of the video list response, which wraps its rows in a second data object; each row
 * carries exactly the video fields of the details response.
 */
package com.example.loupan.Bean;

import java.util.List;

public class VideoListBean extends BaseJson {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<DataList> data;

        public List<DataList> getData() {
            return data;
        }

        /** A row of Video/VideList: the video that a tap hands to the details screen. */
        public static class DataList extends VideoDetailsBean.Data {
        }
    }
}
