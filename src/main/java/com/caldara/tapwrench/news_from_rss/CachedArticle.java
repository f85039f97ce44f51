package com.caldara.tapwrench.news_from_rss;

import android.util.Log;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Calendar;
import java.util.Date;

//CachedArticle is the actual realm model that is used for
// storing articles into the local database.
// a single CachedArticle (row) has the following properties/(columns):
// title - (string) The title of the article
// url - (string) The url of the article
// preview - (string) the description/content of the article
// mediaUrl - (string) the media url of the article
// author - (string) the author of the article
// dateFetched - (date) last date this article was fetched/updated
// language - (string) the language of this article
public class CachedArticle extends RealmObject {
    @Required
    private String title;
    @PrimaryKey @Required
    private String url;
    @Required
    private String preview;
    @Required
    private String mediaURL;
    @Required
    private String author;
    @Required
    private Date dateFetched;
    @Required
    private String language;

    public CachedArticle() {
        // RealmObjects needs a default, empty constructor for the library
    }

    // getCachedArticle cache an article into the realm database. If the article currently
    // exists in the database we update the article attributes, otherwise, we create a new article in the
    // CachedArticle realm object.
    public static CachedArticle getCachedArticle(NewsArticleFromRSS newsArticle, String language) {
        // Get a Realm instance for this thread
        Realm realm = Realm.getDefaultInstance();

        // This object stays unmanaged. The managed copy returned by copyToRealmOrUpdate is
        // discarded, and this object is what gets returned.
        CachedArticle cachedNewsArticle = new CachedArticle();

        try {
            // Everything you do in Realm must be inside a beginTransaction / commitTransaction pair.
            realm.beginTransaction();
            // dateFetched is reset to the current time on every write, whether it is an insert or
            // an update.
            cachedNewsArticle.setDateFetched(Calendar.getInstance().getTime());
            cachedNewsArticle.setLanguage(language);
            // Unlike the other string setters, url has no empty-string default. A null url fails
            // the write, and the method then returns null.
            cachedNewsArticle.setUrl(newsArticle.getUrl());
            cachedNewsArticle.setAuthor(newsArticle.getAuthor());
            cachedNewsArticle.setTitle(newsArticle.getTitle());
            cachedNewsArticle.setPreview(newsArticle.getPreview());
            cachedNewsArticle.setMediaURL(newsArticle.getMediaURL());

            // copyToRealmOrUpdate uses the primary key to update an existing row or insert a new one.
            realm.copyToRealmOrUpdate(cachedNewsArticle);
            // When the commitTransaction() is reached, all queries and modifications done to the
            // Realm within the transaction is committed and saved to disk.
            realm.commitTransaction();
        } catch (Exception e) {
            // Something went wrong, roll back the transaction.
            Log.e("Realm error", "error" + e);
            // The check is needed because the exception may come from beginTransaction itself,
            // before any transaction is open.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            return null;
        }

        // Return the update data
        return cachedNewsArticle;
    }

    /**
     * Deletes every cached row for the given language inside one transaction.
     */
    public static void cleanCache(String language) {
        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();
        RealmResults<CachedArticle> clearResult = realm.where(CachedArticle.class)
                .equalTo("language", language)
                .findAll();
        clearResult.deleteAllFromRealm();
        realm.commitTransaction();
    }

    /**
     * dateFetched and language are not carried over to the returned article.
     */
    public static NewsArticleFromRSS getNewsArticle(CachedArticle cachedArticle) {
        NewsArticleFromRSS newsArticleFromRSS = new NewsArticleFromRSS();

        newsArticleFromRSS.setAuthor(cachedArticle.getAuthor());
        newsArticleFromRSS.setTitle(cachedArticle.getTitle());
        newsArticleFromRSS.setUrl(cachedArticle.getUrl());
        newsArticleFromRSS.setPreview(cachedArticle.getPreview());
        newsArticleFromRSS.setMediaURL(cachedArticle.getMediaURL());

        return newsArticleFromRSS;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        // Default to an empty string because the field is required.
        if (null == author) {
            author = "";
        }

        this.author = author;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // Default to an empty string because the field is required.
        if (null == title) {
            title = "";
        }

        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        // Default to an empty string because the field is required.
        if (null == preview) {
            preview = "";
        }

        this.preview = preview;
    }

    public String getMediaURL() {
        return mediaURL;
    }

    public void setMediaURL(String mediaUrl) {
        // Default to an empty string because the field is required.
        if (null == mediaUrl) {
            mediaUrl = "";
        }

        this.mediaURL = mediaUrl;
    }

    public Date getDateFetched() {
        return dateFetched;
    }

    public void setDateFetched(Date dateFetched) {
        this.dateFetched = dateFetched;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        // No empty-string default here, so a null language fails when the row is written.
        this.language = language;
    }
}
