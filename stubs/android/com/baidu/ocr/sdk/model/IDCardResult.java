// Stand-in for the Baidu OCR SDK's model.IDCardResult: what was read from an ID card.
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private String idNumber;
    private String name;

    public String getIdNumber() {
        return idNumber;
    }

    public String getName() {
        return name;
    }
}
