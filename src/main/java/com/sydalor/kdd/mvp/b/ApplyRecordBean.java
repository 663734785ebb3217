/*
 * Maps the application records reply as data, then a list of rows each holding a name, a status
 * label, a time and a URL, all as plain strings. Every field is private with no setter, so a key
 * missing from the reply leaves its getter returning null.
 */
package com.sydalor.kdd.mvp.b;

import java.util.List;

/**
 * Card/loan application records (loanRecord): data{list[]}.
 */
public class ApplyRecordBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String name;
            private String statusName;
            private String time;
            private String url;

            public String getName() {
                return name;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getTime() {
                return time;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
