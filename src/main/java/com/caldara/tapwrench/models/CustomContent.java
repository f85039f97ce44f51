/*
 * Holds a page part's header text and body, filled either from a server JSON object or from a
 * Parcel. The JSON constructor maps PagePartId, HeaderText and Content onto id, title and body.
 */
package com.caldara.tapwrench.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomContent extends Model {

    private String title;
    private String body;

    public CustomContent() {

    }

    public CustomContent(JSONObject customContentJson) {
        // A null JSON object leaves every field at its default: id 0, title and body null.
        if (customContentJson == null) {
            return;
        }

        try {
            this.id = customContentJson.getLong("PagePartId");
            this.title = sanitize(customContentJson.getString("HeaderText"));
            this.body = sanitize(customContentJson.getString("Content"));

        } catch (JSONException e) {
            //nothing to do here
        }
    }

    public CustomContent(Parcel parcel) {
        // Reads id, title, body in the exact order writeToParcel writes them. Changing one side
        // without the other corrupts the fields.
        this.id = parcel.readLong();
        this.title = parcel.readString();
        this.body = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        parcel.writeString(title);
        parcel.writeString(body);
    }

    public static Parcelable.Creator<CustomContent> CREATOR = new Parcelable.Creator<CustomContent>() {
        public CustomContent createFromParcel(Parcel in) {
            return new CustomContent(in);
        }

        public CustomContent[] newArray(int size) {
            return new CustomContent[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public boolean hasBody() {
        // False for both null and empty strings.
        return ((this.body != null) && this.body.length() > 0);
    }

    @Override
    public String toString() {
        return "CustomContent {" +
                "title='" + title + '\'' +
                ", body='" + body + '\'' +
                '}' + " " + super.toString();
    }
}
