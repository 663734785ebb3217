/*
 * Maps the carousel reply into data and a list of slides, each with a cover image, a target URL, a
 * name and an integer slot.
 */
package com.sydalor.kdd.mvp.b;

import java.util.List;

/**
 * Home banners (carouselList): data{list[]}; location 1 is the main banner, 2 and 3 other slots.
 */
public class BannerBean {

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
            private String cover;
            /**
             * Being an int, location reads 0 when the key is absent, which matches none of the
             * slots 1 to 3 named above.
             */
            private int location;
            private String url;
            private String name;

            public String getCover() {
                return cover;
            }

            public int getLocation() {
                return location;
            }

            public String getUrl() {
                return url;
            }

            public String getName() {
                return name;
            }
        }
    }
}
