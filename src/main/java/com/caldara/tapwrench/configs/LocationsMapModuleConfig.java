/*
 * Holds the settings of a map module: zoom levels, overlay tiles with optional bounds, static
 * locations, nested map configs and exhibit ids. They are read from a config map, with defaults
 * for missing keys, or restored from a Parcel. The Parcel constructor reads fields in the exact
 * order writeToParcel writes them. Each optional block (nested maps, overlay, bounds, static
 * locations) is preceded by a 1/0 flag, so both sides must change together. Nested maps are
 * themselves instances of this class, so parsing and parceling recurse. Overlay tile files are
 * located on disk or copied in before use.
 */
package com.caldara.tapwrench.configs;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.android.vending.expansion.zipfile.APKExpansionSupport;
import com.google.android.gms.maps.model.LatLng;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.models.GeographicMapLocation;
import com.caldara.tapwrench.models.Position;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LocationsMapModuleConfig extends ModuleConfig {

  /**
   * Values for detailType; the map constructor passes LOCATION_DETAIL_GEO as the fallback when
   * reading DetailType.
   */
  public static final Integer LOCATION_DETAIL_GEO = 0;
  public static final Integer LOCATION_DETAIL_DESC = 1;

  public static final String LOCATIONS = "LOCATIONS";
  public static final String DIRECTORYMAP = "DIRECTORYMAP";
  public static Parcelable.Creator<LocationsMapModuleConfig> CREATOR = new Parcelable.Creator<LocationsMapModuleConfig>() {
    @Override
    public LocationsMapModuleConfig createFromParcel(Parcel parcel) {
      return new LocationsMapModuleConfig(parcel);
    }

    @Override
    public LocationsMapModuleConfig[] newArray(int i) {
      return new LocationsMapModuleConfig[i];
    }
  };
  /**
   * hasMultiple, hasOverlay, hasStaticLocations and hasConstraints are derived from which keys the
   * config holds. They decide which optional blocks are written to and read from a Parcel.
   */
  private boolean
          canFilterLocationsByCategory,
          hasMultiple,
          hasOverlay,
          hasStaticLocations,
          hideGoogleMapLabels,
          makeDirectional,
          replaceMapContent,
          shouldHideUserDot,
          showCallout,
          showLocationsInSingleLayer,
          showMapPins,
          showUserLocationAsDefaultCenter,
          hasConstraints;
  /**
   * Integer ids parsed from the ExhibitIDs strings. When non-empty, they take over page part
   * matching in matchesTypeAndId and matchesPagePartId.
   */
  private ArrayList<Integer> exhibitIDs;
  /**
   * Overlay bounds, set only when both OverlayTiles and Constraints are present; otherwise they
   * stay null.
   */
  private LatLng overlayNorthEast, overlaySouthWest;
  /**
   * Nested map configs, filled only when the config has a Maps key; otherwise an empty list.
   */
  private List<LocationsMapModuleConfig> maps;
  private List<GeographicMapLocation> locations;
  private float rotationAngle;
  private int mapId, maxZoomOutLevel, zoomLevel, zoomLevelTablet;
  private String
          categoriesKeyInJSON,
          locationsKeyInJSON,
          overlayTiles,
          mapImage,
          mapKind,
          webServiceEndpoint;
  private Integer detailType;
  public LocationsMapModuleConfig(Map<String, Object> config) {
    super(config);

    this.canFilterLocationsByCategory = Helpers.getBoolean(config.get("CanFilterLocationsByCategory"), false);
    this.categoriesKeyInJSON = Helpers.getString(config.get("CategoriesKeyInJSON"), "Activities");
    this.detailType = Helpers.parseInt(config.get("DetailType"), LOCATION_DETAIL_GEO);

    ArrayList<String> exhibitIDsFromServer;
    // ExhibitIDs is cast to a list of strings and each entry goes through Integer.valueOf. For
    // example, ["12", "40"] becomes [12, 40], and a non-numeric entry throws
    // NumberFormatException. A missing key gives an empty list.
    if (config.containsKey("ExhibitIDs")) {
      exhibitIDsFromServer = (ArrayList<String>) config.get("ExhibitIDs");
    } else {
      exhibitIDsFromServer = new ArrayList<String>();
    }
    this.exhibitIDs = new ArrayList<Integer>();
    for (int i = 0; i < exhibitIDsFromServer.size(); i++) {
      String val = exhibitIDsFromServer.get(i);
      this.exhibitIDs.add(Integer.valueOf((val)));
    }
    // The presence of the Maps key alone sets hasMultiple. Each entry is parsed recursively into
    // its own LocationsMapModuleConfig, with its own defaults.
    this.hasMultiple = config.containsKey("Maps");
    this.maps = new ArrayList<LocationsMapModuleConfig>();
    if (this.hasMultiple) {
      List<Map<String, Object>> mapConfigs = (List<Map<String, Object>>) config.get("Maps");
      for (Map<String, Object> mapConfig : mapConfigs) {
        this.maps.add(new LocationsMapModuleConfig(mapConfig));
      }
    }
    this.hasOverlay = config.containsKey("OverlayTiles");
    if (this.hasOverlay) {
      // The file name gets the .mbtiles suffix here, so an OverlayTiles value "harbor" becomes
      // "harbor.mbtiles", the name prepareTilesDatabase later looks for.
      this.overlayTiles = config.get("OverlayTiles") + ".mbtiles";

      // Constraints is read only inside the overlay branch. Its four corner values build the
      // north-east and south-west bounds, and without an overlay hasConstraints stays false.
      Map<String, Object> constraints = (Map<String, Object>) config.get("Constraints");
      this.hasConstraints = constraints != null;

      if (hasConstraints) {
        double latitude = Helpers.parseDouble(constraints.get("NorthEastLatitude"));
        double longitude = Helpers.parseDouble(constraints.get("NorthEastLongitude"));
        this.overlayNorthEast = new LatLng(latitude, longitude);

        latitude = Helpers.parseDouble(constraints.get("SouthWestLatitude"));
        longitude = Helpers.parseDouble(constraints.get("SouthWestLongitude"));
        this.overlaySouthWest = new LatLng(latitude, longitude);
      }
    }
    this.hideGoogleMapLabels = Helpers.getBoolean(config.get("HideGoogleMapLabels"), false);
    // Static locations are taken only when the config has no ID key and Locations is present. The
    // Locations check reads the inherited config field rather than the constructor argument.
    this.hasStaticLocations = !config.containsKey("ID") && this.config.containsKey("Locations");
    this.locations = new ArrayList<GeographicMapLocation>();
    if (this.hasStaticLocations) {
      List<Map<String, Object>> locations = (List<Map<String, Object>>) config.get("Locations");
      for (Map<String, Object> location : locations) {
        // Entries without CenterPointLat are skipped. CenterPointLong is read without its own
        // presence check.
        if (location.containsKey("CenterPointLat")) {
          double latitude = Helpers.parseDouble(location.get("CenterPointLat"));
          double longitude = Helpers.parseDouble(location.get("CenterPointLong"));
          GeographicMapLocation loc = new GeographicMapLocation();
          loc.setName((String) location.get("Name"));
          loc.setPosition(new Position(latitude, longitude));
          loc.setAddress(Helpers.getString(location.get("Address")));
          loc.setCity(Helpers.getString(location.get("City")));
          loc.setState(Helpers.getString(location.get("State")));
          loc.setZipCode(Helpers.getString(location.get("Zipcode")));

          this.locations.add(loc);
        }
      }
    }
    this.locationsKeyInJSON = Helpers.getString(config.get("LocationsKeyInJSON"), "Locations");
    this.makeDirectional = Helpers.getBoolean(config.get("MakeDirectional"), false);
    this.mapId = Helpers.parseInt(config.get("MapId"));
    this.mapImage = Helpers.getString(config.get("MapImage"));
    this.mapKind = Helpers.getString(config.get("MapKind"));
    this.maxZoomOutLevel = Helpers.parseInt(config.get("MaxZoomOutLevel"), 14);
    // replaceMapContent, showCallout (from ShowCalloutAccessory) and showMapPins default to true;
    // the other flags here default to false or to Helpers.getBoolean's own fallback.
    this.replaceMapContent = Helpers.getBoolean(config.get("ReplaceMapContent"), true);
    this.rotationAngle = Helpers.parseFloat(config.get("RotationAngle"));
    this.shouldHideUserDot = Helpers.getBoolean(config.get("ShouldHideUserDot"));
    this.showCallout = Helpers.getBoolean(config.get("ShowCalloutAccessory"), true);
    this.showLocationsInSingleLayer = Helpers.getBoolean(config.get("ShowLocationsInSingleLayer"), false);
    this.showMapPins = Helpers.getBoolean(config.get("ShowMapPins"), true);
    this.showUserLocationAsDefaultCenter = Helpers.getBoolean(config.get("UserLocationAsDefaultCenter"), false);
    this.webServiceEndpoint = Helpers.getString(config.get("WebServiceEndpoint"), "maps");
    this.zoomLevel = Helpers.parseInt(config.get("ZoomLevel"), 14);
    // The tablet zoom falls back to the phone zoom already resolved. So ZoomLevel 12 with no
    // ZoomLevelTablet gives 12 for both, and neither key gives 14 for both.
    this.zoomLevelTablet = Helpers.parseInt(config.get("ZoomLevelTablet"), zoomLevel);
  }

  /**
   * Package-private; mirrors writeToParcel field by field. The nested maps and static locations
   * lists are created empty and filled only when their flag reads 1.
   */
  LocationsMapModuleConfig(Parcel parcel) {
    super(parcel);

    this.canFilterLocationsByCategory = parcel.readInt() == 1;
    this.categoriesKeyInJSON = parcel.readString();
    this.detailType = parcel.readInt();
    this.exhibitIDs = new ArrayList<Integer>();
    parcel.readList(this.exhibitIDs, Integer.class.getClassLoader());
    this.hasMultiple = parcel.readInt() == 1;
    this.maps = new ArrayList<LocationsMapModuleConfig>();
    if (this.hasMultiple) {
      // Nested entries are restored with this class's CREATOR, so each one reads the same
      // recursive layout.
      parcel.readTypedList(this.maps, CREATOR);
    }
    this.hasOverlay = parcel.readInt() == 1;
    if (this.hasOverlay) {
      this.overlayTiles = parcel.readString();

      // This flag exists in the Parcel only inside the overlay block. Reading it elsewhere would
      // shift every later field.
      this.hasConstraints = parcel.readInt() == 1;

      if (hasConstraints) {
        double latitude = parcel.readDouble();
        double longitude = parcel.readDouble();
        this.overlayNorthEast = new LatLng(latitude, longitude);

        latitude = parcel.readDouble();
        longitude = parcel.readDouble();
        this.overlaySouthWest = new LatLng(latitude, longitude);
      }
    }
    this.hideGoogleMapLabels = parcel.readInt() == 1;
    this.hasStaticLocations = parcel.readInt() == 1;
    this.locations = new ArrayList<GeographicMapLocation>();
    if (this.hasStaticLocations) {
      // Static locations are restored through GeographicMapLocation's own CREATOR rather than
      // re-parsed from the config, so they keep whatever that class parcels.
      parcel.readTypedList(this.locations, GeographicMapLocation.CREATOR);
    }
    this.locationsKeyInJSON = parcel.readString();
    this.makeDirectional = parcel.readInt() == 1;
    this.mapId = parcel.readInt();
    this.mapImage = parcel.readString();
    this.mapKind = parcel.readString();
    this.maxZoomOutLevel = parcel.readInt();
    this.replaceMapContent = parcel.readInt() == 1;
    this.rotationAngle = parcel.readFloat();
    this.shouldHideUserDot = parcel.readInt() == 1;
    this.showCallout = parcel.readInt() == 1;
    this.showLocationsInSingleLayer = parcel.readInt() == 1;
    this.showMapPins = parcel.readInt() == 1;
    this.showUserLocationAsDefaultCenter = parcel.readInt() == 1;
    this.webServiceEndpoint = parcel.readString();
    this.zoomLevel = parcel.readInt();
    this.zoomLevelTablet = parcel.readInt();
  }

  /**
   * Writes the parent's data first, then this class's fields, with booleans as 1 or 0. The field
   * order must match the Parcel constructor exactly, including the flag before each optional
   * block.
   */
  @Override
  public void writeToParcel(Parcel parcel, int i) {
    super.writeToParcel(parcel, i);

    parcel.writeInt(this.canFilterLocationsByCategory ? 1 : 0);
    parcel.writeString(this.categoriesKeyInJSON);
    parcel.writeInt(this.detailType);
    parcel.writeList(this.exhibitIDs);
    parcel.writeInt(this.hasMultiple ? 1 : 0);
    if (this.hasMultiple) {
      parcel.writeTypedList(this.maps);
    }
    parcel.writeInt(this.hasOverlay ? 1 : 0);
    if (this.hasOverlay) {
      parcel.writeString(this.overlayTiles);

      parcel.writeInt(this.hasConstraints ? 1 : 0);
      // Bounds go out as four doubles, north-east then south-west, with latitude before longitude,
      // matching the read order.
      if (this.hasConstraints) {
        parcel.writeDouble(overlayNorthEast.latitude);
        parcel.writeDouble(overlayNorthEast.longitude);
        parcel.writeDouble(overlaySouthWest.latitude);
        parcel.writeDouble(overlaySouthWest.longitude);
      }
    }
    parcel.writeInt(this.hideGoogleMapLabels ? 1 : 0);
    parcel.writeInt(this.hasStaticLocations ? 1 : 0);
    if (this.hasStaticLocations) {
      parcel.writeTypedList(this.locations);
    }
    parcel.writeString(this.locationsKeyInJSON);
    parcel.writeInt(this.makeDirectional ? 1 : 0);
    parcel.writeInt(this.mapId);
    parcel.writeString(this.mapImage);
    parcel.writeString(this.mapKind);
    parcel.writeInt(this.maxZoomOutLevel);
    parcel.writeInt(this.replaceMapContent ? 1 : 0);
    parcel.writeFloat(this.rotationAngle);
    parcel.writeInt(this.shouldHideUserDot ? 1 : 0);
    parcel.writeInt(this.showCallout ? 1 : 0);
    parcel.writeInt(this.showLocationsInSingleLayer ? 1 : 0);
    parcel.writeInt(this.showMapPins ? 1 : 0);
    parcel.writeInt(this.showUserLocationAsDefaultCenter ? 1 : 0);
    parcel.writeString(this.webServiceEndpoint);
    parcel.writeInt(this.zoomLevel);
    parcel.writeInt(this.zoomLevelTablet);
  }

  @Override
  public int describeContents() {
    return super.describeContents();
  }

  public List<GeographicMapLocation> getLocations() {
    return locations;
  }

  public int getZoomLevel() {
    return zoomLevel;
  }

  public int getZoomLevelTablet() {
    return zoomLevelTablet;
  }

  public int getMaxZoomOutLevel() {
    return maxZoomOutLevel;
  }

  public String getCategoriesKeyInJSON() {
    return categoriesKeyInJSON;
  }

  public Integer getDetailType() {
    return detailType;
  }

  public String getLocationsKeyInJSON() {
    return locationsKeyInJSON;
  }

  public String getOverlayTiles() {
    return overlayTiles;
  }

  public LatLng getOverlayNorthEast() {
    return overlayNorthEast;
  }

  public LatLng getOverlaySouthWest() {
    return overlaySouthWest;
  }

  public boolean canFilterLocationsByCategory() {
    return canFilterLocationsByCategory;
  }

  public boolean hasMultiple() {
    return hasMultiple;
  }

  /**
   * Returns true as soon as a single exhibit id is present.
   */
  public boolean hasMultipleExhibitIds() {
    return this.exhibitIDs.size() > 0;
  }

  public boolean hasOverlay() {
    return hasOverlay;
  }

  public boolean hideGoogleMapLabels() {
    return hideGoogleMapLabels;
  }

  public void setShowCallout(boolean showCallout) {
    this.showCallout = showCallout;
  }

  public boolean showCallout() {
    return showCallout;
  }

  public boolean showLocationsInSingleLayer() {
    return showLocationsInSingleLayer;
  }

  public boolean showMapPins() {
    return showMapPins;
  }

  public boolean showUserLocationAsDefaultCenter() {
    return showUserLocationAsDefaultCenter;
  }

  public boolean shouldHideUserDot() {
    return shouldHideUserDot;
  }

  public boolean makeDirectional() {
    return makeDirectional;
  }

  public boolean replaceMapContent() {
    return replaceMapContent;
  }

  public float getRotationAngle() {
    return rotationAngle;
  }

  public String getWebServiceEndpoint() {
    return webServiceEndpoint;
  }

  public int getMapId() {
    return mapId;
  }

  public void setMapImage(String mapImage) {
    this.mapImage = mapImage;
  }

  public String getMapImage() {
    return mapImage;
  }

  public void setMapKind(String mapKind) {
    this.mapKind = mapKind;
  }

  public String getMapKind() {
    return mapKind;
  }

  /**
   * A map config serves as its own map config, so the parent's lookup resolves to this instance.
   */
  @Override
  public LocationsMapModuleConfig getMapConfig() {
    return this;
  }

  public List<LocationsMapModuleConfig> getMaps() {
    return maps;
  }

  public ArrayList<Integer> getExhibitIDs() {
    return exhibitIDs;
  }

  /**
   * With multiple maps, the flag comes from the nested map at index, and an out-of-range index
   * throws. Otherwise index is ignored and this config's own flag is returned.
   */
  public boolean hasOverlay(int index) {
    return hasMultiple ? maps.get(index).hasOverlay() : hasOverlay;
  }

  /**
   * When the kind matches and exhibit ids exist, the page part id must be one of them. For
   * example, ids [12, 40] match 40 but not 7. A kind mismatch or an empty id list falls back to
   * the parent's check.
   */
  @Override
  public boolean matchesTypeAndId(String kind, Integer pagePartID) {
    if (getKind().equals(kind) && this.exhibitIDs.size() > 0) {
      return exhibitIDs.contains(pagePartID);
    }
    return super.matchesTypeAndId(kind, pagePartID);
  }

  /**
   * Same exhibit-id rule as matchesTypeAndId, without the kind test.
   */
  @Override
  public boolean matchesPagePartId(Integer pagePartID) {
    return this.exhibitIDs.size() > 0 ? exhibitIDs.contains(pagePartID) : super.matchesPagePartId(pagePartID);
  }

  /**
   * Linear scan comparing each location's id to locationId with equals. Returns the first match,
   * or null when none matches or the list is empty.
   */
  public GeographicMapLocation getLocation(Integer locationId) {
    GeographicMapLocation x = null;
    for (GeographicMapLocation location : this.locations) {
      if (location.getLocationId().equals(locationId)) {
        x = location;
        break;
      }
    }
    return x;
  }

  /**
   * Uses Latitude and Longitude from the raw config only when both keys exist; otherwise it falls
   * back to the app-wide center point.
   */
  public Position getMapCenterPoint() {
    if (this.config.containsKey("Latitude") && this.config.containsKey("Longitude")) {
      double latitude = Helpers.parseDouble(this.config.get("Latitude"));
      double longitude = Helpers.parseDouble(this.config.get("Longitude"));
      return new Position(latitude, longitude);
    }
    return AppConfig.getMapCenterPoint();
  }

  /**
   * Chooses the tablet zoom when the isTablet boolean resource is true for the current resources,
   * otherwise the phone zoom.
   */
  public int getZoomLevel(Context context) {
    if (context.getResources().getBoolean(R.bool.isTablet)) {
      return this.zoomLevelTablet;
    } else {
      return this.zoomLevel;
    }
  }

  /**
   * Uses this config's own overlay file name, which stays null when the config has no overlay.
   */
  public File prepareTilesDatabase(Context context) {
    return prepareTilesDatabase(context, this.overlayTiles);
  }

  /**
   * With multiple maps, the file name comes from the nested map at mapIndex; otherwise mapIndex is
   * ignored.
   */
  public File prepareTilesDatabase(Context context, int mapIndex) {
    String filename = hasMultiple ? maps.get(mapIndex).getOverlayTiles() : this.getOverlayTiles();
    return prepareTilesDatabase(context, filename);
  }

  /**
   * Looks first for the file under the app's files directory. If it is missing,
   * FileUtil.copyToDataDirectory tries to place it there, and if that yields null the expansion
   * file is tried. The result is null when all three fail.
   */
  File prepareTilesDatabase(Context context, String filename) {
    File tiles = new File(context.getFilesDir().getPath() + "/" + filename);
    if (!tiles.exists()) {
      // Not in the data directory yet; copy the tiles there.
      tiles = FileUtil.copyToDataDirectory(context, filename);
    }
    if (tiles == null) {
      // If still the file isn't found, lets deploy it from the expansion pack
      tiles = fetchFileFromExpansion(context, filename);
    }
    return tiles;
  }

  /**
   * Opens the named entry in the APK expansion zip and copies its stream into the data directory.
   * An IOException is logged and turned into null, which prepareTilesDatabase then returns.
   */
  private File fetchFileFromExpansion(Context context, String filename) {
    try {
      return FileUtil.copyFromInputStreamToDataDirectory(
              context,
              filename,
              APKExpansionSupport.getAPKExpansionZipFile(context.getApplicationContext(), 70000030, 0)
                      .getInputStream(filename));
    } catch (IOException e) {
      Log.e("LocationsMapConf", "Fetching from expansion failed!");
      e.printStackTrace();
      return null;
    }
  }

  /**
   * After the parent's equality check, the method compares exhibit id counts, the multiple flag,
   * and the nested map counts when there are several maps. It then checks that each of this
   * config's ids appears in the other's list. Other settings are not compared, so ids [1, 2] and
   * [2, 1] count as equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (!super.equals(obj)) {
      return false;
    }

    LocationsMapModuleConfig candidate = (LocationsMapModuleConfig) obj;

    if (exhibitIDs.size() != candidate.getExhibitIDs().size()) return false;
    if (hasMultiple != candidate.hasMultiple()) return false;
    if (hasMultiple && (maps.size() != candidate.getMaps().size())) return false;

    if (exhibitIDs.size() > 0) {
      for (Integer i : exhibitIDs) {
        if (!candidate.getExhibitIDs().contains(i)) {
          return false;
        }
      }
    }

    return true;
  }
}
