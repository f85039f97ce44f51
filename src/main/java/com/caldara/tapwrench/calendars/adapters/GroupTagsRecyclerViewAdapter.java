/*
 * Lists tag groups, each row showing the group's name above a nested check list of its tags. Every
 * bind gives the nested RecyclerView a new SiteTagsRecyclerViewAdapter over the group's sorted
 * tags with the same listener, so checks made in any group reach one listener, which also holds
 * the checked states.
 */
package com.caldara.tapwrench.calendars.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.calendars.models.GroupTag;

import java.util.List;

/**
 * Tag groups of a calendar, each with the check list of its tags.
 */
public class GroupTagsRecyclerViewAdapter extends RecyclerView.Adapter<GroupTagsRecyclerViewAdapter.ViewHolder> {

    private final List<GroupTag> mItems;
    private final SiteTagsRecyclerViewAdapter.OnTagCheckedChangedListener mListener;

    public GroupTagsRecyclerViewAdapter(List<GroupTag> items, SiteTagsRecyclerViewAdapter.OnTagCheckedChangedListener listener) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cal_group_tag_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GroupTag groupTag = mItems.get(position);
        holder.mItem = groupTag;
        holder.mNameTextView.setText(groupTag.getName());
        // The inner adapter is replaced on each bind, since a recycled holder may have shown
        // another group.
        holder.mSiteTagsRecyclerView.setAdapter(new SiteTagsRecyclerViewAdapter(groupTag.getSortedSiteTags(), mListener));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        GroupTag mItem;
        final TextView mNameTextView;
        final RecyclerView mSiteTagsRecyclerView;

        ViewHolder(View view) {
            super(view);
            mNameTextView = (TextView) view.findViewById(R.id.groupTagNameTextView);
            mSiteTagsRecyclerView = (RecyclerView) view.findViewById(R.id.siteTagsRecyclerView);
            // The layout manager is set once per holder and only the adapter changes between
            // binds; nested scrolling is off so the inner list does not scroll apart from the
            // outer one.
            mSiteTagsRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            mSiteTagsRecyclerView.setNestedScrollingEnabled(false);
        }
    }
}
