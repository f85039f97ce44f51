/*
 * Holds a parcelable point carrying both image pixel coordinates and latitude and longitude, and
 * converts to a Google Maps LatLng. Constructors that are not given pixel or geographic values set
 * them to zero, and zero coordinates are read as missing.
 */
package com.caldara.tapwrench.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/**
 * A point on a venue map: pixel coordinates (x, y) on the map image and
 * geographic coordinates (latitude, longitude).
 */
public class Position implements Parcelable {
    private int x;
    private int y;
    private double latitude;
    private double longitude;

    public static final Parcelable.Creator<Position> CREATOR = new Parcelable.Creator<Position>() {
        public Position createFromParcel(Parcel in) {
            return new Position(in);
        }

        public Position[] newArray(int size) {
            return new Position[size];
        }
    };

    public Position() {
        // All four values are zero, so hasGeographicCoordinates returns false.
        this(0, 0, 0, 0);
    }

    public Position(double latitude, double longitude) {
        // Pixel coordinates default to 0 when only geographic ones are given.
        this(0, 0, latitude, longitude);
    }

    public Position(int x, int y, double latitude, double longitude) {
        this.x = x;
        this.y = y;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Position(Parcel in) {
        // Java evaluates the arguments left to right, so the reads go x, y, latitude, longitude,
        // the same order writeToParcel writes them.
        this(in.readInt(), in.readInt(), in.readDouble(), in.readDouble());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order of these writes must match the Parcel constructor's reads.
        out.writeInt(this.x);
        out.writeInt(this.y);
        out.writeDouble(this.latitude);
        out.writeDouble(this.longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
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

    // 0,0 is what the parsers leave when a location has no coordinates
    public boolean hasGeographicCoordinates() {
        // Both values must be nonzero. For example, (0.0, 12.5) returns false, and so does (51.5,
        // 0.0).
        return this.latitude != 0 && this.longitude != 0;
    }

    public LatLng toLatLng() {
        // LatLng limits latitude to the range -90 to 90 and wraps longitude into the range -180 to
        // 180.
        return new LatLng(this.latitude, this.longitude);
    }

    @Override
    public String toString() {
        return "Position{" +
                "x=" + x +
                ", y=" + y +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}
