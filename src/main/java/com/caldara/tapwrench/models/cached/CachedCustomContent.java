/*
 * Caches a CustomContent's id, title and body in Realm together with the time they were fetched,
 * keyed by id, and converts stored rows back into CustomContent. getCachedCustomContent writes a
 * row and getCustomContent reads one back; the dateFetched stamp exists only in the cache.
 */
package com.caldara.tapwrench.models.cached;

import android.util.Log;

import com.caldara.tapwrench.models.CustomContent;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Calendar;
import java.util.Date;

public class CachedCustomContent extends RealmObject {

    @PrimaryKey
    private long   id;
    @Required
    private String title;
    @Required
    private String body;
    @Required
    private Date   dateFetched;

    public CachedCustomContent() {
        super();
    }

    /**
     * Copies the fields into a new unmanaged object, stamps it with the current time and upserts
     * it by id, so an existing row with the same id is overwritten. The commit sits in finally so
     * that the transaction begun here is ended on both paths. The returned object is the unmanaged
     * copy, not the stored row.
     */
    static public CachedCustomContent getCachedCustomContent(CustomContent customContent){
        CachedCustomContent cachedCustomContent = new CachedCustomContent();
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();

            cachedCustomContent.setId(customContent.getId());
            cachedCustomContent.setTitle(customContent.getTitle());
            cachedCustomContent.setBody(customContent.getBody());
            cachedCustomContent.setDateFetched(Calendar.getInstance().getTime());

            realm.copyToRealmOrUpdate(cachedCustomContent);

        } catch (Exception e) {
            Log.e("Realm error", "error" + e);
            cleanCachedCustomContent(cachedCustomContent.getId());
        } finally {
            realm.commitTransaction();
        }

        return cachedCustomContent;
    }

    /**
     * Deletes the row with this id, if there is one, in its own transaction; an unknown id deletes
     * nothing.
     */
    static public void cleanCachedCustomContent(final long cachedCustomContentId) {

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(CachedCustomContent.class)
                .equalTo("id", cachedCustomContentId)
                .findAll()
                .deleteAllFromRealm();
        realm.commitTransaction();

    }

    /**
     * Builds a detached CustomContent from a cached row; dateFetched is not carried over.
     */
    static public CustomContent getCustomContent(CachedCustomContent cachedCustomContent){
        CustomContent customContent = new CustomContent();

        customContent.setId(cachedCustomContent.getId());
        customContent.setTitle(cachedCustomContent.getTitle());
        customContent.setBody(cachedCustomContent.getBody());

        return customContent;
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // Null becomes an empty string because title is @Required and Realm rejects null there;
        // setBody does the same for body.
        if(title==null)title="";
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        if(body==null)body="";
        this.body = body;
    }

    public Date getDateFetched() {
        return dateFetched;
    }

    public void setDateFetched(Date dateFetched) {
        this.dateFetched = dateFetched;
    }
}
