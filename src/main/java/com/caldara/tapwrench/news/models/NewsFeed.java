/*
 * Holds a news module's id, a show-summary flag and its articles, built either from a JSON feed or
 * from a Parcel. Every constructor goes through the no-argument one, so the article list exists
 * before either source fills it.
 */
package com.caldara.tapwrench.news.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.models.Model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsFeed extends Model {
    private List<NewsArticle> articles;
    private boolean showSummary;

    /**
     * Lets Android rebuild single feeds and feed arrays from a Parcel.
     */
    public static Parcelable.Creator<NewsFeed> CREATOR = new Parcelable.Creator<NewsFeed>() {
        public NewsFeed createFromParcel(Parcel in) {
            return new NewsFeed(in);
        }

        public NewsFeed[] newArray(int size) {
            return new NewsFeed[size];
        }
    };

    public NewsFeed(JSONObject json) {
        this();

        // A JSONException stops parsing silently: fields and articles read before the failure are
        // kept, and later ones are not.
        try {
            this.id = json.getLong("NewsModuleId");
            this.showSummary = json.getBoolean("ShowSummary");

            JSONArray array = json.getJSONArray("Current");
            for (int i = 0; i < array.length(); i++) {
                this.articles.add(new NewsArticle(array.getJSONObject(i)));
            }
        } catch (JSONException e) {

        }
    }

    public NewsFeed(Parcel in) {
        this();

        this.id = in.readLong();
        // The flag travels as an int, where 1 means true and any other value is read as false.
        this.showSummary = in.readInt() == 1;
        in.readTypedList(this.articles, NewsArticle.CREATOR);
    }

    public NewsFeed() {
        super();
        this.articles = new ArrayList<>();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (id, flag, articles) must match the order the Parcel constructor
        // reads.
        dest.writeLong(this.id);
        dest.writeInt(this.showSummary ? 1 : 0);
        dest.writeTypedList(this.articles);
    }

    public List<NewsArticle> getArticles() {
        return articles;
    }

    public boolean shouldShowSummary() {
        return this.showSummary;
    }

    public void setShowSummary(boolean showSummary) {
        this.showSummary = showSummary;
    }

    @Override
    public String toString() {
        return "NewsFeed{" +
                "articles=" + articles +
                ", showSummary=" + showSummary +
                "} " + super.toString();
    }


}
