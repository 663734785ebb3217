/*
 * Wraps an int code, a message and a Resp, which groups three BeantTeam objects named yesterday,
 * today and sum. All three use one class with nine String fields, so the same getters read each
 * period. Nothing ties the sum object to the other two, and any of the three can be null while the
 * others are set. Both nested classes are static, so they can be built without an outer TeamBean.
 */
package com.sydalor.kdd.mvp.b;

public class TeamBean {

    private int code;
    private String msg;
    private Resp data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Resp getData() {
        return data;
    }

    public void setData(Resp data) {
        this.data = data;
    }

    public static class Resp {

        /**
         * Each of the three references is independent and starts null, so a caller showing today's
         * values must check getToday() before reading fields from it.
         */
        private BeantTeam yesterday;
        private BeantTeam sum;
        private BeantTeam today;

        public BeantTeam getYesterday() {
            return yesterday;
        }

        public void setYesterday(BeantTeam yesterday) {
            this.yesterday = yesterday;
        }

        public BeantTeam getToday() {
            return today;
        }

        public void setToday(BeantTeam today) {
            this.today = today;
        }

        public BeantTeam getSum() {
            return sum;
        }

        public void setSum(BeantTeam sum) {
            this.sum = sum;
        }
    }

    public static class BeantTeam {

        private String id;
        private String userId;
        private String date;
        /**
         * child, childCount and childCountVip are Strings here, whereas UserExtBean keeps fields
         * with the same names as ints; moving values between the two needs parsing, and an unset
         * String reads as null rather than 0.
         */
        private String child;
        private String childCount;
        private String childCountVip;
        /**
         * amount, skAmount and hkAamount are three separate text values; no method derives amount
         * from the other two.
         */
        private String amount;
        private String skAmount;
        private String hkAamount;


        public String getId() {
            return id;

        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getChild() {
            return child;
        }

        public void setChild(String child) {
            this.child = child;
        }

        public String getChildCount() {
            return childCount;
        }

        public void setChildCount(String childCount) {
            this.childCount = childCount;
        }

        public String getChildCountVip() {
            return childCountVip;
        }

        public void setChildCountVip(String childCountVip) {
            this.childCountVip = childCountVip;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getSkAmount() {
            return skAmount;
        }

        public void setSkAmount(String skAmount) {
            this.skAmount = skAmount;
        }

        public String getHkAamount() {
            return hkAamount;
        }

        public void setHkAamount(String hkAamount) {
            this.hkAamount = hkAamount;
        }

    }
}
