/*
 * Realm cache record for a single event category, keyed by the category id, with static
 * conversions to and from EventCategory. getCachedEventCategory writes the record in its own
 * transaction on the default Realm, so a caller must not already be inside a transaction on that
 * thread. getEventCategory copies only the id, parent id and name back, leaving the fetch time
 * behind.
 */
package com.caldara.tapwrench.models.cached;

import com.caldara.tapwrench.models.EventCategory;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Calendar;
import java.util.Date;

public class CachedEventCategory extends RealmObject {

    /**
     * Because the id is the key, saving a category whose id is already stored overwrites its name,
     * parent id and fetch time.
     */
    @PrimaryKey
    private long id;
    private long parentId;
    @Required
    private String name;
    @Required
    private Date dateFetched;

    /* Static helper methods */
    public static CachedEventCategory getCachedEventCategory(EventCategory category) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        CachedEventCategory cachedCategory = new CachedEventCategory();
        cachedCategory.setId(category.getId());
        cachedCategory.setName(category.getName());
        cachedCategory.setParentId(category.getParentId());
        // The fetch time is refreshed every time a category passes through this conversion.
        cachedCategory.setDateFetched(Calendar.getInstance().getTime());

        realm.copyToRealmOrUpdate(cachedCategory);
        realm.commitTransaction();
        realm.close();

        // The unmanaged instance is returned, and CachedEvent adds it to its own category list.
        return cachedCategory;
    }

    public static EventCategory getEventCategory(CachedEventCategory cachedCategory) {
        EventCategory category = new EventCategory();
        category.setId(cachedCategory.getId());
        category.setParentId(cachedCategory.getParentId());
        category.setName(cachedCategory.getName());
        return category;
    }

    public CachedEventCategory() {
    }

    public long getId() {
        return id;
    }
    public long getParentId() {
        return parentId;
    }
    public String getName() {
        return name;
    }
    public Date getDateFetched() {return dateFetched;}

    public void setId(long id) {
        this.id = id;
    }
    public void setParentId(long parentId) {
        this.parentId = parentId;
    }
    public void setName(String name) {
        this.name = name != null ? name : "";
    }
    public void setDateFetched(Date dateFetched) {this.dateFetched = dateFetched;}
}
