/*
 * Shows one checkbox per tag and keeps no checked state itself: each bind asks the listener
 * whether the tag is checked, and each user change goes to the listener's onTagCheckedChanged.
 * Without a listener every box shows unchecked and changes are dropped.
 */
package com.caldara.tapwrench.calendars.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.calendars.models.SiteTag;

import java.util.List;

/**
 * Check list of the tags (categories) of one tag group.
 */
public class SiteTagsRecyclerViewAdapter extends RecyclerView.Adapter<SiteTagsRecyclerViewAdapter.ViewHolder> {

    /**
     * Implementations own the checked state; getTagCheckedStatus has to return what
     * onTagCheckedChanged last recorded for boxes to stay right when rows are rebound.
     */
    public interface OnTagCheckedChangedListener {
        void onTagCheckedChanged(SiteTag tag, boolean checked);

        boolean getTagCheckedStatus(SiteTag tag);
    }

    private final List<SiteTag> mItems;
    private final OnTagCheckedChangedListener mListener;

    public SiteTagsRecyclerViewAdapter(List<SiteTag> items, OnTagCheckedChangedListener listener) {
        mItems = items;
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mItems == null ? 0 : mItems.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cal_site_tag_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SiteTag tag = mItems.get(position);
        holder.mItem = tag;

        // The old listener is detached first, so giving a recycled checkbox the new tag's state is
        // not reported as a change of the previous tag.
        holder.mCheckBox.setOnCheckedChangeListener(null);
        holder.mCheckBox.setText(tag.getLabel());
        holder.mCheckBox.setChecked(mListener != null && mListener.getTagCheckedStatus(tag));
        // The listener captures this tag, so a change always refers to the tag the row shows.
        holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mListener != null) {
                    mListener.onTagCheckedChanged(tag, isChecked);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SiteTag mItem;
        final CheckBox mCheckBox;

        ViewHolder(View view) {
            super(view);
            mCheckBox = (CheckBox) view.findViewById(R.id.siteTagCheckBox);
        }
    }
}
