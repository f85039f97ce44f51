/*
 * Models one map location, built from a JSON object, from a string-keyed map that holds only
 * address and coordinates, or from a Parcel. The JSON constructor reads each field it needs and
 * then keeps the whole object as config. The Parcel constructor and writeToParcel must read and
 * write the fields in the same order. Locations sort by sortOrder and then by name. Category lists
 * grow through addCategory and addCategories. getMarkerOptions turns a location into a map marker
 * whose snippet falls back to the joined address.
 */
package com.caldara.tapwrench.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.MarkerOptions;
import com.caldara.tapwrench.util.PositionUtil;
import com.caldara.tapwrench.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GeographicMapLocation extends Model implements Comparable<GeographicMapLocation> {
    private Integer locationId;
    private String name;
    private int categoryId;
    /**
     * Activity names for this location. The default constructor starts with an empty list, but the
     * JSON and map constructors can leave it null, which is why the category helpers check for
     * null first.
     */
    private List<String> categories;
    private String detail;
    private String address;
    private String city;
    private String state;
    private String zipCode;
    private Position position;
    private int displayLayer;
    private int sortOrder;
    private String imageFileKey;
    private ArrayList<ExhibitMedia> media;

    /**
     * Rebuilds instances through the Parcel constructor, so that constructor's read order is the
     * wire format.
     */
    public static Parcelable.Creator<GeographicMapLocation> CREATOR = new Parcelable.Creator<GeographicMapLocation>() {
        public GeographicMapLocation createFromParcel(Parcel in) {
            return new GeographicMapLocation(in);
        }

        public GeographicMapLocation[] newArray(int size) {
            return new GeographicMapLocation[size];
        }
    };

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConfig(JSONObject config) {
        this.config = config;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDisplayLayer(int displayLayer) {
        this.displayLayer = displayLayer;
    }

    public void setImageFileKey(String imageFileKey) {
        this.imageFileKey = imageFileKey;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public void setMedia(ArrayList<ExhibitMedia> media) {
        this.media = media;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * The raw JSON object this location was parsed from. Only the JSON constructor and setConfig
     * assign it, so locations built from a map or a Parcel have a null config.
     */
    private JSONObject config;

    public Integer getLocationId() {
        return locationId;
    }

    public String getName() {
        return name;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public List<String> getCategories() {
        return categories;
    }

    public String getDetail() {
        return detail;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public Position getPosition() {
        return position;
    }

    public int getDisplayLayer() {
        return displayLayer;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getImageFileKey() {
        return imageFileKey;
    }

    public ArrayList<ExhibitMedia> getMedia() {
        return media;
    }

    public GeographicMapLocation() {
        this.categories = new ArrayList<>();
    }

    /**
     * getInt and getString throw JSONException when a key is missing. The catch swallows it, so
     * every field after the failing key keeps its default (null or 0), and the location is still
     * returned.
     */
    public GeographicMapLocation(JSONObject locationObj) {
        try {
            // Uses "PlaceId" as the id key when "LocatorMapLocationId" is absent. If neither key
            // exists, parsing stops here.
            this.locationId = locationObj.getInt(locationObj.has("LocatorMapLocationId") ? "LocatorMapLocationId" : "PlaceId");
            // Falls back to 0 when the key is absent or holds JSON null, so a missing category
            // never aborts parsing.
            this.categoryId = locationObj.has("LocatorMapCategoryId") && !locationObj.isNull("LocatorMapCategoryId") ? locationObj.getInt("LocatorMapCategoryId") : 0;
            this.name = locationObj.getString("Name").trim();
            this.address = locationObj.getString("Address").trim();
            this.city = locationObj.getString("City").trim();
            this.state = locationObj.getString("State").trim();
            this.zipCode = locationObj.getString("Zipcode").trim();
            // Collapses every run of newline and carriage-return characters into one newline. For
            // example, "a\r\n\r\nb" becomes "a\nb", which also removes blank lines between
            // paragraphs.
            this.detail = locationObj.getString("Description").replaceAll("[\\n\\r]+", "\n");
            this.imageFileKey = locationObj.getString("Image");
            this.position = PositionUtil.parsePosition(locationObj);
            this.displayLayer = 0;

            // categories is replaced only when "Activities" exists and is non-empty. Otherwise it
            // stays null.
            if (locationObj.has("Activities")) {
                JSONArray activities = locationObj.getJSONArray("Activities");
                if (activities.length() > 0) {
                    this.categories = new ArrayList<>();

                    for (int i = 0; i < activities.length(); i++) {
                        // Each array element must be a JSON object with a "Name". Duplicate names
                        // are kept as they come.
                        JSONObject activity = (JSONObject) activities.get(i);
                        this.categories.add(activity.getString("Name"));
                    }
                }
            }
            // Assigned last, so config is set only when every earlier read succeeded.
            this.config = locationObj;
        } catch (JSONException ignored) {
        }
    }

    /**
     * Fills only the address fields and the position. Id, name, detail and categories stay null.
     * The zip key here is "ZipCode", not the JSON constructor's "Zipcode". "Latitude" and
     * "Longitude" must be present as Double values, or the cast or unboxing throws.
     */
    public GeographicMapLocation(Map<String, Object> locationMap) {
        this.address = (String) locationMap.get("Address");
        this.city = (String) locationMap.get("City");
        this.state = (String) locationMap.get("State");
        this.zipCode = (String) locationMap.get("ZipCode");

        Double latitude = (Double) locationMap.get("Latitude");
        Double longitude = (Double) locationMap.get("Longitude");
        this.position = new Position(latitude.doubleValue(), longitude.doubleValue());
    }

    /**
     * Reads in exactly the order writeToParcel writes. A null locationId was written as 0 and
     * comes back as 0, not null.
     */
    public GeographicMapLocation(Parcel in) {
        this.locationId = in.readInt();
        this.categoryId = in.readInt();
        this.name = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.zipCode = in.readString();
        this.detail = in.readString();
        this.imageFileKey = in.readString();
        this.displayLayer = in.readInt();
        this.sortOrder = in.readInt();
        // The four reads follow the write order: x, y, latitude, longitude.
        this.position = new Position(in.readInt(), in.readInt(), in.readDouble(), in.readDouble());

        this.categories = new ArrayList<>();
        in.readList(this.categories, String.class.getClassLoader());

        this.media = new ArrayList<>();
        // Media elements are rebuilt through ExhibitMedia.CREATOR, matching writeTypedList.
        in.readTypedList(this.media, ExhibitMedia.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // Parcel ints cannot hold null, so a missing id is written as 0.
        out.writeInt(this.locationId != null ? this.locationId : 0);
        out.writeInt(this.categoryId);
        out.writeString(this.name);
        out.writeString(this.address);
        out.writeString(this.city);
        out.writeString(this.state);
        out.writeString(this.zipCode);
        out.writeString(this.detail);
        out.writeString(this.imageFileKey);
        out.writeInt(this.displayLayer);
        out.writeInt(this.sortOrder);
        // position must be non-null when parceling, because its four parts are written directly.
        out.writeInt(this.position.getX());
        out.writeInt(this.position.getY());
        out.writeDouble(this.position.getLatitude());
        out.writeDouble(this.position.getLongitude());
        out.writeList(this.categories);
        out.writeTypedList(this.media);
    }

    /**
     * Builds the address piece by piece and skips empty parts. For example, "12 Elm Rd",
     * "Riverton", "OR", "97000" gives "12 Elm Rd," then "12 Elm Rd, Riverton", then "12 Elm Rd,
     * Riverton, OR", then "12 Elm Rd, Riverton, OR 97000". Without a street the result starts with
     * a space (" Riverton, OR 97000"). With every part empty it returns "".
     */
    public String getFullAddress() {
        String fullAddress = "";

        if (!StringUtil.isNullOrEmpty(getAddress())) {
            fullAddress = String.format("%s,", getAddress());
        }

        if (!StringUtil.isNullOrEmpty(getCity())) {
            fullAddress = String.format("%s %s", fullAddress, getCity());
        }

        if (!StringUtil.isNullOrEmpty(getState())) {
            fullAddress = String.format("%s, %s", fullAddress, getState());
        }

        if (!StringUtil.isNullOrEmpty(getZipCode())) {
            fullAddress = String.format("%s %s", fullAddress, getZipCode());
        }

        return fullAddress;
    }

    public JSONObject getConfig() {
        return this.config;
    }

    public boolean hasCategory(String category) {
        return categories != null && categories.contains(category);
    }

    /**
     * Does not check for duplicates, unlike addCategories.
     */
    public void addCategory(String category) {
        if (categories == null) {
            categories = new ArrayList<>();
        }

        categories.add(category);
    }

    public void addCategories(List<String> _categories) {
        // The list is created before the null check, so even addCategories(null) leaves categories
        // non-null and empty.
        if (categories == null) {
            categories = new ArrayList<>();
        }

        if (_categories == null) {
            return;
        }

        // Each added name is seen by hasCategory on the next pass, so duplicates inside the
        // incoming list are also added only once.
        for (String category : _categories) {
            if (!hasCategory(category)) {
                categories.add(category);
            }
        }
    }

    public MarkerOptions getMarkerOptions() {
        Position position = getPosition();

        // A latitude or longitude of exactly 0 counts as "no coordinates", and no marker is made.
        // Callers must handle the null result, and position itself must be non-null.
        if (position.getLatitude() == 0 || position.getLongitude() == 0) {
            return null;
        }

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(position.toLatLng());
        markerOptions.title(getName());
        // The snippet prefers the description and falls back to the joined address.
        if (StringUtil.isNullOrEmpty(getDetail())) {
            markerOptions.snippet(getFullAddress());
        } else {
            markerOptions.snippet(getDetail());
        }
        return markerOptions;
    }

    @Override
    public int compareTo(GeographicMapLocation another) {
        // Lower sortOrder sorts first; for example, 2 versus 5 gives -3. Equal orders fall back to
        // name order, so name must be non-null on this instance.
        int sortOrderCompare = this.sortOrder - another.sortOrder;
        if (sortOrderCompare == 0) {
            return this.name.compareTo(another.getName());
        }
        return sortOrderCompare;
    }

    @Override
    public String toString() {
        return "GeographicMapLocation{" +
                "name='" + name + '\'' +
                ", categoryId=" + categoryId +
                ", detail='" + detail + '\'' +
                ", address='" + address + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", zipCode='" + zipCode + '\'' +
                ", position=" + position +
                ", displayLayer=" + displayLayer +
                "} " + super.toString();
    }
}
