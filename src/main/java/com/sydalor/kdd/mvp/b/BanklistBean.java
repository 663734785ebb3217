/*
 * Maps the bank quota reply into data, a list, and rows of deposit plus single and daily quota.
 * The quotas are kept as strings exactly as sent, so comparing or summing them needs parsing
 * first; absent keys read back as null.
 */
package com.sydalor.kdd.mvp.b;

import java.util.List;

/**
 * Supported banks with their quotas (listBank): data{list[]}.
 */
public class BanklistBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String deposit;
            private String singleQuota;
            private String dayQuota;

            public String getDeposit() {
                return deposit;
            }

            public String getSingleQuota() {
                return singleQuota;
            }

            public String getDayQuota() {
                return dayQuota;
            }
        }
    }
}
