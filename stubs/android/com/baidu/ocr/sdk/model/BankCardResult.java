// Stand-in for the Baidu OCR SDK's model.BankCardResult: what was read from a bank card.
package com.baidu.ocr.sdk.model;

public class BankCardResult {
    private String bankCardNumber;
    private String bankName;
    private BankCardType bankCardType = BankCardType.Unknown;
    private String jsonRes;

    public enum BankCardType {
        Unknown, Debit, Credit
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }

    /** The service's reply as JSON. */
    public String getJsonRes() {
        return jsonRes;
    }
}
