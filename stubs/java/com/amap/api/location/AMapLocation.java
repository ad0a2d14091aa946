// Stand-in for the map vendor's location SDK AMapLocation (not served by any registry here): one
// location fix (or a failed one, errorCode != 0) as handed to AMapLocationListener; Parcelable so
// it can travel in Intent extras.
package com.amap.api.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike the location SDK's AMapLocation, which extends android.location.Location, this stub only
 * implements Parcelable, so Location methods such as getAccuracy or getTime do not exist here.
 */
public class AMapLocation implements Parcelable {
    public static final int LOCATION_SUCCESS = 0;

    private final String provider;
    private double latitude;
    private double longitude;
    private String address = "";
    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";

    public AMapLocation(String provider) {
        this.provider = provider;
    }

    public String getProvider() { return provider; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }

    @Override
    public String toString() {
        return "AMapLocation[" + latitude + "," + longitude + " " + address + " code=" + errorCode + "]";
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(provider);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(address);
        dest.writeInt(errorCode);
        dest.writeString(errorInfo);
    }

    public static final Creator<AMapLocation> CREATOR = new Creator<AMapLocation>() {
        @Override
        public AMapLocation createFromParcel(Parcel in) {
            AMapLocation l = new AMapLocation(in.readString());
            l.latitude = in.readDouble();
            l.longitude = in.readDouble();
            l.address = in.readString();
            l.errorCode = in.readInt();
            l.errorInfo = in.readString();
            return l;
        }

        @Override
        public AMapLocation[] newArray(int size) { return new AMapLocation[size]; }
    };
}
