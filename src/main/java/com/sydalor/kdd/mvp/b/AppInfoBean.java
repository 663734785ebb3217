/*
 * Holds an int code, a message string and one nested AppInfo object made of seven string fields,
 * read and written only through getters and setters. The one member with logic is the sysStatus
 * getter, which turns the stored text into an int each time it is read. Every other accessor
 * returns exactly what was set, and unset fields read as null, or 0 for code.
 */
package com.sydalor.kdd.mvp.b;

public class AppInfoBean {

    private int code;
    private String msg;
    private AppInfo data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public AppInfo getData() {
        return data;
    }

    public void setData(AppInfo data) {
        this.data = data;
    }

    /**
     * AppInfo is an inner, non-static class, so creating one directly needs an enclosing
     * AppInfoBean instance, as in bean.new AppInfo().
     */
    public class AppInfo {

        private String androidVersion;
        private String androidUrl;
        private String sysTitle;
        private String sysStatus;
        private String sysContent;
        private String iosVersionMin;
        private String androidVersionMin;

        public String getIosVersionMin() {
            return iosVersionMin;
        }

        public void setIosVersionMin(String iosVersionMin) {
            this.iosVersionMin = iosVersionMin;
        }

        public String getAndroidVersionMin() {
            return androidVersionMin;
        }

        public void setAndroidVersionMin(String androidVersionMin) {
            this.androidVersionMin = androidVersionMin;
        }

        public String getAndroidVersion() {
            return androidVersion;
        }

        public void setAndroidVersion(String androidVersion) {
            this.androidVersion = androidVersion;
        }

        public String getAndroidUrl() {
            return androidUrl;
        }

        public void setAndroidUrl(String androidUrl) {
            this.androidUrl = androidUrl;
        }

        public String getSysContent() {
            return sysContent;
        }

        public void setSysContent(String sysContent) {
            this.sysContent = sysContent;
        }

        public String getSysTitle() {
            return sysTitle;
        }

        public void setSysTitle(String sysTitle) {
            this.sysTitle = sysTitle;
        }

        // sysStatus is stored as text; a missing or empty value counts as 0
        public int getSysStatus() {
            // Parsing happens on every call rather than in the setter, so text such as "abc" or "
            // 1" is only rejected here, as a NumberFormatException; "3" returns 3.
            if (sysStatus != null && !"".equals(sysStatus)) {
                return Integer.parseInt(sysStatus);
            }

            return 0;
        }

        public void setSysStatus(String sysStatus) {
            this.sysStatus = sysStatus;
        }

    }

}
