/*
 * Holds one credit card record, nested as CreditBean.DataBean.CardListBean. All values come from a
 * single constructor call.
 */
package com.sydalor.kdd.ui.main.smartmodel.bean;

/**
 * Credit cards for the plan screens; only the card entry is used.
 */
public class CreditBean {

    /**
     * DataBean declares no fields of its own here; it only serves as the enclosing name for
     * CardListBean.
     */
    public static class DataBean {

        public static class CardListBean {
            /**
             * Only the constructor writes these fields, and there are no setters. id and phone
             * have no getter, so outside code can read only the other seven.
             */
            private String id;
            private String name;
            private String cardName;
            private String cardNo;
            private String bankBill;
            private String bankRepayDate;
            private String cardIcon;
            private String bankAbbr;
            private String phone;

            /**
             * Takes all nine values in the same order as the fields. Swapping two String arguments
             * compiles without error, so callers must keep that order.
             */
            public CardListBean(String id, String name, String cardName, String cardNo, String bankBill,
                                String bankRepayDate, String cardIcon, String bankAbbr, String phone) {
                this.id = id;
                this.name = name;
                this.cardName = cardName;
                this.cardNo = cardNo;
                this.bankBill = bankBill;
                this.bankRepayDate = bankRepayDate;
                this.cardIcon = cardIcon;
                this.bankAbbr = bankAbbr;
                this.phone = phone;
            }

            public String getName() {
                return name;
            }

            public String getCardName() {
                return cardName;
            }

            public String getCardNo() {
                return cardNo;
            }

            public String getBankBill() {
                return bankBill;
            }

            public String getBankRepayDate() {
                return bankRepayDate;
            }

            public String getCardIcon() {
                return cardIcon;
            }

            public String getBankAbbr() {
                return bankAbbr;
            }
        }
    }
}
