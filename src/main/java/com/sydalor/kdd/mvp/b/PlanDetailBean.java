/*
 * Maps the plan list reply: data carries three string totals and a list of plans. Each plan is
 * Serializable so it can be passed between screens in a Bundle, while the wrapper classes are not.
 * All money, day and count values are strings as sent; status is the only numeric field.
 */
package com.sydalor.kdd.mvp.b;

import java.io.Serializable;
import java.util.List;

/**
 * Repayment plans by status (listNew): totals plus data{list[]}.
 */
public class PlanDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * sumMoney, unMoney and yhMoney stay strings; arithmetic on them needs parsing, and an
         * omitted key reads null.
         */
        private String sumMoney;
        private String unMoney;
        private String yhMoney;
        private List<ListBean> list;

        public String getSumMoney() {
            return sumMoney;
        }

        public String getUnMoney() {
            return unMoney;
        }

        public String getYhMoney() {
            return yhMoney;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One plan; status 0 running, 1 done, 2 or 7 stopped.
         */
        public static class ListBean implements Serializable {
            /**
             * No serialVersionUID is declared, so adding, removing or retyping a field changes the
             * computed one and makes older serialized plans unreadable.
             */
            private String id;
            private String planNo;
            private String realName;
            private String bankName;
            private String cardNo;
            /**
             * An absent status reads 0, which the class comment treats as running; a value other
             * than 0, 1, 2 or 7 matches none of its states.
             */
            private int status;
            private String planMoney;
            private String planBond;
            private String planBondPer;
            private String planDay;
            private String planCount;
            private String startTime;
            private String endTime;
            private String dctime;

            public String getId() {
                return id;
            }

            public String getPlanNo() {
                return planNo;
            }

            public String getRealName() {
                return realName;
            }

            public String getBankName() {
                return bankName;
            }

            public String getCardNo() {
                return cardNo;
            }

            public int getStatus() {
                return status;
            }

            public String getPlanMoney() {
                return planMoney;
            }

            public String getPlanBond() {
                return planBond;
            }

            public String getPlanBondPer() {
                return planBondPer;
            }

            public String getPlanDay() {
                return planDay;
            }

            public String getPlanCount() {
                return planCount;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getDctime() {
                return dctime;
            }
        }
    }
}
