package com.sydalor.kdd.mvp.b;

import java.io.Serializable;
import java.util.List;

/**
 * Content list (CommonList): materials, notices, articles and share posters; data[].
 */
public class FriendBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One entry; handed to the detail screen in a Bundle.
     */
    public static class DataBean implements Serializable {
        private String title;
        private String content;
        private String image;
        private List<String> images;
        private String dctime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }

        public List<String> getImages() {
            return images;
        }

        public String getDctime() {
            return dctime;
        }
    }
}
