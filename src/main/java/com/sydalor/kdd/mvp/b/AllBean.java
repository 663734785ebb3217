/*
 * Holds the profit detail reply: data wraps two independent lists, per-transaction rows and
 * per-month commission sums, read through plain getters. Nothing in the class assigns the private
 * fields, so they can only be filled by reflection; any key missing from the reply leaves its
 * getter returning null.
 */
package com.sydalor.kdd.mvp.b;

import java.util.List;

/**
 * Profit detail list (profitInfoSum): rows plus one commission sum per month.
 */
public class AllBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataList> dataList;
        private List<SumList> sumList;

        public List<DataList> getDataList() {
            return dataList;
        }

        public List<SumList> getSumList() {
            return sumList;
        }
    }

    /**
     * AllBean2.DataBean extends this row class, so a field added or renamed here changes the row
     * type of both replies.
     */
    public static class DataList {
        private String type;
        private String title;
        /**
         * Money values are strings as sent, so any arithmetic has to parse them and handle null or
         * non-numeric text.
         */
        private String userMoney;
        private String benefitMoney;
        private String userName;
        private String userPhone;
        private String executeTime;
        private String time;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getUserMoney() {
            return userMoney;
        }

        public String getBenefitMoney() {
            return benefitMoney;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getExecuteTime() {
            return executeTime;
        }

        public String getTime() {
            return time;
        }
    }

    public static class SumList {
        private String time;
        private String money;

        public String getTime() {
            return time;
        }

        public String getMoney() {
            return money;
        }
    }
}
