/*
 * Configuration for a map link holding a latitude, longitude and location name as strings. They
 * are taken from the config map or restored from a Parcel in the same order writeToParcel writes
 * them, after the parent's data.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.shared.Helpers;

import java.util.Map;

public class MapLinkConfig extends ModuleConfig {

  public static final String MAPLINK = "MAPLINK";
  public static Parcelable.Creator<MapLinkConfig> CREATOR = new Parcelable.Creator<MapLinkConfig>() {
    @Override
    public MapLinkConfig createFromParcel(Parcel parcel) {
      return new MapLinkConfig(parcel);
    }

    @Override
    public MapLinkConfig[] newArray(int i) {
      return new MapLinkConfig[i];
    }
  };
  private String latitude;

  private String longitude;

  private String locationName;

  public MapLinkConfig(Map<String, Object> config) {
    super(config);
    // Coordinates stay as the strings Helpers.getString returns; no numeric parsing or range check
    // happens here.
    latitude = Helpers.getString(config.get("Latitude"));
    longitude = Helpers.getString(config.get("Longitude"));
    locationName = Helpers.getString(config.get("LocationName"));
  }

  public MapLinkConfig(Parcel parcel) {
    super(parcel);
    this.latitude = parcel.readString();
    this.longitude = parcel.readString();
    this.locationName = parcel.readString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    super.writeToParcel(parcel, i);
    parcel.writeString(this.latitude);
    parcel.writeString(this.longitude);
    parcel.writeString(this.locationName);
  }

  public String getLatitude() {
    return latitude;
  }
  public String getLongitude() {
    return longitude;
  }
  public String getLocationName() {
    return locationName;
  }

  /**
   * Beyond the parent's equality, two links match on their latitude and longitude strings only.
   * The location name is ignored, so one point under two names is equal, while "1.0" and "1"
   * differ.
   */
  @Override
  public boolean equals(Object obj) {
    if (!super.equals(obj)) {
      return false;
    }

    MapLinkConfig candidate = (MapLinkConfig) obj;

    return this.latitude.equals(candidate.getLatitude()) && this.longitude.equals(candidate.getLongitude());
  }
}
