/*
 * Gson model of an author's video list, with rows nested one level under data. Each row inherits
 * the video fields of the details response. It adds camel-case accessors that read and write those
 * same inherited fields, so a change made through either name is seen through the other.
 */
package com.example.loupan.Bean;

import java.util.List;

public class VideoListXQBean extends BaseJson {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<DataList> data;

        public List<DataList> getData() {
            return data;
        }

        /** A row of an author's videos; its callers name the video's fields in camel case. */
        public static class DataList extends VideoDetailsBean.Data {

            /**
             * Each accessor here delegates to the inherited snake-case one and keeps no state of
             * its own.
             */
            public String getVideoImg() {
                return getVideo_img();
            }

            public String getVideoLink() {
                return getVideo_link();
            }

            public int getIsDz() {
                return getIs_dz();
            }

            public void setIsDz(int isDz) {
                setIs_dz(isDz);
            }

            public int getIsSc() {
                return getIs_sc();
            }

            public void setIsSc(int isSc) {
                setIs_sc(isSc);
            }
        }
    }
}
