/*
 * Holds one decoded response: an int status code, a message and a list of Pass entries. Each Pass
 * carries an id, name fields, a number, info text, two money amounts, a user state and an int
 * ID-picture flag, all reached through plain getters and setters.
 */
package com.sydalor.kdd.ui.main.smartmodel.bean;

import java.math.BigDecimal;
import java.util.List;

public class PassBean {

    /**
     * code is a primitive int, so an unset code reads 0, not null.
     */
    private int code;
    private String msg;
    private List<Pass> data;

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

    public List<Pass> getData() {
        return data;
    }

    public void setData(List<Pass> data) {
        this.data = data;
    }

    /**
     * Pass is an inner class, not a static one, so code that creates one with new needs an
     * enclosing PassBean, as in bean.new Pass().
     */
    public class Pass {
        private Integer id;
        private String passName;
        private String passYw;
        private String passNo;
        private String info;
        /**
         * BigDecimal keeps these amounts as exact decimals, so a value such as 0.1 carries no
         * binary rounding error.
         */
        private BigDecimal moneyLT;
        private BigDecimal moneyGT;
        /**
         * Integer fields stay null when never set, while the int field below reads 0 instead.
         */
        private Integer userState;
        private int requireIdpic;

        public int getRequireIdpic() {
            return requireIdpic;
        }

        public void setRequireIdpic(int requireIdpic) {
            this.requireIdpic = requireIdpic;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getPassName() {
            return passName;
        }

        public void setPassName(String passName) {
            this.passName = passName;
        }

        public String getPassYw() {
            return passYw;
        }

        public void setPassYw(String passYw) {
            this.passYw = passYw;
        }

        public String getPassNo() {
            return passNo;
        }

        public void setPassNo(String passNo) {
            this.passNo = passNo;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public BigDecimal getMoneyLT() {
            return moneyLT;
        }

        public void setMoneyLT(BigDecimal moneyLT) {
            this.moneyLT = moneyLT;
        }

        public BigDecimal getMoneyGT() {
            return moneyGT;
        }

        public void setMoneyGT(BigDecimal moneyGT) {
            this.moneyGT = moneyGT;
        }

        public Integer getUserState() {
            return userState;
        }

        public void setUserState(Integer userState) {
            this.userState = userState;
        }
    }
}
