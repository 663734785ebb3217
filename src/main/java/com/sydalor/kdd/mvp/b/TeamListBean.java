package com.sydalor.kdd.mvp.b;

import java.util.List;

/**
 * Team daily amounts for the chart (dealList / userList): data[], oldest first.
 */
public class TeamListBean {

    private List<TeamData> data;

    public List<TeamData> getData() {
        return data;
    }

    public static class TeamData {
        private String date;
        private String amount;
        /** userList: how many of the day's new members are verified / VIPs */
        private String oidc;
        private String vip;

        public String getDate() {
            return date;
        }

        public String getAmount() {
            return amount;
        }

        /** The series the team chart shows: 0 new members, 1 verified, 2 VIPs. */
        public String getAmount(int type) {
            return type == 1 ? oidc : type == 2 ? vip : amount;
        }
    }
}
