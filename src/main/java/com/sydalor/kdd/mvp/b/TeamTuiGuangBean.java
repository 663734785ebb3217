/*
 * Read-only holder for the referral ranking. Each TeamTuiGuangData row carries an int idx
 * alongside name, phone and child strings, all kept exactly as parsed. phone is unmasked, so any
 * masking for display happens outside this class.
 */
package com.sydalor.kdd.mvp.b;

import java.util.List;

/**
 * Referral ranking (promitList): data[].
 */
public class TeamTuiGuangBean {

    private List<TeamTuiGuangData> data;

    public List<TeamTuiGuangData> getData() {
        return data;
    }

    public static class TeamTuiGuangData {
        private int idx;
        private String name;
        private String phone;
        private String child;

        public int getIdx() {
            return idx;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getChild() {
            return child;
        }
    }
}
