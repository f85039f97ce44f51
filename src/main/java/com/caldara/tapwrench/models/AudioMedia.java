/*
 * Audio variant of Media that adds no state of its own. Both constructors hand everything to
 * Media, and CREATOR lets Android rebuild instances from a Parcel.
 */
package com.caldara.tapwrench.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class AudioMedia extends Media
{
    // Initialization
    // --------------------------------------------------

    public AudioMedia(JSONObject data, Source source)
    {
        super(data, source);
    }

    // Parcelable
    // --------------------------------------------------

    public AudioMedia(Parcel in)
    {
        super(in);
    }

    /**
     * Android looks for this static CREATOR by name when unparcelling, and it routes to the Parcel
     * constructor.
     */
    public static Parcelable.Creator<AudioMedia> CREATOR = new Parcelable.Creator<AudioMedia>()
    {
        @Override
        public AudioMedia createFromParcel(Parcel source)
        {
            return new AudioMedia(source);
        }

        @Override
        public AudioMedia[] newArray(int size)
        {
            return new AudioMedia[size];
        }
    };
}
