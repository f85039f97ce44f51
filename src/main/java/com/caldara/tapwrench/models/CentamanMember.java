/*
 * Holds one membership record from a member lookup response, and can be parcelled so it can be
 * passed between components. The JSON constructor reads a fixed set of keys, and
 * CentamanMembership later sets isCurrent on each instance. The photo is read first from the Realm
 * cache of CachedCentamanMemberPhotoId rows keyed by membership ID, and the photo field is only a
 * fallback. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them.
 */
package com.caldara.tapwrench.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.models.cached.CachedCentamanMemberPhotoId;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CentamanMember extends Model
{
    public String firstName;
    public String lastName;
    public String membershipID;
    public String membershipType;
    public String verificationCode;
    /**
     * Only the no-argument and Parcel constructors set this field; getMemberPhotoData uses it only
     * when the Realm cache has no entry.
     */
    private String memberPhotoData;
    public Boolean isCurrent;
    public Boolean isPrimary;
    public Integer numberOfChildren;
    public Date expires;
    public JSONObject jsonData;

    // Initialization
    // --------------------------------------------------

    public CentamanMember()
    {
        super();
        // Starts empty so a member with no parcelled photo still yields a non-null fallback from
        // getMemberPhotoData.
        memberPhotoData = "";
    }

    public CentamanMember(JSONObject data) throws JSONException
    {
        super();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        try
        {
            // The server date has no zone, so it is read in the device's default time zone; any
            // missing key in this constructor throws JSONException to the caller.
            expires = sdf.parse(data.getString("ExpiryDate"));
        }
        catch (ParseException e)
        {
            e.printStackTrace();
            // A date that cannot be parsed falls back to the moment of parsing, so hasExpired
            // reports true almost immediately.
            expires = new Date();
        }
        // Always false here; CentamanMembership.updateWithAPIData sets it by comparing membership
        // IDs.
        isCurrent = false;
        isPrimary = data.getBoolean("IsPrimary");
        firstName = data.getString("FirstName");
        lastName = data.getString("LastName");
        // The whole response object is kept so getJSON and writeToParcel can pass it on unchanged.
        jsonData = data;
        membershipID = data.getString("MemberNumber");
        membershipType = data.getString("MembershipType");
        numberOfChildren = data.getInt("NoOfChildren");
        verificationCode = data.getString("AuthorizationCode");
    }

    // Public Methods
    // --------------------------------------------------

    public String getJSON()
    {
        return this.jsonData.toString();
    }

    public String getExpiration()
    {
        // Months and days have no leading zeros and the year has four digits, joined with hyphens.
        SimpleDateFormat sdf = new SimpleDateFormat("M-d-yyyy", Locale.US);
        return sdf.format(expires.getTime());
    }

    public String getName()
    {
        return String.format(Locale.US, "%s %s", firstName, lastName);
    }

    public String getMemberPhotoData()
    {
        // The instance is closed in the finally block on both return paths.
        Realm realm = Realm.getDefaultInstance();
        try
        {
        RealmResults<CachedCentamanMemberPhotoId> cachedCentamanMemberPhotoIds = realm.where(CachedCentamanMemberPhotoId.class)
                .equalTo("membershipID", membershipID)
                .findAll();

        // If several cached rows share a membership ID, only the first is used.
        if (cachedCentamanMemberPhotoIds.size() > 0)
        {
            CachedCentamanMemberPhotoId cachedCentamanMemberPhotoId = cachedCentamanMemberPhotoIds.first();
            return cachedCentamanMemberPhotoId.getPhotoData();
        }
        else
        {
            return memberPhotoData;
        }
        }
        finally
        {
            realm.close();
        }
    }

    // Parcelable: Read
    // --------------------------------------------------

    public CentamanMember(Parcel in)
    {
        // Calling this() first sets the empty photo default before the values read from the parcel
        // overwrite it.
        this();
        firstName = in.readString();
        lastName = in.readString();
        membershipID = in.readString();
        membershipType = in.readString();
        verificationCode = in.readString();
        memberPhotoData = in.readString();
        // The flags were written as 1 or 0, so any other value reads back as false.
        isCurrent = in.readInt() == 1;
        isPrimary = in.readInt() == 1;
        numberOfChildren = in.readInt();
        expires = new Date(in.readLong());
        try
        {
            // If the stored JSON cannot be parsed, the exception is only printed and jsonData
            // stays unset.
            jsonData = new JSONObject(in.readString());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    // Parcelable: Write
    // --------------------------------------------------

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(membershipID);
        dest.writeString(membershipType);
        dest.writeString(verificationCode);
        dest.writeString(memberPhotoData);
        // The two Boolean fields and numberOfChildren are unboxed here, so they must be non-null
        // before parcelling.
        dest.writeInt(isCurrent ? 1 : 0);
        dest.writeInt(isPrimary ? 1 : 0);
        dest.writeInt(numberOfChildren);
        dest.writeLong(expires.getTime());
        dest.writeString(jsonData.toString());
    }

    // Parcelable: Creator
    // --------------------------------------------------

    public static Parcelable.Creator<CentamanMember> CREATOR = new Parcelable.Creator<CentamanMember>()
    {
        @Override
        public CentamanMember createFromParcel(Parcel source)
        {
            return new CentamanMember(source);
        }

        @Override
        public CentamanMember[] newArray(int size)
        {
            return new CentamanMember[size];
        }
    };

    // Convenience
    // --------------------------------------------------

    public boolean hasExpired()
    {
        long nowInMilli = new Date().getTime();
        long expires = this.expires.getTime();
        long value = expires - nowInMilli;
        // Exactly at the expiry instant the difference is 0, which already counts as expired.
        return value <= 0;
    }

    public boolean willExpireSoon()
    {
        long nowInMilli = new Date().getTime();
        long expires = this.expires.getTime();
        long value = expires - nowInMilli;
        long oneDayInMilli = 1000 * 60 * 60 * 24;
        // Integer division drops partial days: 30.9 days left gives 30 and returns true, 31.5
        // gives 31 and returns false. A membership that has already expired also returns true.
        long numberOfDaysUntilExpiration = value / oneDayInMilli;
        return numberOfDaysUntilExpiration < 31;
    }
}
