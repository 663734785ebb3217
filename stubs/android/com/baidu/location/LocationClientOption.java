// Stand-in for the Baidu location SDK's com.baidu.location.LocationClientOption: how a LocationClient locates.
package com.baidu.location;

public class LocationClientOption {
    private int scanSpan;
    private boolean needAddress;

    /** Milliseconds between fixes; 0 asks for a single fix. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
