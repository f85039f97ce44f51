/*
 * Builds guide records from JSON, keeping only entries whose IsActive flag is true, and passes
 * them between Android components as Parcels. Parsing a guide also parses its active locations
 * into GuideLocation objects, sorted by SortOrder. When a collection id is given, every usable
 * entry in Tags is written to the default Realm in one transaction, and only the tag ids are kept
 * in categories; getCategories resolves them again later against a Realm the caller supplies. The
 * visit-tracking methods hand each location to its own isVisited and toggleVisitedStatus with the
 * caller's Context, so progress is held outside this object.
 */
package com.caldara.tapwrench.guides.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.Nullable;

import com.caldara.tapwrench.calendars.models.GroupTag;
import com.caldara.tapwrench.calendars.models.SiteTag;
import com.caldara.tapwrench.exhibits_v2.Helpers;
import com.caldara.tapwrench.models.GeographicMapLocation;
import com.caldara.tapwrench.util.StringUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuideItem implements Parcelable {
    /**
     * The numeric Type read from JSON is compared against these ordinals, so Sequential matches 0
     * and Checklist matches 1. Reordering the constants changes that mapping.
     */
    private enum GuideType {
        Sequential,
        Checklist
    }

    @Nullable private Integer guideId;
    @Nullable private String name = "";
    @Nullable private String details = "";
    @Nullable private String detailImage = "";
    @Nullable private String coverImage = "";
    @Nullable private ArrayList<GuideLocation> locations = new ArrayList<>();
    /**
     * Holds SiteTag ids, not tags. It is filled only by the constructor that takes a collection
     * id.
     */
    @Nullable private ArrayList<Integer> categories = new ArrayList<>();
    @Nullable private Integer displayOrder;
    @Nullable private Integer guideType;

    /**
     * Walks the array in order and skips any object whose IsActive is false or missing. A
     * JSONException is rethrown as a plain Exception that carries its message; other exceptions
     * from the constructor pass through unchanged. A null array is not checked and fails on the
     * first length call.
     */
    public static ArrayList<GuideItem> guidesListFromData(@Nullable JSONArray data, int collectionId) throws Exception {
        ArrayList<GuideItem> result = new ArrayList<>();
        try {
            for (int i = 0; i < data.length(); ++i) {
                JSONObject item = data.getJSONObject(i);
                if (item.optBoolean("IsActive", false)) {
                    result.add(new GuideItem(item, collectionId));
                }
            }
            return result;
        } catch(JSONException e) {
            Log.v("GuideItem", e.getMessage());
            throw new Exception("Guides.GuideItem List: <" + e.getMessage() + ">");
        }
    }

    /**
     * Returns null for an inactive object instead of throwing. This path takes no collection id,
     * so the resulting guide has no categories.
     */
    @Nullable
    public static GuideItem guideFromData(@Nullable JSONObject data) throws Exception {
        try {
            return (data.optBoolean("IsActive", false)) ? new GuideItem(data) : null;
        } catch(JSONException e) {
            Log.v("GuideItem", e.getMessage());
            throw new Exception("Guides.GuideItem List: <" + e.getMessage() + ">");
        }
    }

    private GuideItem() {}

    /**
     * Every key read with getInt or getString is required: GuideId, Name, Description, CoverImage,
     * DetailImage, SortOrder and Type. A missing key raises JSONException, which rejects the whole
     * guide.
     */
    private GuideItem(@Nullable JSONObject data) throws Exception {
        this();
        try {
            guideId = data.getInt("GuideId");
            name = Helpers.sanitizeNotNull(data.getString("Name"));
            details = Helpers.sanitizeNotNull(data.getString("Description"));
            // Turns line breaks into HTML break tags, so "a\nb" becomes "a<br />b".
            if (!StringUtil.isNullOrEmpty(details)) {
                details = details.replace("\n", "<br />");
            }
            coverImage = Helpers.sanitizeNotNull(data.getString("CoverImage"));
            detailImage = Helpers.sanitizeNotNull(data.getString("DetailImage"));
            displayOrder = data.getInt("SortOrder");
            guideType = data.getInt("Type");

            // Locations
            if (data.has("Locations")) {
                // Locations is read only when the key is present and the calendars Helpers.isValid
                // check accepts its value. Otherwise the list stays empty.
                if (com.caldara.tapwrench.calendars.Helpers.isValid(data.get("Locations"))) {
                    JSONArray locationsData = data.getJSONArray("Locations");
                    for (int j = 0; j < locationsData.length(); ++j) {
                        JSONObject guideLocationObj = locationsData.getJSONObject(j);
                        // Inactive locations are dropped, so their indices never appear in the
                        // position-based methods below.
                        if (guideLocationObj.optBoolean("IsActive", false))
                            locations.add(new GuideLocation(guideLocationObj));
                    }
                }
            }
            // Sorts ascending by display order: orders 3, 1, 2 become 1, 2, 3. Collections.sort is
            // stable, so equal orders keep their JSON order. The Integer values are unboxed, so
            // each location needs a display order.
            Collections.sort(locations, (lhs, rhs) -> lhs.getDisplayOrder() - rhs.getDisplayOrder());
        } catch(JSONException e) {
            Log.v("GuideItem", e.getMessage());
            throw new Exception("Guides.GuideItem: <" + e.getMessage() + ">");
        }
    }

    /**
     * Runs the plain JSON constructor first, so fields and locations are set before any tag is
     * stored.
     */
    private GuideItem(@Nullable JSONObject data, int collectionId) throws Exception {
        this(data);
        // Tags
        if (data.has("Tags")) {
            if (com.caldara.tapwrench.calendars.Helpers.isValid(data.get("Tags"))) {
                // Opens its own default Realm instance. The finally block always closes it,
                // whether the tag loop commits or fails.
                Realm realm = Realm.getDefaultInstance();
                try {
                    // All tags go into one transaction, so a failure on any tag cancels the writes
                    // for every tag.
                    realm.beginTransaction();
                    JSONArray tagData = data.getJSONArray("Tags");
                    for (int k = 0; k < tagData.length(); k++) {
                        JSONObject tagDataInstance = tagData.getJSONObject(k);
                        SiteTag tag = SiteTag.siteTagFromJsonObject(tagDataInstance, collectionId, realm);
                        // Entries for which siteTagFromJsonObject returns null are skipped and add
                        // no id.
                        if (tag != null) {
                            // copyToRealmOrUpdate returns the managed copy of the group. That copy
                            // is attached to the tag before the tag itself is stored, so the tag
                            // points to the stored group.
                            tag.setGroupTag(
                                    realm.copyToRealmOrUpdate(GroupTag.groupFromJsonObject(tagDataInstance, collectionId, realm))
                            );
                            realm.copyToRealmOrUpdate(tag);
                            categories.add(tag.getSiteTagId());
                        }
                    }
                    realm.commitTransaction();
                } catch(JSONException e) {
                    realm.cancelTransaction();
                    Log.v("GuideItem", e.getMessage());
                    throw new Exception("Guides.GuideItem: <" + e.getMessage() + ">");
                } catch(Exception e) {
                    realm.cancelTransaction();
                    Log.v("GuideItem", e.getMessage());
                    throw new Exception("Guides.GuideItem: <" + e.getMessage() + ">");
                } finally {
                    realm.close();
                }
            }
        }
    }

    // Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A change to either method must
     * be mirrored in the other.
     */
    public GuideItem(Parcel in) {
        super();
        guideId = in.readInt();

        name = in.readString();
        details = in.readString();
        detailImage = in.readString();
        coverImage = in.readString();
        displayOrder = in.readInt();
        guideType = in.readInt();

        locations = new ArrayList<>();
        in.readTypedList(locations, GuideLocation.CREATOR);

        categories = new ArrayList<>();
        // The Integer class loader is enough here because the list holds only tag ids.
        in.readList(categories, Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // guideId, displayOrder and guideType are unboxed by writeInt, so they must be non-null
        // before parceling.
        out.writeInt(guideId);

        out.writeString(name);
        out.writeString(details);
        out.writeString(detailImage);
        out.writeString(coverImage);
        out.writeInt(displayOrder);
        out.writeInt(guideType);

        out.writeTypedList(locations);
        out.writeList(categories);
    }

    /**
     * Android finds this field by name to rebuild GuideItem objects from a Parcel.
     */
    public static Parcelable.Creator<GuideItem> CREATOR
            = new Parcelable.Creator<GuideItem>() {
        public GuideItem createFromParcel(Parcel in) {
            return new GuideItem(in);
        }

        public GuideItem[] newArray(int size) {
            return new GuideItem[size];
        }
    };

    // Property Accessors
    @Nullable
    public Integer getGuideId() {
        return guideId;
    }

    public void setGuideId(@Nullable Integer guideId) {
        this.guideId = guideId;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public String getDetails() {
        return details;
    }

    public void setDetails(@Nullable String details) {
        this.details = details;
    }

    @Nullable
    String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(@Nullable String coverImage) {
        this.coverImage = coverImage;
    }

    public boolean hasCoverImage() {
        return !StringUtil.isNullOrEmpty(coverImage);
    }

    /**
     * Returns null when the cover key is null or empty. Otherwise it expands the key to a full
     * asset URL through StringUtil.
     */
    @Nullable
    public String getCoverImageURL() {
        if (!hasCoverImage())
            return null;
        return StringUtil.assetURLWithSuffix(coverImage);
    }

    @Nullable
    String getDetailImage() {
        return detailImage;
    }

    public void setDetailImage(@Nullable String detailImage) {
        this.detailImage = detailImage;
    }

    private boolean hasDetailImage() {
        return !StringUtil.isNullOrEmpty(detailImage);
    }

    @Nullable
    public String getDetailImageURL() {
        if (!hasDetailImage())
            return null;
        return StringUtil.assetURLWithSuffix(detailImage);
    }

    @Nullable
    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(@Nullable Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    @Nullable
    public Integer getGuideType() {
        return guideType;
    }

    public void setGuideType(@Nullable Integer guideType) {
        this.guideType = guideType;
    }

    /**
     * Unboxes guideType, so it needs a non-null type. It is true only for a value of 0.
     */
    public boolean isSequentialGuide() {
        return guideType == GuideType.Sequential.ordinal();
    }
    // Other Methods
    public boolean hasLocations() {
        return locations.size() > 0;
    }

    @Nullable
    public ArrayList<GuideLocation> getLocations() {
        return locations;
    }

    public void setLocations(@Nullable ArrayList<GuideLocation> locations) {
        this.locations = locations;
    }

    /**
     * Wraps the guide itself as a location so a location details view can show it. The cover image
     * stands in as the detail image. For guideId 42 the key is "GuideItem-42", which cannot match
     * a "GuideLocation-" key, so the visited flags of the two never collide.
     */
    @Nullable
    public GuideLocation objectForDetailsView() {
        GuideLocation location = new GuideLocation();
        location.setName(name);
        location.setDetails(details);
        location.setDetailImage(coverImage);
        location.setLocationType(1);
        location.setGuideLocationKey(String.format(Locale.US, "GuideItem-%d", guideId));
        return location;
    }

    @Nullable
    public RealmResults<SiteTag> getCategories(@Nullable Realm realm) {
        return SiteTag.getTagsWithIds(categories, realm);
    }

    /**
     * Makes one map entry per location, in display order. The local list hides the field of the
     * same name.
     */
    @Nullable
    public ArrayList<GeographicMapLocation> getMapLocations() {
        ArrayList<GeographicMapLocation> locations = new ArrayList<>();
        for (GuideLocation guideLocation : this.locations) {
            locations.add(guideLocation.getMapLocation());
        }
        return locations;
    }

    /**
     * Starts at index position of the sorted locations and keeps only the unvisited ones. Example:
     * with five locations, position 2 and index 3 visited, it returns the locations at indices 2
     * and 4. A position at or past the end returns an empty list.
     */
    @Nullable
    public ArrayList<GuideLocation> getTourLocationsStartingWithPosition(int position, Context context) {
        ArrayList<GuideLocation> locations = new ArrayList<>();
        for (int i = position; i < this.locations.size(); ++i) {
            GuideLocation guideLocation = this.locations.get(i);
            if (!guideLocation.isVisited(context)) {
                locations.add(guideLocation);
            }
        }
        return locations;
    }

    /**
     * Scans from the end, so it returns the highest visited index, or -1 when none is visited.
     * With indices 0 and 2 of four visited, it returns 2.
     */
    public Integer positionForLastVisitedLocation(Context context) {
        for (int i = locations.size() - 1; i >= 0; --i) {
            GuideLocation location = locations.get(i);
            if (location.isVisited(context)) {
                return i;
            }
        }
        return -1;
    }

    public Integer visitedLocationsCount(Context context) {
        Integer count = 0;
        for (GuideLocation location : locations) {
            if (location.isVisited(context)) {
                count += 1;
            }
        }
        return count;
    }
    /**
     * Toggles only the locations that are visited, so afterwards every flag is false. A plain
     * toggle on every location would mark the unvisited ones as visited.
     */
    public void unvisitAllLocations(Context context) {
        for (GuideLocation location : locations) {
            if (location.isVisited(context)) {
                location.toggleVisitedStatus(context);
            }
        }
    }
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GuideItem item = (GuideItem) o;
        return guideId.equals(item.getGuideId());
    }

    @Override
    public int hashCode() {
        return guideId;
    }

    @Override
    public String toString() {
        return "GuideItem {" +
                "id=" + guideId +
                "name='" + name + '\'' +
                ", details='" + details + '\'' +
                '}';
    }
}
