/*
 * A latitude and longitude pair in degrees with no setters;
 * AppUtil.getCenterPointFromListOfCoordinates averages a list of these into one centre.
 */
package com.cydetia.view.ncgjsd.bean;

/**
 * 经纬度坐标（度）
 */
public class GeoCoordinate {

    private double latitude;
    private double longitude;

    public GeoCoordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
