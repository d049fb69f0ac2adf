/*
 * Shows one patrol point on an AMap map. Latitude and longitude arrive as strings in the launching
 * Intent. The camera is centred on that point at zoom 16 and a marker is dropped there. The
 * MapView's lifecycle is forwarded by hand: onCreate gets the saved Bundle, followed by onResume,
 * onPause, onSaveInstanceState and onDestroy, which the map view needs to restore and release
 * itself. When either coordinate is empty, nothing is drawn and the map keeps its default view.
 */
package com.example.innovation.activity.school;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.utils.Util;

public class PatrolAddrMapActivity extends BaseActivity {
    @BindView(R.id.bmapView)
    MapView mapView;

    private AMap mAMap;
    private Marker mCloudIDMarer;
    /**
     * Both fields are overwritten in initData with whatever the Intent holds, so these empty
     * defaults only matter before initData runs.
     */
    private String mLng = "";
    private String mLat = "";

    @Override
    protected int setContentViewId() {
        return R.layout.activity_patrol_addr_map;
    }

    @Override
    public void initView() {

        ButterKnife.bind(this);



    }
    @Override
    public void initView(Bundle arg0) {
        super.initView(arg0);
        // Passing the saved Bundle lets the map restore the state it wrote in onSaveInstanceState.
        mapView.onCreate(arg0);
    }

    @Override
    public void initData() {
        tvTitle.setText("巡查点坐标");
        mLat = getIntent().getStringExtra("lat");
        mLng = getIntent().getStringExtra("lng");
        // onUpdateUI draws through mAMap, so the map must be fetched before the call below.
        mAMap = mapView.getMap();
        if (!Util.isEmpty(mLat) && !Util.isEmpty(mLng)) {
            // The coordinates are parsed only after both pass the emptiness check. A non-numeric
            // string such as "abc" makes parseDouble throw NumberFormatException.
            onUpdateUI("", Double.parseDouble(mLat), Double.parseDouble(mLng));
        }
    }

    /**
     * 更新地图位置
     *
     * @param lat
     * @param lng
     */
    private void onUpdateUI(String name, double lat, double lng) {
        LatLng point = new LatLng(lat, lng);
        // Zoom 16 is a street-level view centred on the point, and the move is animated rather
        // than jumped.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(point, 16));  //更改地图zoom
        mCloudIDMarer = mAMap.addMarker(new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_gcoding)));
        mAMap.addMarker(mCloudIDMarer.getOptions());
    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }

    /**
     * @Description: 实现Activity的onSaveInstanceState方法，来保证地图View正确的销毁和重新创建
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * @Description: 实现Activity的onPause方法，暂停地图View
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
