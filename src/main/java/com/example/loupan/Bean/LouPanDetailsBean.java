/*
 * Maps one building's detail reply under data: top-level strings and counts, a carousel of image
 * strings, and nested objects for area, building detail, location, sales staff and analysis. Every
 * nested object and list is null when its key is missing, so check each getter's result before
 * use. Number-like values such as price, lat and lng stay strings; only watch_num, type and shou
 * are ints.
 */
package com.example.loupan.Bean;

import java.util.List;

public class LouPanDetailsBean extends BaseJson {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String title;
        private String address;
        private String mobile;
        private String thum_image;
        /**
         * lat and lng arrive as strings, so a map needs them parsed, and a missing key leaves
         * null, on which Double.parseDouble throws.
         */
        private String lat;
        private String lng;
        private String kaipantime;
        /**
         * getArea() is null when the area key is missing, so getArea().getName() would then throw.
         */
        private Area area;
        /**
         * These three ints read 0 when their keys are missing, which can't be told apart from a
         * real 0.
         */
        private int watch_num;
        private int type;
        private int shou;
        private String price;
        /**
         * Image strings for the carousel; null rather than empty when absent.
         */
        private List<String> carousel;
        /**
         * building_detail and building_location are separate objects, and either can be null on
         * its own.
         */
        private BuildingDetail building_detail;
        private BuildingLocation building_location;
        private List<SaleListDTO> sale_list;
        /**
         * Maps to a single object holding one content string, not to a list.
         */
        private AnalysisList analysis_list;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getMobile() {
            return mobile;
        }

        public String getThumImage() {
            return thum_image;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getKaipantime() {
            return kaipantime;
        }

        public Area getArea() {
            return area;
        }

        public int getWatchNum() {
            return watch_num;
        }

        public int getType() {
            return type;
        }

        public int getShou() {
            return shou;
        }

        public String getPrice() {
            return price;
        }

        public List<String> getCarousel() {
            return carousel;
        }

        public BuildingDetail getBuildingDetail() {
            return building_detail;
        }

        public BuildingLocation getBuildingLocation() {
            return building_location;
        }

        public List<SaleListDTO> getSaleList() {
            return sale_list;
        }

        public AnalysisList getAnalysisList() {
            return analysis_list;
        }

        /**
         * Only the area's name is kept.
         */
        public static class Area {
            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * Figures such as fixed_year, greening_rate, plot_ratio and manage_fee stay strings, so
         * any units or symbols in the reply remain in them.
         */
        public static class BuildingDetail {
            private String building_id;
            private String house_type;
            private String renovation_text;
            private String building_type_text;
            private String compro_text;
            private String property_text;
            private String fixed_year;
            private String greening_rate;
            private String plot_ratio;
            private String manage_fee;
            private String vr_url;
            /**
             * A list of strings, while vr_url is a single string; null when the key is missing.
             */
            private List<String> video_link;

            public String getBuildingId() {
                return building_id;
            }

            public String getHouseType() {
                return house_type;
            }

            public String getRenovationText() {
                return renovation_text;
            }

            public String getBuildingTypeText() {
                return building_type_text;
            }

            public String getComproText() {
                return compro_text;
            }

            public String getPropertyText() {
                return property_text;
            }

            public String getFixedYear() {
                return fixed_year;
            }

            public String getGreeningRate() {
                return greening_rate;
            }

            public String getPlotRatio() {
                return plot_ratio;
            }

            public String getManageFee() {
                return manage_fee;
            }

            public String getVrUrl() {
                return vr_url;
            }

            public List<String> getVideoLink() {
                return video_link;
            }
        }

        /**
         * Four text strings, none of them parsed.
         */
        public static class BuildingLocation {
            private String location;
            private String assort;
            private String traffic;
            private String medical;

            public String getLocation() {
                return location;
            }

            public String getAssort() {
                return assort;
            }

            public String getTraffic() {
                return traffic;
            }

            public String getMedical() {
                return medical;
            }
        }

        /**
         * One row per person, each with id, name, mobile and avatar as strings.
         */
        public static class SaleListDTO {
            private String id;
            private String name;
            private String mobile;
            private String avatar;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAvatar() {
                return avatar;
            }
        }

        public static class AnalysisList {
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
