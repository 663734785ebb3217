package com.sydalor.kdd.mvp.b;

/**
 * Payment-channel reply (authorizeCard, checkCard, gather...): data is a Resp.
 */
public class RespBean {

    private Resp data;

    public Resp getData() {
        return data;
    }

    /**
     * respType "H5", "URL", "SMS" or "OK"; for SMS respMessage is the request id.
     */
    public static class Resp {
        private int respCode;
        private String respType;
        private String respMessage;

        public int getRespCode() {
            return respCode;
        }

        public String getRespType() {
            return respType;
        }

        public String getRespMessage() {
            return respMessage;
        }
    }
}
