/*
 * Read-only holder for the insurance product list. Each DataBean gives a title, content text,
 * image and url, all kept as strings exactly as parsed. Nothing here checks that the url or image
 * value is well formed.
 */
package com.sydalor.kdd.mvp.b;

import java.util.List;

/**
 * Insurance products (secureList): data[].
 */
public class SecureListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        private String image;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
