/*
 * Wraps an int code, a message and one DataBean holding five String values and two int values, all
 * through plain getters and setters with no derived logic.
 */
package com.sydalor.kdd.mvp.b;

public class ShouKuanBean {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is an inner non-static class, so it needs an enclosing ShouKuanBean instance to be
     * constructed.
     */
    public class DataBean {

        private String charge;
        private String passNo;
        /**
         * passType and requireIdpic are ints, so when never set they read as 0, which callers
         * cannot tell apart from an explicit 0; the String fields read as null instead.
         */
        private int passType;
        private String realMoney;
        private String rebate;
        private String bond;
        private int requireIdpic;

        public int getRequireIdpic() {
            return requireIdpic;
        }

        public void setRequireIdpic(int requireIdpic) {
            this.requireIdpic = requireIdpic;
        }

        public String getRealMoney() {
            return realMoney;
        }

        public void setRealMoney(String realMoney) {
            this.realMoney = realMoney;
        }

        public String getCharge() {
            return charge;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }

        public String getRebate() {
            return rebate;
        }

        public void setRebate(String rebate) {
            this.rebate = rebate;
        }

        public String getBond() {
            return bond;
        }

        public void setBond(String bond) {
            this.bond = bond;
        }

        public String getPassNo() {
            return passNo;
        }

        public void setPassNo(String passNo) {
            this.passNo = passNo;
        }

        public int getPassType() {
            return passType;
        }

        public void setPassType(int passType) {
            this.passType = passType;
        }
    }
}
