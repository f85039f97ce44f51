/*
 * Stores site tags in Realm, each scoped to a page part and pointing at most at one GroupTag.
 * siteTagFromJsonObject reuses a stored tag that matches both id and page part; otherwise it
 * builds an unmanaged one, or returns null when the JSON cannot be read. Tags also implement
 * Parcelable with a fixed field order: siteTagId, siteId, pagePartId, label. The group link is not
 * parcelled.
 */
package com.caldara.tapwrench.calendars.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.Nullable;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;

import org.json.JSONObject;

public class SiteTag extends RealmObject implements Parcelable{
    @PrimaryKey
    private int siteTagId;
    private int siteId;
    private long pagePartId;
    @Required
    private String label;

    /**
     * GroupTag.siteTags is the inverse of this link, so setting it here adds the tag to that
     * group's results.
     */
    private GroupTag groupTag;

    public SiteTag() {
        this.siteTagId = 0;
        this.label = "";
    }

    /**
     * SiteTagId, SiteId and Label are all required; any missing one throws with a prefixed
     * message.
     */
    SiteTag(JSONObject jsonObject) throws Exception {
        this();

        try {
            this.siteTagId = jsonObject.getInt("SiteTagId");
            this.siteId = jsonObject.getInt("SiteId");
            this.label = jsonObject.getString("Label");
        } catch (Exception e) {
            throw new Exception("Calendar.SiteTag: <" + e.getMessage() + ">");
        }
    }

    /**
     * Unlike GroupTag's factory, this one returns null on any failure and logs it at verbose
     * level. A found tag is managed, and a new one is unmanaged with pagePartId set.
     */
    public static @Nullable SiteTag siteTagFromJsonObject(JSONObject jsonObject, final long pagePartId, Realm realm) {
        SiteTag siteTag = null;
        try {
            int siteTagId = jsonObject.getInt("SiteTagId");

            /* Attempt to retrieve SiteTag from given ID */
            siteTag = realm.where(SiteTag.class).equalTo("siteTagId", siteTagId).equalTo("pagePartId", pagePartId).findFirst();

            /* Tag doesn't exist: Initialize SiteTag */
            if (siteTag == null) {
                siteTag = new SiteTag(jsonObject);
                siteTag.setPagePartId(pagePartId);
            }
        } catch (Exception e) {
            Log.v("SiteTag", "Calendar.SiteTag: <" + e.getMessage() + ">");
        }
        return siteTag;
    }

    public static RealmResults<SiteTag> getTagsWithIds(ArrayList<Integer> siteTagIds, Realm realm) {
        // Matches on siteTagId alone, across all page parts, and runs synchronously sorted by
        // label.
        return realm.where(SiteTag.class).in("siteTagId", siteTagIds.toArray(new Integer[siteTagIds.size()])).sort("label").findAll();
    }

    /**
     * Runs its own transaction. GroupTag.deleteItemsForPagePartId calls it before removing the
     * groups, and it removes no groups itself.
     */
    public static void deleteItemsForPagePartId(final long pagePartId, Realm realm) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                /* Delete SiteTags of given PagePartId */
                realm.where(SiteTag.class).equalTo("pagePartId", pagePartId)
                        .findAll().deleteAllFromRealm();
            }
        });
    }

    public void setGroupTag(GroupTag groupTag) {
        this.groupTag = groupTag;
    }

    public GroupTag getGroupTag() {
        return groupTag;
    }

    public int getSiteTagId() {
        return siteTagId;
    }

    public void setSiteTagId(int siteTagId) {
        this.siteTagId = siteTagId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public long getPagePartId() {
        return pagePartId;
    }

    public void setPagePartId(long pagePartId) {
        this.pagePartId = pagePartId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }



    /**
     * The reads must follow the order of writeToParcel exactly. The rebuilt tag is unmanaged and
     * has a null groupTag.
     */
    public SiteTag(Parcel in) {
        this();
        siteTagId = in.readInt();
        siteId = in.readInt();
        pagePartId = in.readLong();
        label = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild tags and arrays of tags from a Parcel.
     */
    public static final Creator<SiteTag> CREATOR = new Creator<SiteTag>() {
        @Override
        public SiteTag createFromParcel(Parcel in) {
            return new SiteTag(in);
        }

        @Override
        public SiteTag[] newArray(int size) {
            return new SiteTag[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(siteTagId);
        dest.writeInt(siteId);
        dest.writeLong(pagePartId);
        dest.writeString(label);
    }
}
