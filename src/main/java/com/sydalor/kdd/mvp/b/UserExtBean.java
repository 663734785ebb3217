/*
 * Wraps an int code, a message and a DataBean of nine int counters, each with a plain getter and
 * setter. Because every counter is a primitive int, a value that was never set reads as 0, the
 * same as a real zero, and no parsing step is needed before arithmetic.
 */
package com.sydalor.kdd.mvp.b;

public class UserExtBean {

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
     * DataBean is static nested, so it can be created without an outer UserExtBean.
     */
    public static class DataBean {

        /**
         * The counters are independent: nothing checks childCount, childCountZt or the childVip
         * values against each other, so the class accepts, say, childVip2 = 5 with childCount = 3.
         */
        private int childCountZt;
        private int childCount;
        private int child;
        private int childCountVip;
        private int childZt;
        private int childCountVipZt;
        /**
         * As ints, these counters top out at 2147483647; adding 1 to that wraps to -2147483648
         * without any error.
         */
        private int childVip2;
        private int childVip4;
        private int childVip5;

        public int getChildVip2() {
            return childVip2;
        }

        public void setChildVip2(int childVip2) {
            this.childVip2 = childVip2;
        }

        public int getChildVip4() {
            return childVip4;
        }

        public void setChildVip4(int childVip4) {
            this.childVip4 = childVip4;
        }

        public int getChildVip5() {
            return childVip5;
        }

        public void setChildVip5(int childVip5) {
            this.childVip5 = childVip5;
        }

        public int getChild() {
            return child;
        }

        public void setChild(int child) {
            this.child = child;
        }

        public int getChildZt() {
            return childZt;
        }

        public void setChildZt(int childZt) {
            this.childZt = childZt;
        }

        public int getChildCount() {
            return childCount;
        }

        public void setChildCount(int childCount) {
            this.childCount = childCount;
        }

        public int getChildCountZt() {
            return childCountZt;
        }

        public void setChildCountZt(int childCountZt) {
            this.childCountZt = childCountZt;
        }

        public int getChildCountVip() {
            return childCountVip;
        }

        public void setChildCountVip(int childCountVip) {
            this.childCountVip = childCountVip;
        }

        public int getChildCountVipZt() {
            return childCountVipZt;
        }

        public void setChildCountVipZt(int childCountVipZt) {
            this.childCountVipZt = childCountVipZt;
        }
    }
}
