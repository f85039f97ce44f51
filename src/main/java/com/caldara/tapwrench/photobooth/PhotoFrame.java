/*
 * Describes a photo frame by three drawable resource names: one for its thumbnail, one for its
 * preview and one for its full image. Each getter turns its name into a bitmap the first time it
 * is called with a Context and keeps the result in a field, while the setters let callers supply
 * bitmaps directly. Only the three names travel through a Parcel, so an unparcelled frame reloads
 * its bitmaps from resources on first use.
 */
package com.caldara.tapwrench.photobooth;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class PhotoFrame implements Parcelable {

    private String thumbnailName;
    private Bitmap thumbnail;
    private String previewName;
    private Bitmap preview;
    private String imageName;
    private Bitmap image;

    /**
     * Derives the thumbnail name by inserting "_thumb" before the last extension. For example,
     * "gold-frame.png" gives "gold-frame_thumb.png" and "frame" gives "frame_thumb". The name
     * ".png", whose dot is at index 0, gives ".png_thumb". Preview and full image both keep the
     * given name.
     */
    public PhotoFrame(String name) {
        int dot = name.lastIndexOf(".");
        thumbnailName = dot > 0
                ? String.format("%s_thumb%s", name.substring(0, dot), name.substring(dot))
                : String.format("%s_thumb", name);
        previewName = name;
        imageName = name;
    }

    /**
     * Reads the names in the same order writeToParcel writes them, and the bitmap fields start as
     * null.
     */
    public PhotoFrame(Parcel in) {
        thumbnailName = in.readString();
        previewName = in.readString();
        imageName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(thumbnailName);
        parcel.writeString(previewName);
        parcel.writeString(imageName);
    }

    /**
     * Continuing the example, "gold-frame_thumb.png" becomes "gold_frame_thumb" and is looked up
     * as drawable/gold_frame_thumb in the app package. The resource must be a bitmap drawable for
     * the cast to succeed.
     */
    private Bitmap getBitmap(String name, Context ctx) {
        // Strip the extension and replace '-' in the filename,
        // as Android drawables do not allow '-' in names.
        if (name.lastIndexOf(".") > 0) {
            name = name.substring(0, name.lastIndexOf("."));
        }
        name = name.replaceAll("-", "_");
        Log.v("PHOTOFRAME", name);
        int resID = ctx.getResources().getIdentifier("drawable/" +
                name,null,ctx.getPackageName());
        BitmapDrawable drawable = (BitmapDrawable) ctx.getResources().getDrawable(resID);
        return drawable.getBitmap();
    }

    public String getThumbnailName() { return thumbnailName; }

    /**
     * Unlike the constructor, appends "_thumb" to the whole argument without moving an extension,
     * so "frame" gives "frame_thumb". A thumbnail bitmap that is already cached stays as it is.
     */
    public void setThumbnailName(String name) {
        thumbnailName = String.format("%s_thumb", name);
    }

    /**
     * Loads from resources only while the field is null, so later calls skip the lookup, and so
     * does a bitmap that was set through setThumbnail.
     */
    public Bitmap getThumbnail(Context ctx) {
        if (thumbnail == null) {
            thumbnail = getBitmap(thumbnailName, ctx);
        }
        return thumbnail;
    }

    public void setThumbnail(Bitmap bitmap) { this.thumbnail = bitmap; }

    public String getPreviewName() { return previewName; }

    public void setPreviewName(String name) { previewName = name; }

    /**
     * Same lazy cache as getThumbnail, keyed on previewName; getImage follows the same pattern
     * with imageName.
     */
    public Bitmap getPreview(Context ctx) {
        if (preview == null) {
            preview = getBitmap(previewName, ctx);
        }
        return preview;
    }

    public void setPreview(Bitmap bitmap) { this.preview = bitmap; }

    public String getImageName() { return imageName; }

    public void setImageName(String name) { imageName = name; }

    public Bitmap getImage(Context ctx) {
        if (image == null) {
            image = getBitmap(imageName, ctx);
        }
        return image;
    }

    public void setImage(Bitmap bitmap) { this.image = bitmap; }

    @Override
    public String toString() {
        return "PhotoFrame{" +
                "thumbnailName='" + thumbnailName + '\'' +
                ", thumbnail=" + thumbnail +
                ", previewName='" + previewName + '\'' +
                ", preview=" + preview +
                ", imageName='" + imageName + '\'' +
                ", image=" + image +
                '}';
    }

    /**
     * Rebuilds frames through the Parcel constructor, as Android needs for Parcelable types.
     */
    public static Parcelable.Creator<PhotoFrame> CREATOR = new Parcelable.Creator<PhotoFrame>() {
        @Override
        public PhotoFrame createFromParcel(Parcel in) {
            return new PhotoFrame(in);
        }

        @Override
        public PhotoFrame[] newArray(int size) {
            return new PhotoFrame[size];
        }
    };

}
