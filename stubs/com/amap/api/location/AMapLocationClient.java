// Stands in for AMap's AMapLocationClient: reports the platform's last known location.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * startLocation reports one fix: the newest last known location of the platform's providers, with
 * the address the platform's Geocoder finds for it (none when it has no geocoder). Without a fix or
 * without the location permission the report carries an error code.
 */
public class AMapLocationClient {
    public static final int ERROR_NO_PERMISSION = 12;
    public static final int ERROR_NO_FIX = 13;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * Reports one fix per call and ignores the stored option, unlike AMap's client, which by
     * default keeps reporting at the option's interval until stopLocation.
     */
    public void startLocation() {
        started = true;
        new Thread(() -> {
            final AMapLocation location = locate();
            handler.post(() -> {
                if (started && listener != null) {
                    listener.onLocationChanged(location);
                }
            });
        }).start();
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(false)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
        } catch (SecurityException e) {
            return error(ERROR_NO_PERMISSION, "no location permission");
        }
        if (best == null) {
            return error(ERROR_NO_FIX, "no last known location");
        }
        AMapLocation location = new AMapLocation(best);
        if (Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    location.setAddress(address.getAddressLine(0));
                    location.setDistrict(address.getSubLocality() != null ? address.getSubLocality() : address.getSubAdminArea());
                    location.setStreet(address.getThoroughfare());
                    location.setStreetNum(address.getSubThoroughfare());
                }
            } catch (Exception e) {
                // The fix is reported without an address.
            }
        }
        return location;
    }

    private static AMapLocation error(int code, String info) {
        AMapLocation location = new AMapLocation("");
        location.setErrorCode(code);
        location.setErrorInfo(info);
        return location;
    }
}
