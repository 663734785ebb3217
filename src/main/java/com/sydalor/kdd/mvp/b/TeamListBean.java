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

        public String getDate() {
            return date;
        }

        public String getAmount() {
            return amount;
        }
    }
}
