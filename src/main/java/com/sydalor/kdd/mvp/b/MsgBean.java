/*
 * Maps the message list reply into data and a list of messages. Each message is Serializable so it
 * can travel in a Bundle, and it has two setters, for status and isselect, so the client can
 * change them locally, for example to mark a message read or select a row.
 */
package com.sydalor.kdd.mvp.b;

import java.io.Serializable;
import java.util.List;

/**
 * My messages (newsList): data{list[]}; status 0 unread, 1 read; isselect is client-side.
 */
public class MsgBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One message; handed to the detail screen in a Bundle.
         */
        public static class ListBean implements Serializable {
            private String id;
            private String title;
            private String content;
            private String dctime;
            /**
             * Being an int, an absent status reads 0, which the class comment defines as unread.
             */
            private int status;
            /**
             * Defaults to false; since it is a plain field, it is serialized along with the
             * message.
             */
            private boolean isselect;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getDctime() {
                return dctime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public boolean getIsselect() {
                return isselect;
            }

            public void setIsselect(boolean isselect) {
                this.isselect = isselect;
            }
        }
    }
}
