package com.example.innovation.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.example.innovation.bean.MyLngLat;
import com.example.innovation.service.MyLocationListener;

/**
 * 功能描述:单次定位。创建即开始定位，拿到第一个结果（或失败）后回调一次并停止定位；
 * 失败时两个参数都为 null。坐标为 MyLocationListener 换算后的 BD-09
 */
public class GetLocationUtil implements MyLocationListener.GetLocationListener {
    private MyLocationListener mLocationListener;
    private AddressImpl mAddressImpl;
    private MyLocation mMyLocation;

    /**
     * 取地址（区、街道等）
     */
    public interface AddressImpl {
        void getAddress(AMapLocation aMapLocation, MyLngLat myLngLat);
    }

    /**
     * 取位置（上传拍照水印时用）
     */
    public interface MyLocation {
        void myLocation(AMapLocation aMapLocation, MyLngLat myLngLat);
    }

    public GetLocationUtil(Context context, AddressImpl addressImpl) {
        mAddressImpl = addressImpl;
        // Each constructor sets only one of the two callbacks and starts locating right away.
        start(context);
    }

    public GetLocationUtil(Context context, MyLocation myLocation) {
        mMyLocation = myLocation;
        start(context);
    }

    private void start(Context context) {
        mLocationListener = new MyLocationListener(context, this);
        mLocationListener.getMyLocation();
    }

    @Override
    public void onGetLocationSuccess(AMapLocation location, MyLngLat lngLat) {
        finish(location, lngLat);
    }

    @Override
    public void onGetLocationFail(String errorInfo) {
        // errorInfo is dropped, so callers only see the two nulls.
        finish(null, null);
    }

    private void finish(AMapLocation location, MyLngLat lngLat) {
        // The location client is destroyed before the callbacks run, so it is released even if a
        // callback throws.
        mLocationListener.destroyLocation();
        if (mAddressImpl != null) {
            mAddressImpl.getAddress(location, lngLat);
        }
        if (mMyLocation != null) {
            mMyLocation.myLocation(location, lngLat);
        }
    }
}
