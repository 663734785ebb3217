package com.sydalor.kdd.ui.main.view.cardblankview;

/**
 * Bank-card OCR result JSON; only the card's expiry (result.valid_date) is read.
 */
public class CarBaidBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String valid_date;

        public String getValid_date() {
            return valid_date;
        }
    }
}
