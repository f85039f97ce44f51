/*
 * Video subtype of Media that adds no fields and delegates both JSON and Parcel construction to
 * Media. Its own CREATOR makes Parcels rebuild a VideoMedia rather than a plain Media.
 */
package com.caldara.tapwrench.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class VideoMedia extends Media {

    // region Parcelable

    public static Parcelable.Creator<VideoMedia> CREATOR = new Parcelable.Creator<VideoMedia>() {
        public VideoMedia createFromParcel(Parcel parcel) {
            return new VideoMedia(parcel);
        }

        public VideoMedia[] newArray(int size) {
            return new VideoMedia[size];
        }
    };

    public VideoMedia(JSONObject jsonObject, Media.Source source) {
        super(jsonObject, source);
    }

    public VideoMedia(Parcel parcel) {
        super(parcel);
    }

    // endregion
}
