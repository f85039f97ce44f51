/*
 * Lists guides in a RecyclerView whose data comes per position from the context, which must
 * implement IGuideListListener. The row count is pushed in through setItemsCount, which also
 * refreshes the list. Each bind pulls the cover URL, name and HTML visited text from the listener
 * and loads the cover with the app's shared Picasso instance.
 */
package com.caldara.tapwrench.guides.utils;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.util.StringUtil;
import com.squareup.picasso.Callback;

public class GuidesRecyclerViewAdapter extends RecyclerView.Adapter<GuideViewHolder> {
    private IGuideListListener mListener;
    private LayoutInflater mLayoutInflater;
    private int mTotalItems = 0;

    public GuidesRecyclerViewAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);

        try {
            mListener = (IGuideListListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement IGuideListListener");
        }
    }

    public void setItemsCount(int totalItems) {
        mTotalItems = totalItems;
        // Without this refresh, the RecyclerView would keep its old count until some other change
        // notified it.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mTotalItems;
    }

    @NonNull
    @Override
    public GuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = R.layout.guide_item_layout;

        View itemView = mLayoutInflater.inflate(layoutId, parent, false);
        return new GuideViewHolder(itemView, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull GuideViewHolder holder, int position) {
        // load image
        String guideImageUrl = mListener.imageForItemAtPosition(position);

        if(StringUtil.isNullOrEmpty(guideImageUrl)) {
            // With no URL, any pending load for this recycled image view is cancelled and the
            // image cleared. Otherwise a late load could show the previous guide's cover.
            TapWrenchApplication.getInstance().getPicasso().cancelRequest(holder.guideCoverImageView);
            holder.guideCoverImageView.setImageDrawable(null);
            holder.spinKitView.setVisibility(View.GONE);
        } else {
            TapWrenchApplication.getInstance().getPicasso()
                    .load(guideImageUrl)
                    .placeholder(null)
                    .into(holder.guideCoverImageView, new Callback() {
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

        holder.titleTextView.setText(mListener.nameForItemAtPosition(position));
        // The visited text is parsed as HTML, so the listener may return markup.
        holder.visitedCountTextView.setText(Html.fromHtml(mListener.visitedTextForItemAtPosition(position)));

    }
}
