/*
 * Shows a fixed number of collection cells in a RecyclerView. It asks the context, which must
 * implement ICollectionListListener, for each row's image URL and name. Images load through the
 * application's shared Picasso instance, and taps travel through the holder back to the same
 * listener. Row data comes from the listener only at bind time; the adapter stores nothing but the
 * count.
 */
package com.caldara.tapwrench.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.exhibits_v2.ICollectionListListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class CollectionsRecyclerViewAdapter extends RecyclerView.Adapter<CollectionRecyclerViewHolder> {

    /**
     * Fixed at construction; nothing here changes it, so getItemCount reports the same value until
     * a new adapter is made.
     */
    private int mTotalItems;
    private LayoutInflater mLayoutInflater;
    private ICollectionListListener mListener;

    // the item count is passed into the constructor; the context must be the listener
    public CollectionsRecyclerViewAdapter(int totalCollections, Context context) {
        this.mTotalItems = totalCollections;
        this.mLayoutInflater = LayoutInflater.from(context);
        try {
            // The context doubles as the data source and click handler. A failed cast is rethrown
            // with a message naming the required interface.
            mListener = (ICollectionListListener) context;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement ICollectionListListener");
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mTotalItems;
    }

    // inflates the cell layout from xml when needed
    @NonNull
    @Override
    public CollectionRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = mLayoutInflater.inflate(R.layout.exhibits_collection_item_layout, parent, false);
        return new CollectionRecyclerViewHolder(view,mListener);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(@NonNull final CollectionRecyclerViewHolder holder, final int position) {

        // load the image (if any)
        String imageURL = mListener.imageForItemAtPosition(position);
        if (StringUtil.isNullOrEmpty(imageURL)) {
            // Holders are recycled, so any pending load from an earlier row is cancelled;
            // otherwise that image could land in this row. The old drawable is cleared and the
            // spinner hidden.
            TapWrenchApplication.getInstance().getPicasso().cancelRequest(holder.collectionSquareImageView);
            holder.collectionSquareImageView.setImageDrawable(null);
            holder.spinKitView.setVisibility(View.GONE);
        }
        else {
            Picasso picasso = TapWrenchApplication.getInstance().getPicasso();
            // The spinner is hidden on success and error alike, so a failed load does not leave it
            // spinning.
            picasso.load(imageURL).placeholder(null).into(holder.collectionSquareImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            holder.spinKitView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError() {
                            holder.spinKitView.setVisibility(View.GONE);
                        }
                    });
        }

        // The title is set on every bind, with or without an image.
        holder.collectionTitleTextView.setText(mListener.nameForItemAtPosition(position));
        // The title background takes the app-wide bar color from AppConfig.
        holder.collectionTitleTextView.setBackgroundColor(AppConfig.getBarColor());
    }

}
