/*
 * Holds one photo gallery: its id and the ordered list of PhotoGalleryImage entries, built either
 * from service JSON or from a Parcel.
 */
package com.caldara.tapwrench.photos;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.models.Model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhotoGallery extends Model {

    private List<PhotoGalleryImage> photos;

    public PhotoGallery() {
        setPhotos(new ArrayList<PhotoGalleryImage>());
    }

    /**
     * Takes the id from the "PagePartId" key of settings and builds one image for each element of
     * photos. A JSONException ends parsing early, keeping whatever id and images were read before
     * it. An empty array leaves an empty list.
     */
    public PhotoGallery(JSONObject settings, JSONArray photos) {
        this();

        try {
            id = settings.getLong("PagePartId");
            for (int i = 0; i < photos.length(); i++) {
                getPhotos().add(new PhotoGalleryImage(photos.getJSONObject(i)));
            }
        } catch (JSONException e) {
        }
    }

    public PhotoGallery(Parcel in) {
        // The list must exist before readTypedList fills it, so this() runs first.
        this();

        // Fields are read in the order writeToParcel writes them: the id first, then the list.
        id = in.readLong();
        in.readTypedList(photos, PhotoGalleryImage.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeTypedList(photos);
    }

    public void setPhotos(List<PhotoGalleryImage> photos) {
        this.photos = photos;
    }

    public List<PhotoGalleryImage> getPhotos() {
        return photos;
    }

    public static Parcelable.Creator<PhotoGallery> CREATOR = new Parcelable.Creator<PhotoGallery>() {
        @Override
        public PhotoGallery createFromParcel(Parcel in) {
            return new PhotoGallery(in);
        }

        @Override
        public PhotoGallery[] newArray(int size) {
            return new PhotoGallery[size];
        }
    };
}
