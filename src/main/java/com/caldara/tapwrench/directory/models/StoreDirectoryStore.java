/*
 * Represents one store in a directory, built either from a JSON object or from a Parcel, and
 * offers helpers that format its address, opening hours, social links and map location. Both
 * constructors fill the same public fields. writeToParcel and the Parcel constructor must read and
 * write the fields in exactly the same order. Favorite status is not kept on the object; each
 * favorites call loads AppSettings and matches entries against this store's id.
 */
package com.caldara.tapwrench.directory.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.caldara.tapwrench.models.GeographicMapLocation;
import com.caldara.tapwrench.models.Model;
import com.caldara.tapwrench.models.Position;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.AppSettings;
import com.caldara.tapwrench.util.PositionUtil;
import com.caldara.tapwrench.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreDirectoryStore extends Model {

    public Integer displayOrder;
    public Integer displayLayer;
    public Integer groupID;
    public Integer directoryID;
    public Position position;
    public Boolean isActive;
    public Boolean isFeatured;

    public String name;
    public String description;
    public String address;
    public String city;
    public String state;
    public String zipCode;
    public String phone;
    public String url;
    public String image;
    public String facebook;
    public String twitter;
    public String instagram;
    public String logo;

    /**
     * Filled in list order, and the position in the list is the day of the week, with index 0 for
     * Sunday, as hoursForToday expects.
     */
    public ArrayList<StoreDirectoryHours> hours = new ArrayList<>();
    public ArrayList<StoreDirectoryCategory> categories = new ArrayList<>();
    public ArrayList<StoreDirectoryPromotion> promotions = new ArrayList<>();

    public StoreDirectoryStore() {

    }

    /**
     * Reads keys in a fixed order inside one try block. If a required key is missing, getInt or
     * getString throws, and every field after it keeps its default. The object is still returned
     * and logged rather than rejected.
     */
    public StoreDirectoryStore(JSONObject jsonObject) {
        this();

        // A null source leaves an empty store with empty lists and null fields, and skips the
        // final log.
        if (jsonObject == null) return;

        JSONArray arr;

        try {
            this.id = jsonObject.getInt("Id");
            this.directoryID = jsonObject.getInt("DirectoryId");
            this.address = sanitize(jsonObject.getString("Address"));

            // Categories, Hours and Promotions are optional; without the key the list stays empty.
            if (jsonObject.has("Categories")) {
                arr = jsonObject.getJSONArray("Categories");
                for (int i = 0; i < arr.length(); i++) {
                    StoreDirectoryCategory cat
                            = new StoreDirectoryCategory((JSONObject) arr.get(i));

                    this.categories.add(cat);
                }
            }

            this.city = sanitize(jsonObject.getString("City"));
            this.description  = sanitize(jsonObject.getString("Description"));
            // Escaped two-character sequences such as backslash-n become real line breaks before
            // the text goes through AppConfig.fromHtml, and the string form of the result is kept.
            if (this.description != null) {
                this.description = this.description.replace("\\n", "\n");
                this.description = this.description.replace("\\r", "\r");
                this.description = AppConfig.fromHtml(this.description).toString();
            }
            // JSON never supplies a layer, so it is always 0 here; only a Parcel can carry another
            // value.
            this.displayLayer = 0;
            // isNull is true both for a JSON null and for a missing key, so either case gives 0
            // instead of an exception.
            this.displayOrder = jsonObject.isNull("DisplayOrder") ? 0 :
                    jsonObject.getInt("DisplayOrder");

            this.facebook = sanitize(jsonObject.getString("Facebook"));
            this.groupID = jsonObject.isNull("LocatorMapGroupId") ? 0 :
                    jsonObject.getInt("LocatorMapGroupId");

            if (jsonObject.has("Hours")) {
                arr = jsonObject.getJSONArray("Hours");
                for (int i = 0; i < arr.length(); i++) {
                    StoreDirectoryHours item = new StoreDirectoryHours((JSONObject) arr.get(i));
                    // The day comes from the array index, not from the item, so a server array of
                    // 7 entries maps entry 0 to Sunday and entry 6 to Saturday.
                    item.dayOfWeek = i;
                    this.hours.add(item);
                }
            }

            this.image = sanitize(jsonObject.getString("Image"));

            this.instagram = sanitize(jsonObject.getString("Instagram"));

            // A missing or null flag counts as false.
            this.isActive = jsonObject.isNull("IsActive") ? false :
                    jsonObject.getBoolean("IsActive");

            this.isFeatured = jsonObject.isNull("IsFeatured") ? false :
                    jsonObject.getBoolean("IsFeatured");

            this.logo = sanitize(jsonObject.getString("Logo"));
            // When sanitize yields null for Logo, the store image is used as the logo.
            this.logo = (this.logo == null) ? this.image : this.logo;

            this.name = sanitize(jsonObject.getString("Name"));
            this.position = PositionUtil.parsePosition(jsonObject, null, null, "Latitude", "Longitude");

            this.phone = sanitize(jsonObject.getString("Phone"));

            if (jsonObject.has("Promotions")) {
                arr = jsonObject.getJSONArray("Promotions");
                for (int i = 0; i < arr.length(); i++) {
                    StoreDirectoryPromotion p
                            = new StoreDirectoryPromotion((JSONObject) arr.get(i));

                    // Unavailable promotions are dropped at parse time, so promotions and
                    // getPromotionById only ever see the ones kept here.
                    if (p.isAvailable) this.promotions.add(p);
                }
            }

            this.state = sanitize(jsonObject.getString("State"));
            this.twitter = sanitize(jsonObject.getString("Twitter"));
            this.url = sanitize(jsonObject.getString("Url"));
            this.zipCode = sanitize(jsonObject.getString("ZipCode"));

        } catch (JSONException ex) {
            // Parse errors are logged, not rethrown; the caller cannot tell that the store is
            // incomplete.
            Log.v("[ERROR - StoreDirectoryStore]", ex.getMessage());
        }

        Log.v("STORE", this.toString());
    }

    /**
     * Must mirror writeToParcel step by step; any change in order or type in one must be made in
     * the other.
     */
    public StoreDirectoryStore(Parcel in) {
        this();
        this.address = in.readString();
        this.city = in.readString();
        this.description = in.readString();

        // Integer fields come back as primitives, so a field that was null when written returns as
        // 0.
        this.directoryID = in.readInt();
        this.displayLayer = in.readInt();
        this.displayOrder = in.readInt();

        this.facebook = in.readString();
        this.groupID = in.readInt();
        this.id = in.readLong();

        // Booleans travel as 1 or 0, so a null flag returns as false.
        this.isActive = in.readInt() == 1;
        this.isFeatured = in.readInt() == 1;

        this.image = in.readString();
        this.instagram = in.readString();
        this.logo = in.readString();

        this.name = in.readString();
        this.phone = in.readString();

        this.position = in.readParcelable(Position.class.getClassLoader());

        this.state = in.readString();
        this.twitter = in.readString();
        this.url = in.readString();
        this.zipCode = in.readString();

        // Each list is appended to the already empty list created by the field initializer.
        in.readTypedList(this.hours, StoreDirectoryHours.CREATOR);
        in.readTypedList(this.categories, StoreDirectoryCategory.CREATOR);
        in.readTypedList(this.promotions, StoreDirectoryPromotion.CREATOR);
    }

    /**
     * Falls back to the description when city or state is missing. Otherwise it builds the text
     * piece by piece. For example, address "12 Main St", city "Springfield", state "IL" and zip
     * "62701" give "12 Main St,\nSpringfield, IL 62701", and without a zip the result ends at
     * "IL".
     */
    public String fullAddress() {
        String address = this.description;

        if (this.city != null && this.state != null) {
            address = "";
            if (this.address != null) address = String.format("%s,\n", this.address);
            if (this.city != null) address = String.format("%s%s", address, this.city);
            if (this.state != null) address = String.format("%s, %s", address, this.state);
            if (this.zipCode != null) address = String.format("%s %s", address, this.zipCode);
        }

        return address;
    }

    /**
     * Copies name, description, the formatted address and position into a new map marker. The
     * location id is the same id narrowed to int.
     */
    public GeographicMapLocation getMapLocation() {
        GeographicMapLocation location = new GeographicMapLocation();
        location.setId(this.id);
        location.setLocationId((int) this.id);

        location.setName(this.name);
        location.setDetail(this.description);
        location.setAddress(this.fullAddress());

        location.setPosition(this.position);

        return location;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.address);
        out.writeString(this.city);
        out.writeString(this.description);

        // Nulls are written as 0 so writeInt never unboxes a null.
        out.writeInt(this.directoryID == null ? 0 : this.directoryID);
        out.writeInt(this.displayLayer == null ? 0 : this.displayLayer);
        out.writeInt(this.displayOrder == null ? 0 : this.displayOrder);

        out.writeString(this.facebook);
        out.writeInt(this.groupID == null ? 0 : this.groupID);
        // The id goes out as a long and is read back with readLong.
        out.writeLong(this.id);

        out.writeInt(Boolean.TRUE.equals(this.isActive) ? 1 : 0);
        out.writeInt(Boolean.TRUE.equals(this.isFeatured) ? 1 : 0);

        out.writeString(this.image);
        out.writeString(this.instagram);
        out.writeString(this.logo);

        out.writeString(this.name);
        out.writeString(this.phone);

        out.writeParcelable(this.position, flags);

        out.writeString(this.state);
        out.writeString(this.twitter);
        out.writeString(this.url);
        out.writeString(this.zipCode);

        out.writeTypedList(this.hours);
        out.writeTypedList(this.categories);
        out.writeTypedList(this.promotions);
    }

    /**
     * Lets Android rebuild a store from a Parcel through the Parcel constructor.
     */
    public static Parcelable.Creator<StoreDirectoryStore> CREATOR
            = new Parcelable.Creator<StoreDirectoryStore>() {
        @Override
        public StoreDirectoryStore createFromParcel(Parcel in) {
            return new StoreDirectoryStore(in);
        }

        @Override
        public StoreDirectoryStore[] newArray(int size) {
            return new StoreDirectoryStore[size];
        }
    };

    /**
     * Summarises only identity, display and position fields; contact details and lists are left
     * out.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("StoreDirectoryStore {");
        sb.append("id='").append(Long.toString(this.id)).append('\'');
        sb.append("name='").append(this.name).append('\'');
        sb.append("description='").append(this.description).append('\'');
        sb.append("image='").append(this.image).append('\'');
        sb.append("displayOrder ='").append(String.valueOf(this.displayOrder)).append('\'');
        sb.append("displayLayer=").append(String.valueOf(this.displayLayer)).append('\'');
        sb.append("position='")
                .append((this.position == null) ? "n/a" : this.position.toString())
                .append('\'');

        sb.append("groupID ='").append(String.valueOf(this.groupID)).append('\'');

        sb.append('}').append(' ').append(super.toString());
        return sb.toString();
    }

    /**
     * Compares each category id narrowed to int against the given id; returns false for an empty
     * list.
     */
    public Boolean hasCategory(int categoryID) {
        for (StoreDirectoryCategory cat : this.categories) {
            if ((int) cat.getId() == categoryID) return true;
        }

        return false;
    }

    /**
     * The returned ids keep the same order as the categories list.
     */
    public int[] getCategoryIDs() {
        int ids[] = new int[this.categories.size()];
        for (int i = 0; i < this.categories.size(); i++) {
            ids[i] = (int) this.categories.get(i).getId();
        }

        return ids;
    }

    /**
     * Returns an empty string, never null, when no handle is set.
     */
    public String getFacebookUrl() {
        if (this.hasFacebook()) {
            return (this.facebook.indexOf("http") > -1)
                    ? this.facebook
                    : String.format("https://www.facebook.com/%s", this.facebook);
        }

        return "";
    }

    public String getInstagramUrl() {
        if (this.hasInstagram()) {
            return (this.instagram.indexOf("http") > -1)
                    ? this.instagram
                    : String.format("https://www.instagram.com/%s", this.instagram);
        }

        return "";
    }

    public String getTwitterUrl() {
        if (this.hasTwitter()) {
            return (this.twitter.indexOf("http") > -1)
                    ? this.twitter
                    : String.format("https://www.twitter.com/%s", this.twitter);
        }

        return "";
    }

    /**
     * Returns null when no kept promotion has the id.
     */
    public StoreDirectoryPromotion getPromotionById(int id) {
        for (StoreDirectoryPromotion promo : this.promotions) {
            if (promo.getId() == id) return promo;
        }

        return null;
    }

    /**
     * A website URL alone is enough to count as having social links.
     */
    public boolean hasSocial() {
        return this.hasFacebook() || this.hasInstagram() || this.hasTwitter() || this.hasWeb();
    }

    public boolean hasFacebook() {
        return !StringUtil.isNullOrEmpty(this.facebook);
    }

    public boolean hasInstagram() {
        return !StringUtil.isNullOrEmpty(this.instagram);
    }

    public boolean hasTwitter() {
        return !StringUtil.isNullOrEmpty(this.twitter);
    }

    public boolean hasWeb() {
        return !StringUtil.isNullOrEmpty(this.url);
    }

    public String hoursForDay(Integer dayOfWeek) {
        // Indexes past the end of hours give "N/A", as does a day whose open or close time is
        // missing. For example, with 5 entries, day 6 gives "N/A".
        if (this.hours.size() > dayOfWeek) {
            StoreDirectoryHours item = this.hours.get(dayOfWeek);
            if (item.openAt != null && item.closeAt != null)
                return String.format("%s - %s", item.openAt, item.closeAt);
        }

        return "N/A";
    }

    public String hoursForToday() {
        Calendar c = Calendar.getInstance();
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives
        // the 0-based index used by hours.
        int day = c.get(Calendar.DAY_OF_WEEK) - 1;

        return this.hoursForDay(day);
    }

    public void addToFavorites(Context ctx) {
        // The isFavorite check keeps the same id from being stored twice.
        if (!this.isFavorite(ctx)) {
            AppSettings settings = new AppSettings(ctx);
            settings.favoriteStoreIDs.add((int) this.getId());
            settings.save();
        }
    }

    public boolean isFavorite(Context ctx) {
        AppSettings settings = new AppSettings(ctx);
        for (Integer id : settings.favoriteStoreIDs) {
            // The Integer is unboxed and compared numerically with the long id.
            if (id == this.getId()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Loads settings again after the check, then keeps every id except this store's and saves the
     * filtered list in place of the old one.
     */
    public void removeFromFavorites(Context ctx) {
        if (this.isFavorite(ctx)) {
            AppSettings settings = new AppSettings(ctx);

            ArrayList<Integer> tmp = new ArrayList<>();
            for (Integer id : settings.favoriteStoreIDs) {
                if (id != (int) this.getId()) {
                    tmp.add(id);
                }
            }

            settings.favoriteStoreIDs = tmp;
            settings.save();
        }
    }
}
