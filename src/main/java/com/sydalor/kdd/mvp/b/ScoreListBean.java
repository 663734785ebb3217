/*
 * Parses the points-exchange product list into DataBean rows. Each row pairs an id and channelId
 * with two nested objects: the channel, of which only type is kept, and the product, which carries
 * the icon path, name and remark for display. Every class here is a read-only holder. A nested
 * object stays null unless the parsed row fills it, so check getPlatformChannel and
 * getPlatformProduct before reading through them.
 */
package com.sydalor.kdd.mvp.b;

import java.util.List;

/**
 * Points-exchange products (scoreList): data[].
 */
public class ScoreListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String channelId;
        private PlatformChannelBean platformChannel;
        private PlatformProductBean platformProduct;

        public String getId() {
            return id;
        }

        public String getChannelId() {
            return channelId;
        }

        public PlatformChannelBean getPlatformChannel() {
            return platformChannel;
        }

        public PlatformProductBean getPlatformProduct() {
            return platformProduct;
        }

        public static class PlatformChannelBean {
            private String type;

            public String getType() {
                return type;
            }
        }

        public static class PlatformProductBean {
            private String iconPath;
            private String name;
            private String remark;

            public String getIconPath() {
                return iconPath;
            }

            public String getName() {
                return name;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
