/*
 * Maps the bank list reply, a bare list of banks, each with id, name, icon path, redirectState,
 * stationChannelId and searchUrl. All are strings as sent, so redirectState has to be compared as
 * text, not as a number, and any absent key reads null.
 */
package com.sydalor.kdd.mvp.b;

import java.util.List;

/**
 * Banks for card applications and progress queries (bankList): data[].
 */
public class NetApplyBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String iconPath;
        private String redirectState;
        private String stationChannelId;
        private String searchUrl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIconPath() {
            return iconPath;
        }

        public String getRedirectState() {
            return redirectState;
        }

        public String getStationChannelId() {
            return stationChannelId;
        }

        public String getSearchUrl() {
            return searchUrl;
        }
    }
}
