/*
 * Maps the loan product reply, a bare list of products, each with id, name and a nested platform
 * product that holds only the icon path.
 */
package com.sydalor.kdd.mvp.b;

import java.util.List;

/**
 * Online loan products (loanList): data[].
 */
public class LoanBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private PlatformProductBean platformProduct;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Null when the reply has no platformProduct object, so reading the icon path needs a null
         * check here first.
         */
        public PlatformProductBean getPlatformProduct() {
            return platformProduct;
        }

        public static class PlatformProductBean {
            private String iconPath;

            public String getIconPath() {
                return iconPath;
            }
        }
    }
}
