// Stands in for the AMap 3D map's BitmapDescriptor: a marker icon.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    /** Drawable resource id */
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
