/*
 * Wraps an int code, a message and a single DataBean that carries a large flat set of String
 * values, each with its own getter and setter. The field names fall into families that share a
 * prefix and end in Profit, Cur, BS, Money or Num, but the families are uneven: some prefixes have
 * all of Profit, Cur and BS while others lack one or two. No member sums, compares or converts
 * anything, so totals such as sumProfit hold only what was set and are never computed from the
 * other fields.
 */
package com.sydalor.kdd.mvp.b;

public class ShouYiDaiLiBean {

    private int code;
    private String msg;
    /**
     * data is null until setData is called, so a chain such as getData().getSumProfit() needs a
     * null check on getData() first.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is static nested, unlike the inner classes in some sibling beans, so it can be
     * created with new ShouYiDaiLiBean.DataBean() without an outer instance.
     */
    public static class DataBean {

        /**
         * sumProfit, sumCur and sumBS are stored apart from the per-category fields; changing
         * promoteProfit, for instance, leaves sumProfit as it was.
         */
        private String sumProfit;
        private String sumCur;
        private String promoteProfit;
        private String promoteCur;
        private String pingjiProfit;
        private String pingjiCur;
        /**
         * myProfit has no Cur or BS partner, and creditProfit and creditCur have no BS partner, so
         * there is no getter for a my or credit BS value.
         */
        private String myProfit;
        private String creditProfit;
        private String creditCur;
        private String repaymentCur;
        private String recipientCur;
        /**
         * recipient and repayment each have a Money field besides Cur; both are text, so "100.50"
         * keeps its two decimals exactly instead of becoming a binary double.
         */
        private String recipientMoney;
        private String repaymentMoney;
        /**
         * The four Num fields are kept as text; turning one into a number needs a parse such as
         * Integer.parseInt, which throws on null, on "" and on a decimal like "3.0".
         */
        private String teamNum;
        private String tenantNum;
        private String zhiTuiNum;
        private String jianTuiNum;
        /**
         * BS fields exist for promote, jifen, wangshen, baoxian, repayment, recipient, sum,
         * shopping and wangdai; pingji, credit and activity have Profit and Cur but no BS.
         */
        private String promoteBS;
        private String jifenBS;
        private String wangshenBS;
        private String baoxianBS;
        private String repaymentBS;
        private String recipientBS;
        /**
         * repaymentRateProfit is the only field with a Rate part, and there is no plain
         * repaymentProfit field alongside it.
         */
        private String repaymentRateProfit;
        private String sumBS;
        private String shoppingProfit;
        private String shoppingBS;
        private String activityProfit;
        private String wangshenProfit;
        private String jifenProfit;
        private String baoxianProfit;
        private String wangdaiProfit;
        private String wangdaiBS;
        /**
         * recipientProfit is declared apart from the other Profit fields, and the accessors follow
         * yet another order; neither order affects behaviour.
         */
        private String recipientProfit;
        private String shoppingCur;
        private String activityCur;

        public String getCreditProfit() {
            return creditProfit;
        }

        public void setCreditProfit(String creditProfit) {
            this.creditProfit = creditProfit;
        }

        public String getCreditCur() {
            return creditCur;
        }

        public void setCreditCur(String creditCur) {
            this.creditCur = creditCur;
        }

        public String getRepaymentCur() {
            return repaymentCur;
        }

        public void setRepaymentCur(String repaymentCur) {
            this.repaymentCur = repaymentCur;
        }

        public String getRecipientCur() {
            return recipientCur;
        }

        public void setRecipientCur(String recipientCur) {
            this.recipientCur = recipientCur;
        }

        public String getPromoteCur() {
            return promoteCur;
        }

        public void setPromoteCur(String promoteCur) {
            this.promoteCur = promoteCur;
        }

        public String getShoppingCur() {
            return shoppingCur;
        }

        public void setShoppingCur(String shoppingCur) {
            this.shoppingCur = shoppingCur;
        }

        public String getActivityCur() {
            return activityCur;
        }

        public void setActivityCur(String activityCur) {
            this.activityCur = activityCur;
        }

        public String getPingjiCur() {
            return pingjiCur;
        }

        public void setPingjiCur(String pingjiCur) {
            this.pingjiCur = pingjiCur;
        }

        public String getSumCur() {
            return sumCur;
        }

        public void setSumCur(String sumCur) {
            this.sumCur = sumCur;
        }

        /**
         * Returns the stored text unchanged; an unset value comes back as null, never as "0".
         */
        public String getRecipientMoney() {
            return recipientMoney;
        }

        public void setRecipientMoney(String recipientMoney) {
            this.recipientMoney = recipientMoney;
        }

        public String getRepaymentMoney() {
            return repaymentMoney;
        }

        public void setRepaymentMoney(String repaymentMoney) {
            this.repaymentMoney = repaymentMoney;
        }

        public String getWangshenProfit() {
            return wangshenProfit;
        }

        public void setWangshenProfit(String wangshenProfit) {
            this.wangshenProfit = wangshenProfit;
        }

        public String getJifenProfit() {
            return jifenProfit;
        }

        public void setJifenProfit(String jifenProfit) {
            this.jifenProfit = jifenProfit;
        }

        public String getWangshenBS() {
            return wangshenBS;
        }

        public void setWangshenBS(String wangshenBS) {
            this.wangshenBS = wangshenBS;
        }

        public String getBaoxianBS() {
            return baoxianBS;
        }

        public void setBaoxianBS(String baoxianBS) {
            this.baoxianBS = baoxianBS;
        }

        public String getWangdaiProfit() {
            return wangdaiProfit;
        }

        public void setWangdaiProfit(String wangdaiProfit) {
            this.wangdaiProfit = wangdaiProfit;
        }

        public String getJifenBS() {
            return jifenBS;
        }

        public void setJifenBS(String jifenBS) {
            this.jifenBS = jifenBS;
        }

        public String getBaoxianProfit() {
            return baoxianProfit;
        }

        public void setBaoxianProfit(String baoxianProfit) {
            this.baoxianProfit = baoxianProfit;
        }

        public String getWangdaiBS() {
            return wangdaiBS;
        }

        public void setWangdaiBS(String wangdaiBS) {
            this.wangdaiBS = wangdaiBS;
        }

        public String getRecipientProfit() {
            return recipientProfit;
        }

        public void setRecipientProfit(String recipientProfit) {
            this.recipientProfit = recipientProfit;
        }

        public String getMyProfit() {
            return myProfit;
        }

        public void setMyProfit(String myProfit) {
            this.myProfit = myProfit;
        }

        public String getPromoteProfit() {
            return promoteProfit;
        }

        public void setPromoteProfit(String promoteProfit) {
            this.promoteProfit = promoteProfit;
        }

        /**
         * Returns only the stored value: with promoteProfit "5" and shoppingProfit "3" set, it
         * still returns null if setSumProfit was never called.
         */
        public String getSumProfit() {
            return sumProfit;
        }

        public void setSumProfit(String sumProfit) {
            this.sumProfit = sumProfit;
        }

        public String getRecipientBS() {
            return recipientBS;
        }

        public void setRecipientBS(String recipientBS) {
            this.recipientBS = recipientBS;
        }

        public String getSumBS() {
            return sumBS;
        }

        public void setSumBS(String sumBS) {
            this.sumBS = sumBS;
        }

        public String getRepaymentRateProfit() {
            return repaymentRateProfit;
        }

        public void setRepaymentRateProfit(String repaymentRateProfit) {
            this.repaymentRateProfit = repaymentRateProfit;
        }

        public String getTenantNum() {
            return tenantNum;
        }

        public void setTenantNum(String tenantNum) {
            this.tenantNum = tenantNum;
        }

        public String getTeamNum() {
            return teamNum;
        }

        public void setTeamNum(String teamNum) {
            this.teamNum = teamNum;
        }

        public String getRepaymentBS() {
            return repaymentBS;
        }

        public void setRepaymentBS(String repaymentBS) {
            this.repaymentBS = repaymentBS;
        }

        public String getPromoteBS() {
            return promoteBS;
        }

        public void setPromoteBS(String promoteBS) {
            this.promoteBS = promoteBS;
        }

        /**
         * jianTuiNum and zhiTuiNum are set separately, and nothing checks them against teamNum or
         * tenantNum.
         */
        public String getJianTuiNum() {
            return jianTuiNum;
        }

        public void setJianTuiNum(String jianTuiNum) {
            this.jianTuiNum = jianTuiNum;
        }

        public String getZhiTuiNum() {
            return zhiTuiNum;
        }

        public void setZhiTuiNum(String zhiTuiNum) {
            this.zhiTuiNum = zhiTuiNum;
        }

        public String getActivityProfit() {
            return activityProfit;
        }

        public void setActivityProfit(String activityProfit) {
            this.activityProfit = activityProfit;
        }

        public String getShoppingProfit() {
            return shoppingProfit;
        }

        public void setShoppingProfit(String shoppingProfit) {
            this.shoppingProfit = shoppingProfit;
        }

        public String getShoppingBS() {
            return shoppingBS;
        }

        public void setShoppingBS(String shoppingBS) {
            this.shoppingBS = shoppingBS;
        }

        /**
         * The pingjiProfit accessors come last although the field is declared near the top; moving
         * either has no effect.
         */
        public String getPingjiProfit() {
            return pingjiProfit;
        }

        public void setPingjiProfit(String pingjiProfit) {
            this.pingjiProfit = pingjiProfit;
        }
    }
}
