/*
 * Maps the stored verification details under data: status, company, name, mobile, the brank and
 * brankName pair, and the bank picture, id card and contract image, all as strings.
 */
package com.example.loupan.Bean;

public class RealXXBean extends BaseJson {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * status is a string, so checks on it compare text with equals.
         */
        private String status;
        /**
         * These keys are camelCase, unlike the snake_case of the other beans, so they match only a
         * reply that spells them the same way.
         */
        private String companyName;
        private String name;
        private String mobile;
        private String brank;
        private String brankName;
        private String bankPic;
        private String idCard;
        private String contractImg;

        public String getStatus() {
            return status;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getBrank() {
            return brank;
        }

        public String getBrankName() {
            return brankName;
        }

        public String getBankPic() {
            return bankPic;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getContractImg() {
            return contractImg;
        }
    }
}
