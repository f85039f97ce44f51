/*
 * RecyclerView adapter that lists exhibit collections in two modes. COLLECTION_CATEGORY shows one
 * row per collection, while any other type shows the items of the first collection in the list.
 * Layout choice and row styling depend on the module config's list detail type and display flags.
 * Thumbnails load through Picasso from the base URL joined with a file key, and row taps reach the
 * listener through the view holder.
 */
package com.caldara.tapwrench.exhibits_v1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.models.ExhibitItemCollection;
import com.caldara.tapwrench.models.ExhibitMedia;

import java.util.List;
import java.util.Locale;

public class CollectionsAdapterV1 extends RecyclerView.Adapter<CollectionViewHolderV1> {

    public static enum RecyclerViewType {
        /**
         * The int values are used only by toString; COLLECTION_ITEM prints "1".
         */
        COLLECTION_CATEGORY(0), COLLECTION_ITEM(1);

        int intValue;

        RecyclerViewType(int i) {
            intValue = i;
        }

        @Override
        public String toString() {
            return "" + intValue;
        }
    }

    private RecyclerViewType mType;

    private List<ExhibitItemCollection> mCollectionItems;
    private String mThumbnailBaseUrl;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    public ModuleConfig mConfig;

    // interface for communicating with our Activity
    private OnSelectCollectionListener mListener;

    public interface OnSelectCollectionListener {
        void onSelectCollectionPressed(int collectionIndex);
    }

    public CollectionsAdapterV1(RecyclerViewType type, List<ExhibitItemCollection> collectionItems, String thumbnailBaseUrl, ModuleConfig config, OnSelectCollectionListener listener, Context context) {
        mType = type;
        mCollectionItems = collectionItems;
        mThumbnailBaseUrl = thumbnailBaseUrl;
        mConfig = config;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        switch (mType) {
            case COLLECTION_CATEGORY:
                return mCollectionItems.size();
            default:
                // Any non-category type counts only the first collection's items, so the list must
                // hold at least one collection.
                return mCollectionItems.get(0).getItems().size();
        }
    }

    @Override
    @NonNull
    public CollectionViewHolderV1 onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        int layout = R.layout.exhibits_list;
        // Detail type 1 picks the detailed layout and every other value uses the plain list
        // layout; the view type argument is ignored, so all rows share one layout.
        if (mConfig.getListDetailType() == 1) {
            layout = R.layout.exhibits_list_detailed;
        }

        View view = mLayoutInflater.inflate(layout, viewGroup, false);
        return new CollectionViewHolderV1(view, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull CollectionViewHolderV1 collectionViewHolder, int i) {
        switch (mType) {
            case COLLECTION_CATEGORY:
                setupHolderWithCollection(collectionViewHolder, mCollectionItems.get(i));
                break;
            default:
                setupHolderWithItemAtPosition(collectionViewHolder, mCollectionItems.get(0), i);
                break;
        }
    }

    private void setupHolderWithCollection(CollectionViewHolderV1 holder, ExhibitItemCollection collection) {
        holder.exhibitTitleTextView.setText(collection.getName());
        // All styling below applies only to the detailed layout; plain rows keep whatever the
        // layout defines.
        if (mConfig.getListDetailType() == 1) {
            if (mConfig.isShowDetailText()) {
                holder.exhibitDetailTextView.setText(collection.getDetailFromHTML());
            } else {
                holder.exhibitDetailTextView.setText("");
            }

            // Alpha 0 hides text but keeps its space; the second flag hides only the description
            // while the title stays visible.
            if (mConfig.isRemoveCellText()) {
                holder.exhibitTitleTextView.setAlpha(0);
                holder.exhibitDetailTextView.setAlpha(0);
            }

            if (mConfig.isRemoveCellDescriptionText()) {
                holder.exhibitDetailTextView.setAlpha(0);
            }
            if (mConfig.isScaleCollectionToFit()) {
                holder.exhibitImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
            if (mConfig.isWhiteCollectionBackground()) {
                holder.exhibitImageView.setBackgroundColor(mContext.getResources().getColor(android.R.color.white));
            }
        }

        // Clearing the drawable first stops a recycled row from briefly showing its previous image
        // while the new one loads.
        holder.exhibitImageView.setImageDrawable(null);
        // No separator is added, so a base ending in "/thumbs/" and the key "abc.jpg" give
        // ".../thumbs/abc.jpg"; the base must end with one.
        String imageURL = String.format(Locale.US, "%s%s", mThumbnailBaseUrl, collection.getImageFileKey());
        TapWrenchApplication.getInstance().getPicasso()
                .load(imageURL)
                .placeholder(null)
                .into(holder.exhibitImageView);
    }

    private void setupHolderWithItemAtPosition(CollectionViewHolderV1 holder, ExhibitItemCollection collection, int position) {
        ExhibitMedia exhibitMedia = null;
        // For exhibit items, we use the first photo of the item as the thumbnail
        for (ExhibitMedia media : collection.getItems().get(position).getMedia()) {
            if (media.getMediaType() == ExhibitMedia.MediaType.PHOTO) {
                exhibitMedia = media;
                break;
            }
        }

        holder.exhibitImageView.setImageDrawable(null);
        if (exhibitMedia != null) {
            String imageURL = String.format(Locale.US, "%s%s", mThumbnailBaseUrl, exhibitMedia.getFileKey());
            TapWrenchApplication.getInstance().getPicasso()
                    .load(imageURL)
                    .placeholder(null)
                    .into(holder.exhibitImageView);
        } else {
            // Cancelling stops a pending load meant for the previous row bound to this recycled
            // view from filling it later.
            TapWrenchApplication.getInstance().getPicasso().cancelRequest(holder.exhibitImageView);
        }

        holder.exhibitTitleTextView.setText(collection.getItems().get(position).getName());
        // findViewById returns null when the inflated layout has no description view, so the text
        // is set only when the view exists.
        if (holder.exhibitDetailTextView != null) {
            holder.exhibitDetailTextView.setText(collection.getItems().get(position).getDetailFromHTML());
        }
    }
}
