/*
 * Serializable holder for the logged-in user's data from the login and loginData responses, saved
 * locally as one whole object. There is no constructor logic, so each field holds either what the
 * parsed response supplied or its type's default: null for strings and lists, 0 or false
 * otherwise. Apart from two setters, fields are only read, so the saved data changes only when a
 * new object replaces it. Saved copies are read back with Java serialization, so changing fields
 * or nested classes can make an older saved copy unreadable.
 */
package com.sydalor.kdd;

import java.io.Serializable;
import java.util.List;

/**
 * 登录用户信息(login/loginData 返回的 data), 以对象形式保存在本地
 */
public class UserInfor implements Serializable {

    /**
     * The only parameter MyApp.reloadUserData sends when it refetches this object.
     */
    private String token;
    private String name;
    private String realName;
    private String idcard;
    private String renzhengType;
    private boolean oidcState;
    private int oidc;
    private String oidcCardNo;
    private int oidcIdpic;
    private int vipLevel;
    private String vipName;
    private String shenfen;
    /**
     * Kept as text, like urate and ucost; nothing in this class parses or checks it.
     */
    private String price;
    private String zcm;
    private String shareUrl;
    private String photo;
    private String parentPhone;
    private int newsNum;
    private int sysStatus;
    private String sysTitle;
    private String sysContent;
    private String androidVersion;
    private String androidUrl;
    private int showData;
    private int showPwd;
    private int showUpgrade;
    private String urate;
    private String ucost;
    private String zfbAccount;
    /**
     * These lists may be null; nothing in this class replaces a missing list with an empty one, so
     * check before iterating.
     */
    private List<Plan> errorPlanList;
    private List<StopPlanList> stopPlanList;
    private List<TipPlanList> tipPlanList;

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getRenzhengType() {
        return renzhengType;
    }

    public boolean getOidcState() {
        return oidcState;
    }

    public int getOidc() {
        return oidc;
    }

    public String getOidcCardNo() {
        return oidcCardNo;
    }

    /**
     * One of only two setters in the class; the other fields change only when a new object is
     * saved in its place.
     */
    public void setOidcCardNo(String oidcCardNo) {
        this.oidcCardNo = oidcCardNo;
    }

    public int getOidcIdpic() {
        return oidcIdpic;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public String getVipName() {
        return vipName;
    }

    public String getShenfen() {
        return shenfen;
    }

    /**
     * The second setter; like setOidcCardNo, it changes only this in-memory copy until the object
     * is saved again.
     */
    public void setShenfen(String shenfen) {
        this.shenfen = shenfen;
    }

    public String getPrice() {
        return price;
    }

    public String getZcm() {
        return zcm;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getPhoto() {
        return photo;
    }

    public String getParentPhone() {
        return parentPhone;
    }

    public int getNewsNum() {
        return newsNum;
    }

    public int getSysStatus() {
        return sysStatus;
    }

    public String getSysTitle() {
        return sysTitle;
    }

    public String getSysContent() {
        return sysContent;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public int getShowData() {
        return showData;
    }

    public int getShowPwd() {
        return showPwd;
    }

    public int getShowUpgrade() {
        return showUpgrade;
    }

    public String getUrate() {
        return urate;
    }

    public String getUcost() {
        return ucost;
    }

    public String getZfbAccount() {
        return zfbAccount;
    }

    public List<Plan> getErrorPlanList() {
        return errorPlanList;
    }

    public List<StopPlanList> getStopPlanList() {
        return stopPlanList;
    }

    public List<TipPlanList> getTipPlanList() {
        return tipPlanList;
    }

    /** 执行异常的还款计划 */
    public static class Plan implements Serializable {
        private String bankName;
        private String cardNo;
        /**
         * The amount is kept exactly as the text received.
         */
        private String planMoney;
        private String passName;
        private String cardId;
        private String planId;

        public String getBankName() {
            return bankName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getPlanMoney() {
            return planMoney;
        }

        public String getPassName() {
            return passName;
        }

        public String getCardId() {
            return cardId;
        }

        public String getPlanId() {
            return planId;
        }
    }

    /** 被系统停止的还款计划, content 为原因 */
    public static class StopPlanList implements Serializable {
        private String bankName;
        private String cardNo;
        private String content;

        public String getBankName() {
            return bankName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getContent() {
            return content;
        }
    }

    /** 还款日临近提醒: 字段同 StopPlanList */
    public static class TipPlanList extends StopPlanList {
    }
}
