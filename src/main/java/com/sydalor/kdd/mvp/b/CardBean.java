/*
 * Maps the card list reply: data holds a list of cards, each with bank, holder and billing fields.
 * Only the card row is Serializable, so a single card can go into a Bundle; as a static nested
 * class it holds no reference to its enclosing objects. Fields are private without setters and
 * read 0 or null when the reply omits them.
 */
package com.sydalor.kdd.mvp.b;

import java.io.Serializable;
import java.util.List;

/**
 * The user's bank cards (listCard): data{list[]}; type 1 credit, 2 debit.
 */
public class CardBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One card; handed between screens in a Bundle.
         */
        public static class ListBean implements Serializable {
            /**
             * No serialVersionUID is declared, so Java computes one from the class shape; adding,
             * removing or retyping a field changes it and makes an older serialized card
             * unreadable.
             */
            private int id;
            private String cardno;
            private String deposit;
            private String name;
            private String phone;
            /**
             * Being an int, an absent type reads 0, which is neither 1 (credit) nor 2 (debit).
             */
            private int type;
            private String style;
            private String bankbill;
            private String repaydate;
            private String expired;
            private String number;
            private int lastday;
            private int planing;
            private int oidc;

            public int getId() {
                return id;
            }

            public String getCardno() {
                return cardno;
            }

            public String getDeposit() {
                return deposit;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public int getType() {
                return type;
            }

            public String getStyle() {
                return style;
            }

            public String getBankbill() {
                return bankbill;
            }

            public String getRepaydate() {
                return repaydate;
            }

            public String getExpired() {
                return expired;
            }

            public String getNumber() {
                return number;
            }

            public int getLastday() {
                return lastday;
            }

            public int getPlaning() {
                return planing;
            }

            public int getOidc() {
                return oidc;
            }
        }
    }
}
