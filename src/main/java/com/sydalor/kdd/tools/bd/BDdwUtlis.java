/*
 * Wraps a Baidu LocationClient: the constructor registers one listener, startLocation applies
 * options with address lookup and starts the client, and stopLocation stops it. Each fix becomes a
 * LocationDataBean or an error call on the callback set with setOnBaiduLocationCallBack.
 */
package com.sydalor.kdd.tools.bd;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位封装: 开始/停止定位, 结果转成LocationDataBean后回调
 */
public class BDdwUtlis {

    private LocationClient mLocationClient;
    private OnBaiduLocationCallBack mCallBack;

    private final BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Without a callback the result is discarded.
            if (mCallBack == null) {
                return;
            }
            // A null location maps to type 0, which falls into the error branch, so getProvince is
            // never called on null.
            int type = location == null ? 0 : location.getLocType();
            // 只有GPS、网络定位的结果带有地址
            if (type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation) {
                mCallBack.onReceiveLocation(new LocationDataBean(location.getProvince(), location.getCity(),
                        location.getDistrict()), location);
            } else {
                mCallBack.onReceiveLocationErro();
            }
        }
    };

    public BDdwUtlis(Context context) {
        // Only the application context is handed to the client, not the context passed in.
        mLocationClient = new LocationClient(context.getApplicationContext());
        mLocationClient.registerLocationListener(mListener);
    }

    /** scanSpan 定位间隔(毫秒), 0 为只定位一次 */
    public void startLocation(int scanSpan) {
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setScanSpan(scanSpan);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    public void stopLocation() {
        mLocationClient.stop();
    }

    public void setOnBaiduLocationCallBack(OnBaiduLocationCallBack callBack) {
        this.mCallBack = callBack;
    }
}
