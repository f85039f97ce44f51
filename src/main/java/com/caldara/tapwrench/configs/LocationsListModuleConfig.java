/*
 * Configuration for a locations list module that adds no fields of its own: it is built from a
 * config map or a Parcel entirely through its parent class. Its one piece of logic picks which map
 * configuration goes with the list, through the app-wide config registry.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.util.AppConfig;

import java.util.Map;

public class LocationsListModuleConfig extends ModuleConfig {

  public static final String LOCATIONSLIST = "LOCATIONSLIST";
  public static Parcelable.Creator<LocationsListModuleConfig> CREATOR = new Parcelable.Creator<LocationsListModuleConfig>() {
    @Override
    public LocationsListModuleConfig createFromParcel(Parcel parcel) {
      return new LocationsListModuleConfig(parcel);
    }

    @Override
    public LocationsListModuleConfig[] newArray(int i) {
      return new LocationsListModuleConfig[i];
    }
  };

  public LocationsListModuleConfig(Map<String, Object> config) {
    super(config);
  }

  public LocationsListModuleConfig(Parcel parcel) {
    super(parcel);

  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    super.writeToParcel(parcel, i);

  }

  @Override
  public int describeContents() {
    return super.describeContents();
  }

  /**
   * Tries three sources in order. First, when hasMapConfig is set, the app-wide config registered
   * for the inherited mapConfig's kind and page part. Next, a LOCATIONS config for this list's own
   * page part. Last, the inherited mapConfig itself. A found config of another class is rebuilt as
   * a LocationsMapModuleConfig from its raw config map, and null comes back when all three miss.
   */
  @Override
  public LocationsMapModuleConfig getMapConfig() {
    ModuleConfig mapConfig = null;
    if (hasMapConfig) {
      mapConfig = AppConfig.getModuleConfigFor(this.mapConfig.getKind(), this.mapConfig.getPagePartID());
    }

    if (mapConfig == null) {
      mapConfig = AppConfig.getModuleConfigFor(LocationsMapModuleConfig.LOCATIONS, this.getPagePartID());
    }

    if (mapConfig == null) {
      mapConfig = this.mapConfig;
    }

    if (mapConfig == null || mapConfig instanceof LocationsMapModuleConfig) {
      return (LocationsMapModuleConfig) mapConfig;
    }
    return new LocationsMapModuleConfig(mapConfig.config);
  }

  public void setMapConfig(LocationsMapModuleConfig mapConfig) {
    this.mapConfig = mapConfig;
  }
}
