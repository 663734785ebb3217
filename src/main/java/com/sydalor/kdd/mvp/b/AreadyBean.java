package com.sydalor.kdd.mvp.b;

/**
 * Identity already on file (oidcInfo): data is the verified RenZhengBean.
 */
public class AreadyBean {

    private RenZhengBean data;

    public RenZhengBean getData() {
        return data;
    }
}
