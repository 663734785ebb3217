/*
 * Read-only holder for the team member list. Each DataBean mixes int fields (id, style, child,
 * childZt) with string fields such as name, phone, photo, vipLevel, vipType and createtime, kept
 * as parsed.
 */
package com.sydalor.kdd.mvp.b;

import java.util.List;

/**
 * Team members (userListExt): data[]; style 1 is a direct member.
 */
public class ShangHuBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        /**
         * The raw, unmasked number; the mask helpers in GlobalTools exist for displaying it.
         */
        private String phone;
        private String photo;
        private String vipLevel;
        private String vipType;
        /**
         * Being an int, it reads 0 when the parsed row leaves it unset, which is not the
         * direct-member value 1.
         */
        private int style;
        private int child;
        private int childZt;
        /**
         * Kept as a string; no date parsing happens in this class.
         */
        private String createtime;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhoto() {
            return photo;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public String getVipType() {
            return vipType;
        }

        public int getStyle() {
            return style;
        }

        public int getChild() {
            return child;
        }

        public int getChildZt() {
            return childZt;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
