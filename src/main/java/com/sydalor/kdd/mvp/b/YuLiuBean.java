/*
 * Read-only holder for the plan options reply. DataBean carries the reserve minimum as a string,
 * the allowed day range and a qs0 value as ints, and dataList with one ListBean per day count.
 * Each ListBean keeps all of its figures (day, days, date, qs, qs0, bond, charge, rebate, xf) as
 * strings, so arithmetic on them needs parsing first.
 */
package com.sydalor.kdd.mvp.b;

import java.util.List;

/**
 * Plan options (calcPlan): reserve minimum, day range and one entry per day count.
 */
public class YuLiuBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String bondMin;
        /**
         * dayMin and dayMax are ints, so a reply without them leaves both at 0 rather than null.
         */
        private int dayMin;
        private int dayMax;
        private int qs0;
        /**
         * Stays null unless the parsed reply fills it, so check it before iterating.
         */
        private List<ListBean> dataList;

        public String getBondMin() {
            return bondMin;
        }

        public int getDayMin() {
            return dayMin;
        }

        public int getDayMax() {
            return dayMax;
        }

        public int getQs0() {
            return qs0;
        }

        public List<ListBean> getDataList() {
            return dataList;
        }

        public static class ListBean {
            private String day;
            private String days;
            private String date;
            private String qs;
            /**
             * A String, unlike the int qs0 on the enclosing DataBean; the two are separate fields
             * and nothing here keeps them in sync.
             */
            private String qs0;
            private String bond;
            private String charge;
            private String rebate;
            private String xf;

            public String getDay() {
                return day;
            }

            public String getDays() {
                return days;
            }

            public String getDate() {
                return date;
            }

            public String getQs() {
                return qs;
            }

            public String getQs0() {
                return qs0;
            }

            public String getBond() {
                return bond;
            }

            public String getCharge() {
                return charge;
            }

            public String getRebate() {
                return rebate;
            }

            public String getXf() {
                return xf;
            }
        }
    }
}
