/*
 * Response holding a list of tutorial entries, each with a title, a link and a cover image.
 */
package com.sydalor.kdd.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 新手教程(图文/视频)列表返回
 */
public class WordsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, unlike the outer response, so a single entry can be stored or passed on its
     * own.
     */
    public static class DataBean implements Serializable {
        private String title;
        private String url;
        private String cover;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getCover() {
            return cover;
        }
    }
}
