/*
 * Runs continuous AMap positioning and reports each fix to a GetLocationListener. getMyLocation
 * builds and starts the client, and the client then calls back onLocationChanged. That method
 * converts the position with CoodinateCovertor.bd_encrypt and forwards either success or failure.
 * stopLocation releases the client so getMyLocation can start it again, while destroyLocation also
 * drops the listener, after which callbacks are ignored.
 */
package com.example.innovation.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.innovation.bean.MyLngLat;
import com.example.innovation.utils.CoodinateCovertor;

public class MyLocationListener implements   AMapLocationListener{

    private GetLocationListener mListener;
    private Context mContext;

    public MyLocationListener(Context context, GetLocationListener listener){
        mContext = context;
        mListener = listener;
    }

    /**
     * Receives the results; success gets both the raw AMap fix and the converted coordinate pair.
     */
    public interface GetLocationListener{
        void onGetLocationSuccess(AMapLocation porsi, MyLngLat loca);
        void onGetLocationFail(String errorInfo);
    }

    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;

    private AMapLocationClient mLocClient;



    @Override
    public void onLocationChanged(AMapLocation location) {
        // Returns early once destroyLocation has cleared the listener, so callbacks arriving after
        // teardown reach nobody.
        if(null == mListener || null == location){
            return;
        }

        // Error code 0 is AMap's success code; any other code takes the failure branch.
        if (null != location && location.getErrorCode() == 0) {
            Log.i("AmapErr", "onLocationChanged: "+location.getLongitude()+"===="+location.getLatitude());
            MyLngLat loca = CoodinateCovertor.bd_encrypt(new MyLngLat(location.getLongitude(),location.getLatitude()));


            // A fix with no district name is dropped silently, and neither success nor failure is
            // reported for it.
            if (!TextUtils.isEmpty(location.getDistrict())){
                mListener.onGetLocationSuccess(location, loca);
            }

        }
        else {//定位失败
            String error = "定位失败," + location.getErrorCode()+ ": " + location.getErrorInfo();
            Log.e("AmapErr",error);
            mListener.onGetLocationFail(error);
        }
    }


    public  void getMyLocation() {
        // Only the first call builds a client; later calls do nothing until stopLocation or
        // destroyLocation sets the field back to null.
        if(mLocClient==null) {
            try {
                mLocClient = new AMapLocationClient(mContext);
                //初始化定位参数
                mLocationOption = new AMapLocationClientOption();
                //设置定位监听
                mLocClient.setLocationListener(this);

                //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

                //设置定位间隔,单位毫秒
                mLocationOption.setInterval(2000);

                //设置定位参数
                mLocClient.setLocationOption(mLocationOption);

                //启动定位
                mLocClient.startLocation();

            } catch (Exception e) {
                // Failures while building or starting the client are only logged, and the listener
                // is not told.
                e.printStackTrace();
            }
        }
    }

    public void destroyLocation(){
        mListener = null;
        if (null != mLocClient) {
            mLocClient.stopLocation();
            mLocClient.onDestroy();
        }
        mLocClient = null;
    }

    public  void stopLocation() {
        if (null != mLocClient) {
            mLocClient.stopLocation();
            mLocClient.onDestroy();
        }
        mLocClient = null;

    }
}
