/*
 * Maps the FAQ reply into a list of title and content pairs, each with a mutable show flag.
 */
package com.sydalor.kdd.mvp.b;

import java.util.List;

/**
 * FAQ list (CommonList type 5): data[]; show is the client's expanded flag.
 */
public class HelpBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        /**
         * A boolean defaults to false, so every entry starts not expanded unless the reply itself
         * carries show.
         */
        private boolean show;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
