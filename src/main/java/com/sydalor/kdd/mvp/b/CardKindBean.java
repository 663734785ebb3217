/*
 * Maps the bank channel reply, whose data is a bare list with no wrapper object, of card products:
 * name, description, image URL and two channel identifiers, all strings. A key missing from the
 * reply leaves the matching getter returning null.
 */
package com.sydalor.kdd.mvp.b;

import java.util.List;

/**
 * Card products of one bank (bankChannelList): data[].
 */
public class CardKindBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String description;
        private String imgUrlPath;
        private String stationChannelId;
        private String stationBankCardChannelId;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getImgUrlPath() {
            return imgUrlPath;
        }

        public String getStationChannelId() {
            return stationChannelId;
        }

        public String getStationBankCardChannelId() {
            return stationBankCardChannelId;
        }
    }
}
