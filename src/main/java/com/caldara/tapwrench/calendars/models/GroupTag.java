/*
 * Stores tag groups in Realm, each scoped to a page part, and resolves them from server JSON.
 * groupFromJsonObject reuses a stored group that matches both id and page part; otherwise it
 * builds a new unmanaged one, which the caller must still copy into Realm. The group never stores
 * its tags: each SiteTag points at it through its groupTag field, and Realm exposes those
 * back-links as siteTags. deleteItemsForPagePartId removes a page part's SiteTags first, then its
 * groups, in two separate transactions.
 */
package com.caldara.tapwrench.calendars.models;

import androidx.annotation.NonNull;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import org.json.JSONObject;

public class GroupTag extends RealmObject {

    @PrimaryKey
    private int groupTagId;
    private int siteId;
    @Required
    private String name;
    private long pagePartId;
    /**
     * Realm fills this inverse of SiteTag.groupTag only on a managed object; on an unmanaged
     * instance it stays null, so the getters below that use it need a managed group.
     */
    @LinkingObjects("groupTag")
    private final RealmResults<SiteTag> siteTags = null;

    /**
     * The id 0 and the name "Other" remain when the JSON parse fails or has no group name, and
     * groupFromJsonObject then replaces the 0 with the page part id.
     */
    public GroupTag() {
        this.groupTagId = 0;
        this.name = "Other";
    }

    /**
     * SiteTagGroupId and SiteId are required: a missing key throws, and the message is rethrown
     * with a prefix. A null SiteTagGroupName keeps "Other". pagePartId is not read here, so
     * callers must set it.
     */
    public GroupTag(JSONObject jsonObject) throws Exception {
        this();

        try {
            this.groupTagId = jsonObject.getInt("SiteTagGroupId");
            this.siteId = jsonObject.getInt("SiteId");

            if (!jsonObject.isNull("SiteTagGroupName")) {
                this.name = jsonObject.getString("SiteTagGroupName");
            }

        } catch (Exception e) {
            throw new Exception("Calendar.GroupTag: <" + e.getMessage() + ">");
        }
    }

    /**
     * Never returns null: any exception, including a missing SiteTagGroupId, falls back to an
     * unmanaged "Other" group for the page part.
     */
    public static @NonNull GroupTag groupFromJsonObject(JSONObject jsonObject, final long pagePartId, Realm realm) {
        GroupTag groupTag;
        try {
            int groupTagId = jsonObject.getInt("SiteTagGroupId");

            /* SiteTagGroupId of 0: assign local GroupTagId from pagePartId */
            if (groupTagId == 0) {
                // Example: SiteTagGroupId 0 with pagePartId 412 gives id 412. The int cast wraps
                // values beyond the int range.
                groupTagId = (int) pagePartId;
            }

            /* Attempt to retrieve GroupTag from given ID */
            groupTag = realm.where(GroupTag.class).equalTo("groupTagId", groupTagId).equalTo("pagePartId", pagePartId).findFirst();

            /* Group doesn't exist: Initialize GroupTag */
            if (groupTag == null) {
                groupTag = new GroupTag(jsonObject);
                groupTag.setPagePartId(pagePartId);
            }
        } catch (Exception e) {
            groupTag = new GroupTag();
            groupTag.setPagePartId(pagePartId);
        }

        /* Default empty GroupTags to have local GroupTagId equal to PagePartId */
        if (groupTag.getGroupTagId() == 0) {
            groupTag.setGroupTagId((int) pagePartId);
        }

        return groupTag;
    }

    public static RealmResults<GroupTag> getGroupTagsForPagePart(long pagePartId, Realm realm) {
        // The async query returns at once, sorted by name. The results stay unloaded until Realm
        // delivers them, which requires a Looper thread.
        return realm.where(GroupTag.class).equalTo("pagePartId", pagePartId)
                .sort("name").findAllAsync();
    }

    public static void deleteItemsForPagePartId(final long pagePartId, Realm realm) {
        // SiteTags go first, in their own transaction. The two deletes are not atomic together,
        // and executeTransaction cannot be called while a transaction is already open on this
        // Realm.
        SiteTag.deleteItemsForPagePartId(pagePartId, realm);

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                /* Delete GroupTags of given PagePartId */
                realm.where(GroupTag.class).equalTo("pagePartId", pagePartId)
                        .findAll().deleteAllFromRealm();
            }
        });
    }

    public int getGroupTagId() {
        return groupTagId;
    }

    public void setGroupTagId(int groupTagId) {
        this.groupTagId = groupTagId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RealmResults<SiteTag> getSiteTags() {
        return siteTags;
    }

    /* Filter out siteTags not from this pagePart */
    public RealmResults<SiteTag> getSiteTagsForPagePartId() {
        // A group found by id alone may be linked from tags of other page parts, so this keeps
        // only the tags whose pagePartId matches this group's.
        return getSiteTags().where().equalTo("pagePartId", pagePartId).findAll();
    }

    public RealmResults<SiteTag> getSortedSiteTags() {
        return getSiteTagsForPagePartId().sort("label");
    }

    public void addSiteTag(SiteTag siteTag) {
        // The link is set from the SiteTag side because siteTags is a read-only inverse; on a
        // managed tag this needs an open write transaction.
        siteTag.setGroupTag(this);
    }

    public long getPagePartId() {
        return pagePartId;
    }

    public void setPagePartId(long pagePartId) {
        this.pagePartId = pagePartId;
    }
}
