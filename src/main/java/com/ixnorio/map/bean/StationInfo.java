/*
 * Plain data holder for one map point: its name, address parts, coordinates, and several counts
 * and flags kept as strings. Parceling writes the thirteen fields in a fixed order, and the Parcel
 * constructor reads them back in that same order, so the two lists must change together. getLatLng
 * builds a new AMap LatLng from the two doubles on each call.
 */
package com.ixnorio.map.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

/**
 * 地图上的一个站点（或车辆）. Parcelable so that a list can travel in a Bundle to SiteActivity;
 * the search history keeps stations as Gson JSON.
 */
public class StationInfo implements Parcelable {

    /**
     * Used by the Parcelable mechanism to rebuild single instances and typed arrays when
     * unparceling.
     */
    public static final Creator<StationInfo> CREATOR = new Creator<StationInfo>() {
        @Override
        public StationInfo createFromParcel(Parcel in) {
            return new StationInfo(in);
        }

        @Override
        public StationInfo[] newArray(int size) {
            // Returns an array of nulls, which the caller then fills.
            return new StationInfo[size];
        }
    };

    private String name;
    private String addressname;
    private String address;
    /**
     * The coordinates are the only fields that aren't strings, so in a new instance they start at
     * 0.0 rather than null.
     */
    private double latitude;
    private double longitude;
    private String bikeType;
    private String status;
    /**
     * Counts are stored as strings exactly as set; nothing in this class parses or checks them.
     */
    private String totalcount;
    private String rentcount;
    private String restorecount;
    private String redpacPileFlag;
    private String distance;
    private String number;

    /**
     * Leaves every string null and both coordinates at 0.0; callers fill the fields through the
     * setters.
     */
    public StationInfo() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. Reading in any other order would
     * misplace every later field, or read a double where a string was written.
     */
    protected StationInfo(Parcel in) {
        name = in.readString();
        addressname = in.readString();
        address = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        bikeType = in.readString();
        status = in.readString();
        totalcount = in.readString();
        rentcount = in.readString();
        restorecount = in.readString();
        redpacPileFlag = in.readString();
        distance = in.readString();
        number = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the order the Parcel constructor reads. writeString accepts
        // null, so unset fields come back as null.
        dest.writeString(name);
        dest.writeString(addressname);
        dest.writeString(address);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(bikeType);
        dest.writeString(status);
        dest.writeString(totalcount);
        dest.writeString(rentcount);
        dest.writeString(restorecount);
        dest.writeString(redpacPileFlag);
        dest.writeString(distance);
        dest.writeString(number);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddressname() {
        return addressname;
    }

    public void setAddressname(String addressname) {
        this.addressname = addressname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public LatLng getLatLng() {
        // Returns a new LatLng on each call; with coordinates unset it is (0, 0).
        return new LatLng(latitude, longitude);
    }

    public String getBikeType() {
        return bikeType;
    }

    public void setBikeType(String bikeType) {
        this.bikeType = bikeType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(String totalcount) {
        this.totalcount = totalcount;
    }

    public String getRentcount() {
        return rentcount;
    }

    public void setRentcount(String rentcount) {
        this.rentcount = rentcount;
    }

    public String getRestorecount() {
        return restorecount;
    }

    public void setRestorecount(String restorecount) {
        this.restorecount = restorecount;
    }

    public String getRedpacPileFlag() {
        return redpacPileFlag;
    }

    public void setRedpacPileFlag(String redpacPileFlag) {
        this.redpacPileFlag = redpacPileFlag;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
