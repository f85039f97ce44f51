/*
 * Holds one store promotion with its text, store details, date range and status flags, parsed from
 * JSON or restored from a Parcel. StoreDirectory keeps only instances whose isAvailable is true,
 * so the JSON constructor makes that flag non-null even when parsing fails. Dates travel through
 * the Parcel as millisecond longs and are rebuilt as Date objects. getValidDates turns the stored
 * range into display text.
 */
package com.caldara.tapwrench.directory.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.caldara.tapwrench.models.Model;
import com.caldara.tapwrench.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreDirectoryPromotion extends Model {
    public String title;
    public String description;
    public String finePrint;
    public String image;
    public String storeImage;
    public String storeLogo;
    public String storeName;
    public Date startDate;
    public Date endDate;
    public Boolean isPromoted;
    public Boolean isAvailable;
    public Boolean isExpired;
    public Boolean isUpcoming;
    public Integer storeID;

    /**
     * Every key is read with a throwing getter; parsing stops at the first missing one and leaves
     * the later fields null.
     */
    public StoreDirectoryPromotion(JSONObject promotion) {
        if (promotion == null) return;

        try {
            this.id = promotion.getInt("PromotionId");
            this.storeID = promotion.getInt("StoreId");
            this.title = sanitize(promotion.getString("Title"));
            this.description = sanitize(promotion.getString("Description"));
            this.finePrint = sanitize(promotion.getString("FinePrint"));
            this.image = sanitize(promotion.getString("Image"));
            this.storeImage = sanitize(promotion.getString("StoreImage"));
            this.storeLogo = sanitize(promotion.getString("StoreLogo"));
            this.storeName = sanitize(promotion.getString("StoreName"));
            // Both dates go through the inherited converter with the universal date-time format
            // type.
            this.startDate = convertStringToDate(promotion.getString("StartDate"), DateFormatType.DATE_TIME_UNIVERSAL);
            this.endDate = convertStringToDate(promotion.getString("EndDate"), DateFormatType.DATE_TIME_UNIVERSAL);
            this.isPromoted = promotion.getBoolean("IsPromoted");
            this.isAvailable = promotion.getBoolean("Available");
            this.isExpired = promotion.getBoolean("Expired");
            this.isUpcoming = promotion.getBoolean("Upcoming");
        } catch (JSONException ex) {
            Log.v("[ERROR - StoreDirectoryPromotion]", ex.getMessage());
            // Keys are read in order, so a failure before Available, such as a missing Title,
            // leaves isAvailable null; setting it to false makes the directory filter drop the
            // partial promotion. If the failure comes after Available, for example a missing
            // Expired, the parsed value is kept.
            if (this.isAvailable == null) this.isAvailable = false;
        }
    }

    /**
     * Order must match writeToParcel; the two dates come back from millisecond longs and the four
     * flags from ints compared with 1.
     */
    public StoreDirectoryPromotion(Parcel in) {
        this.id = in.readLong();
        this.storeID = in.readInt();
        this.title = in.readString();
        this.description = in.readString();
        this.finePrint = in.readString();
        this.image = in.readString();
        this.storeImage = in.readString();
        this.storeLogo = in.readString();
        this.storeName = in.readString();
        this.startDate = new Date(in.readLong());
        this.endDate = new Date(in.readLong());
        this.isPromoted = in.readInt() == 1;
        this.isAvailable = in.readInt() == 1;
        this.isExpired = in.readInt() == 1;
        this.isUpcoming = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeLong(this.id);
        out.writeInt(this.storeID);
        out.writeString(this.title);
        out.writeString(this.description);
        out.writeString(this.finePrint);
        out.writeString(this.image);
        out.writeString(this.storeImage);
        out.writeString(this.storeLogo);
        out.writeString(this.storeName);
        // Dates are stored as getTime() milliseconds, which the Parcel constructor wraps back into
        // Date objects.
        out.writeLong(this.startDate.getTime());
        out.writeLong(this.endDate.getTime());
        // Each flag is written as 1 or 0 so the read side can compare with 1.
        out.writeInt(this.isPromoted ? 1 : 0);
        out.writeInt(this.isAvailable ? 1 : 0);
        out.writeInt(this.isExpired ? 1 : 0);
        out.writeInt(this.isUpcoming ? 1 : 0);
    }

    public static Parcelable.Creator<StoreDirectoryPromotion> CREATOR = new Parcelable.Creator<StoreDirectoryPromotion>() {
        @Override
        public StoreDirectoryPromotion createFromParcel(Parcel source) {
            return new StoreDirectoryPromotion(source);
        }

        @Override
        public StoreDirectoryPromotion[] newArray(int size) {
            return new StoreDirectoryPromotion[size];
        }
    };

    @Override
    public String toString() {
        return "StoreDirectoryPromotion {" +
                "id='" + Long.toString(this.id) + '\'' +
                "name='" + this.title + '\'' +
                "description='" + this.description + '\'' +
                "image='" + this.image + '\'' +
                "} " + super.toString();
    }

    public Boolean hasImage() {
        return !StringUtil.isNullOrEmpty(this.image);
    }

    public Boolean hasStoreImage() {
        return !StringUtil.isNullOrEmpty(this.storeImage);
    }

    /**
     * Uses a US-locale month-day-two-digit-year pattern without zero padding and the word
     * "through", creating a new formatter on each call.
     */
    public String getValidDates() {
        SimpleDateFormat formatter = new SimpleDateFormat("M-d-yy", Locale.US);

        return this.getValidDates(formatter, "through");
    }

    /**
     * Formats startDate and endDate with the same formatter and puts dateSpacer between them with
     * single spaces, so a spacer of "to" gives "<start> to <end>".
     */
    public String getValidDates(SimpleDateFormat formatter, String dateSpacer) {
        return String.format("%s %s %s", formatter.format(this.startDate), dateSpacer, formatter.format(this.endDate));
    }
}
