/*
 * Maps the collection record reply: data carries a list of rows and a separate list of per-month
 * counts. The two lists are independent in this model, and nothing here ties a row to its month's
 * count. Every field is a private string with no setter, so a key missing from the reply reads
 * null.
 */
package com.sydalor.kdd.mvp.b;

import java.util.List;

/**
 * Collection records (gatherRecordSum): rows plus one count per month.
 */
public class HuanKuanRecoedBean {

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

    public static class DataList {
        private String cardNo;
        private String deposit;
        /**
         * Amount fields are strings as sent; arithmetic on them needs parsing and a null check for
         * omitted keys.
         */
        private String money;
        private String actualMoney;
        private String charge;
        private String statusName;
        private String depositTime;

        public String getCardNo() {
            return cardNo;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getMoney() {
            return money;
        }

        public String getActualMoney() {
            return actualMoney;
        }

        public String getCharge() {
            return charge;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getDepositTime() {
            return depositTime;
        }
    }

    public static class SumList {
        private String time;
        /**
         * count is a string, not an int, so an absent key gives null rather than 0.
         */
        private String count;

        public String getTime() {
            return time;
        }

        public String getCount() {
            return count;
        }
    }
}
