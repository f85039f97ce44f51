/*
 * Binds one guide row, with its cover image, title, visited count and loading spinner. A click
 * anywhere on the row reports the raw adapter position to the listener. Unlike the location list,
 * there is no header offset.
 */
package com.caldara.tapwrench.guides.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.caldara.tapwrench.R;

public class GuideViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final IGuideListListener mListener;
    final ImageView guideCoverImageView;
    final TextView titleTextView;
    final TextView visitedCountTextView;
    final SpinKitView spinKitView;


    GuideViewHolder(View view, IGuideListListener listener) {
        super(view);

        mListener = listener;
        itemView.setOnClickListener(this);

        titleTextView = view.findViewById(R.id.titleTextView);
        visitedCountTextView = view.findViewById(R.id.visitedCountTextView);
        // These fields are package-private so GuidesRecyclerViewAdapter can bind them directly.
        spinKitView = itemView.findViewById(R.id.spinKitView);
        guideCoverImageView = itemView.findViewById(R.id.coverImageView);

    }

    @Override
    public void onClick(View view) {
        int currentPosition = getAdapterPosition();
        mListener.onSelectItemPressed(currentPosition);
    }
}
