/*
 * Holds a location in Realm, built from server JSON. The factory swallows any parse error and
 * returns null. The private constructor sets each field only when its key is present and derives
 * the missing values: the key from the id, the full address from its parts, and the map link from
 * the full address. The has* checks use StringUtil emptiness and feed both the address formatting
 * and getCityStateString.
 */
package com.caldara.tapwrench.calendars.models;

import androidx.annotation.Nullable;

import com.caldara.tapwrench.util.StringUtil;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.net.URLEncoder;
import java.util.Locale;

import org.json.JSONObject;

public class LocationItem extends RealmObject {

    @Required
    private String address;
    @Required
    private String city;
    @Required
    private String country;
    @Required
    private String fullAddress;
    private boolean isActive;
    private double latitude;
    private int locationId;
    /**
     * This is the primary key; when the JSON has no LocationKey it is derived from the numeric id.
     */
    @Required @PrimaryKey
    private String locationKey;
    private int locationType;
    private int pagePartId;
    @Required
    private String name;
    @Required
    private String postalCode;
    @Required
    private String state;
    @Required
    private String mapLink;
    private double longitude;

    public LocationItem () {
        this.name = "";
        this.fullAddress = "";
        this.address = "";
        this.city = "";
        this.state = "";
        this.postalCode = "";
        this.country = "";
        this.mapLink = "";
    }

    /**
     * Returns null instead of throwing when the constructor fails for any reason, so callers must
     * check for null.
     */
    @Nullable
    public static LocationItem locationItemFromJsonObject(JSONObject jsonObject) {
        LocationItem item = null;
        try {
            item = new LocationItem(jsonObject);
        } catch (Exception e) {}
        return item;
    }

    private LocationItem(JSONObject jsonObject) throws Exception {
        this();

        try {
            // has() is checked before each read because a missing key would otherwise make the
            // getter throw and discard the whole item.
            if (jsonObject.has("ID")) {
                this.locationId = jsonObject.getInt("ID");
            }

            if (jsonObject.has("LocationKey")) {
                this.locationKey = jsonObject.getString("LocationKey");
            } else {
                // The ID is read first so this fallback can use it. Example: ID 57 gives the key
                // "57". With neither key present, the key becomes "0".
                this.locationKey = String.format(Locale.US, "%d", this.locationId);
            }

            if (jsonObject.has("LocationType")) {
                this.locationType = jsonObject.getInt("LocationType");
            }

            if (jsonObject.has("PagePartId")) {
                this.pagePartId = jsonObject.getInt("PagePartId");
            }

            if (jsonObject.has("Latitude")) {
                this.latitude = jsonObject.getDouble("Latitude");
            }

            if (jsonObject.has("Longitude")) {
                this.longitude = jsonObject.getDouble("Longitude");
            }

            if (jsonObject.has("Name")) {
                this.name = jsonObject.getString("Name");
            }

            if (jsonObject.has("Address")) {
                this.address = jsonObject.getString("Address");
            }

            if (jsonObject.has("City")) {
                this.city = jsonObject.getString("City");
            }

            if (jsonObject.has("State")) {
                this.state = jsonObject.getString("State");
            }

            if (jsonObject.has("PostalCode")) {
                this.postalCode = jsonObject.getString("PostalCode");
            }

            if (jsonObject.has("Country")) {
                this.country = jsonObject.getString("Country");
            }

            if (jsonObject.has("IsActive")) {
                this.isActive = jsonObject.getBoolean("IsActive");
            }

            // The derived form runs only after address, city, state and postal code are parsed;
            // country is never part of it.
            if (jsonObject.has("FullAddress")) {
                this.fullAddress = jsonObject.getString("FullAddress");
            } else {
                /* Generate full address from the individual component fields */
                setFullAddressFromDetails();
            }

            // With no MapLink and an empty full address, mapLink stays "".
            if (jsonObject.has("MapLink")) {
                this.mapLink = jsonObject.getString("MapLink");
            } else if (hasFullAddress()) {
                // URLEncoder form-encodes the address: "12 Main St, Austin" becomes
                // "12+Main+St%2C+Austin".
                this.mapLink = String.format(Locale.US, "https://maps.google.com/?q=%s", URLEncoder.encode(fullAddress, "UTF-8"));
            }

        } catch (Exception e) {
            // The factory discards this wrapped message along with the exception.
            throw new Exception("Calendar.LocationItem: <" + e.getMessage() + ">");
        }
    }

    public boolean hasFullAddress() {
        return !StringUtil.isNullOrEmpty(fullAddress);
    }

    public boolean hasAddress() {
        return !StringUtil.isNullOrEmpty(address);
    }

    public boolean hasCity() {
        return !StringUtil.isNullOrEmpty(city);
    }

    public boolean hasState() {
        return !StringUtil.isNullOrEmpty(state);
    }

    public boolean hasPostalCode() {
        return !StringUtil.isNullOrEmpty(postalCode);
    }

    public boolean hasCountry() {
        return !StringUtil.isNullOrEmpty(country);
    }

    public boolean hasLocationCoordinates() {
        // A coordinate of exactly 0 counts as absent, so a point on the equator or the prime
        // meridian reports false.
        return !(getLatitude() == 0 || getLongitude() == 0);
    }

    /**
     * Example: city "Austin", state "TX", postal "78701" gives "Austin, TX 78701". City alone
     * gives "Austin, " with the separator left on, and the trim before the postal code removes
     * that trailing space.
     */
    public String getCityStateString() {
        String locationString = "";

        if (hasCity()) {
            locationString += city + ", ";
        }

        if (hasState()) {
            locationString += state;
        }

        if (hasPostalCode()) {
            locationString = locationString.trim() + " " + postalCode;
        }

        return locationString;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public String getLocationKey() {
        return locationKey;
    }

    public void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public int getPagePartId() {
        return pagePartId;
    }

    public void setPagePartId(int pagePartId) {
        this.pagePartId = pagePartId;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Overwrites fullAddress from the parts, trimming the previous text before each addition.
     * Example: "12 Main St", "Austin", "TX", "78701" becomes "12 Main St," then "12 Main St,
     * Austin," then "12 Main St, Austin, TX", and finally "12 Main St, Austin, TX 78701". When
     * every part is empty, the result is "".
     */
    public void setFullAddressFromDetails() {
        String fullAddressString = "";

        /* Address */
        if (hasAddress()) {
            fullAddressString = String.format(Locale.US, "%s,", address);
        }

        /* City */
        if (hasCity()) {
            fullAddressString = String.format(Locale.US, "%s %s,", fullAddressString.trim(), city);
        }

        /* State */
        if (hasState()) {
            fullAddressString = String.format(Locale.US, "%s %s", fullAddressString.trim(), state);
        }

        /* Postal Code */
        if (hasPostalCode()) {
            fullAddressString = String.format(Locale.US, "%s %s", fullAddressString.trim(), postalCode);
        }

        this.fullAddress =  fullAddressString;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getMapLink() {
        return mapLink;
    }

    public void setMapLink(String mapLink) {
        this.mapLink = mapLink;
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
}
