/*
 * Holds the parsed withdrawal-record reply as a list of DataBean rows. Each row keeps amount,
 * dctime, type and error as strings, and nothing here converts or checks them. With no setters,
 * the values come only from whatever fills the fields when the reply is parsed.
 */
package com.sydalor.kdd.mvp.b;

import java.util.List;

/**
 * Withdrawal records (withDrawInfo): data[]; type "1"-"4", error is the reject reason.
 */
public class RecordTiXianBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String amount;
        private String dctime;
        private String type;
        private String error;

        public String getAmount() {
            return amount;
        }

        public String getDctime() {
            return dctime;
        }

        public String getType() {
            return type;
        }

        public String getError() {
            return error;
        }
    }
}
