/*
 * Builds a directory model from a JSON payload or an Android Parcel, holding hours, categories,
 * promotions, groups and stores as child models that each parse their own JSON object. The JSON
 * constructor fills the lists in a fixed order and stops at the first JSONException, so everything
 * after a missing required key keeps its default. Parcel writing and reading must keep the same
 * field order, because Parcel values are read back by position. The lookup and hours helpers only
 * scan the filled lists.
 */
package com.caldara.tapwrench.directory.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.caldara.tapwrench.models.Model;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreDirectory extends Model {
    public String name;
    public ArrayList<StoreDirectoryCategory> categories = new ArrayList<>();
    public ArrayList<StoreDirectoryGroup> groups = new ArrayList<>();
    /**
     * Position in this list is the day index: hoursForToday reads index 0 on Sunday through 6 on
     * Saturday, so the order of the JSON array decides which day each entry serves.
     */
    public ArrayList<StoreDirectoryHours> hours = new ArrayList<>();
    public ArrayList<StoreDirectoryPromotion> promotions = new ArrayList<>();
    public ArrayList<StoreDirectoryStore> stores = new ArrayList<>();
    /**
     * Stays false unless the JSON carries the key, since the constructor falls back to false.
     */
    public Boolean plansEnabled = false;

    public StoreDirectory() {
    }

    /**
     * PagePartId, HeaderText, Hours, Categories, Groups and Stores are read with throwing getters,
     * while PlansEnabled and Promotions are optional. A failure is logged and keeps whatever was
     * filled before it; for example, a missing Groups key leaves groups and stores empty but
     * hours, categories and promotions set.
     */
    public StoreDirectory(JSONObject directory) {
        this();
        if (directory == null) return;
        try {
            this.id = directory.getLong("PagePartId");
            this.name = sanitize(directory.getString("HeaderText"));
            this.plansEnabled = directory.has("PlansEnabled") ? directory.getBoolean("PlansEnabled") : false;

            //Setup data arrays
            JSONArray directoryHours = directory.getJSONArray("Hours");
            for (int i = 0; i < directoryHours.length(); i++) {
                StoreDirectoryHours tmpHours = new StoreDirectoryHours((JSONObject) directoryHours.get(i));
                // Replaces the child's default day of 0 with the array position, so the stored day
                // matches the index hoursForDay reads.
                tmpHours.dayOfWeek = i;
                this.hours.add(tmpHours);
            }
            JSONArray directoryCategories = directory.getJSONArray("Categories");
            for (int i = 0; i < directoryCategories.length(); i++) {
                StoreDirectoryCategory tmpCategory = new StoreDirectoryCategory((JSONObject) directoryCategories.get(i));
                this.categories.add(tmpCategory);
            }
            // A missing Promotions key becomes an empty array, so the loop runs zero times instead
            // of throwing.
            JSONArray promotions = directory.has("Promotions") ? directory.getJSONArray("Promotions") : new JSONArray();
            for (int i = 0; i < promotions.length(); i++) {
                StoreDirectoryPromotion tmpPromotion = new StoreDirectoryPromotion((JSONObject) promotions.get(i));
                // Only promotions flagged available are kept; a promotion whose parse failed
                // before its flag was read is also marked unavailable and dropped here.
                if (tmpPromotion.isAvailable) {
                    this.promotions.add(tmpPromotion);
                }
            }
            JSONArray directoryGroups = directory.getJSONArray("Groups");
            for (int i = 0; i < directoryGroups.length(); i++) {
                StoreDirectoryGroup tmpGroup = new StoreDirectoryGroup((JSONObject) directoryGroups.get(i));
                this.groups.add(tmpGroup);
            }
            JSONArray directoryStores = directory.getJSONArray("Stores");
            for (int i = 0; i < directoryStores.length(); i++) {
                StoreDirectoryStore tmpStore = new StoreDirectoryStore((JSONObject) directoryStores.get(i));
                this.stores.add(tmpStore);
            }
        } catch (JSONException ex) {
            Log.v("[ERROR - StoreDirectory]", ex.getMessage());
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, name, the five lists, then plansEnabled
     * as an int.
     */
    public StoreDirectory(Parcel in) {
        this();

        this.id = in.readLong();
        this.name = in.readString();

        // Fills the list created by the field initializer, building each element with the child's
        // CREATOR.
        in.readTypedList(this.hours, StoreDirectoryHours.CREATOR);
        in.readTypedList(this.categories, StoreDirectoryCategory.CREATOR);
        in.readTypedList(this.promotions, StoreDirectoryPromotion.CREATOR);
        in.readTypedList(this.groups, StoreDirectoryGroup.CREATOR);
        in.readTypedList(this.stores, StoreDirectoryStore.CREATOR);
        this.plansEnabled = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeLong(this.id);
        out.writeString(this.name);

        out.writeTypedList(this.hours);
        out.writeTypedList(this.categories);
        out.writeTypedList(this.promotions);
        out.writeTypedList(this.groups);
        out.writeTypedList(this.stores);
        // Stored as 1 or 0 because the read side compares the int with 1.
        out.writeInt(this.plansEnabled ? 1 : 0);
    }

    public String getTitle() {
        return this.name;
    }

    public void setTitle(String title) {
        this.name = title;
    }

    @Override
    public String toString() {
        return "StoreDirectory {" +
                "name='" + this.name + '\'' +
                "} " + super.toString();
    }

    /**
     * Linear scan that returns the first promotion whose id equals the argument, or null when none
     * match, including when promotions is empty.
     */
    public StoreDirectoryPromotion getPromotionById(int promotionId) {
        for (StoreDirectoryPromotion promotion : this.promotions) {
            if (promotion.getId() == promotionId) {
                return promotion;
            }
        }
        return null;
    }

    public StoreDirectoryStore getStoreById(int storeId) {
        for (StoreDirectoryStore store : this.stores) {
            if (store.getId() == storeId) {
                return store;
            }
        }
        return null;
    }

    /**
     * Returns "open - close" for the entry at index day, or an empty string when the list has no
     * entry there; with seven entries, day 3 gives that entry's times, while with three entries it
     * gives "".
     */
    public String hoursForDay(Integer day) {
        String result = "";

        if (this.hours.size() > day) {
            StoreDirectoryHours dayHours = this.hours.get(day);
            result = String.format("%s - %s",dayHours.openAt,dayHours.closeAt);
        }

        return result;
    }

    public String hoursForToday() {
        // Calendar numbers Sunday 1 through Saturday 7, so subtracting one maps today onto list
        // indexes 0 to 6.
        int day = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1);
        return hoursForDay(day);
    }

    /**
     * Lets Parcel rebuild directories and arrays of them.
     */
    public static Parcelable.Creator<StoreDirectory> CREATOR = new Parcelable.Creator<StoreDirectory>() {
        @Override
        public StoreDirectory createFromParcel(Parcel source) {
            return new StoreDirectory(source);
        }

        @Override
        public StoreDirectory[] newArray(int size) {
            return new StoreDirectory[size];
        }
    };
}
