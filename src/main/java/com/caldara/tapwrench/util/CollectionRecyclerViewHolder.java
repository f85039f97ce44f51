/*
 * Holds the spinner, title and square image views of one collection cell, found once at
 * construction. A tap anywhere on the cell reports the cell's adapter position to the listener.
 */
package com.caldara.tapwrench.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.exhibits_v2.ICollectionListListener;

public class CollectionRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    SpinKitView spinKitView;
    TextView collectionTitleTextView;
    ImageView collectionSquareImageView;

    private ICollectionListListener mListener;

    CollectionRecyclerViewHolder(View itemView, ICollectionListListener listener) {
        super(itemView);
        // The whole cell is the click target, not only the image or title.
        itemView.setOnClickListener(this);
        mListener = listener;
        spinKitView = (SpinKitView) itemView.findViewById(R.id.spinKitView);
        collectionTitleTextView = (TextView) itemView.findViewById(R.id.collectionTitleTextView);
        collectionSquareImageView = (ImageView) itemView.findViewById(R.id.collectionSquareImageView);
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is no longer
        // bound, and that value is passed on unchanged.
        mListener.onSelectItemPressed(getAdapterPosition());
    }
}
