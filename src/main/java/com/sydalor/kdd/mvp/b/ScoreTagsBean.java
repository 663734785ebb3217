package com.sydalor.kdd.mvp.b;

import java.util.List;

/**
 * Exchange options of a product (scoreTagsList): data[]; status marks the picked tab client-side.
 */
public class ScoreTagsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private int status;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
