/*
 * Maps the profit summary reply into a single DataBean of five string values, stored exactly as
 * sent. Even the counts are strings, so numeric use needs parsing, and any omitted key reads null.
 */
package com.sydalor.kdd.mvp.b;

/**
 * Referral counts and profit summary (myProfit), the subset the team screens read.
 */
public class CommenBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String zhiTuiNum;
        private String jianTuiNum;
        private String myProfit;
        private String promoteProfit;
        private String promoteBS;

        public String getZhiTuiNum() {
            return zhiTuiNum;
        }

        public String getJianTuiNum() {
            return jianTuiNum;
        }

        public String getMyProfit() {
            return myProfit;
        }

        public String getPromoteProfit() {
            return promoteProfit;
        }

        public String getPromoteBS() {
            return promoteBS;
        }
    }
}
