/*
 * One selectable entry in a wheel, made of an id and a display name, both fixed at construction.
 * Card id, card number and phone are optional values set later.
 */
package com.sydalor.kdd.view.weelview;

/**
 * 滚轮里的一项: 显示 name, 另带卡 id、卡号、手机号
 */
public class UserBean {
    private int id;
    private String name;
    private String cardId;
    private String cardNo;
    private String phone;

    public UserBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public UserBean(int id, String name, String cardId) {
        this(id, name);
        this.cardId = cardId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
