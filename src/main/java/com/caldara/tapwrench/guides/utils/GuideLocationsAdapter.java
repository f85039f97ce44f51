/*
 * Feeds a RecyclerView whose first row shows the guide's HTML details and whose remaining rows are
 * the guide's locations. The activity passed as context must implement ILocationListListener. It
 * supplies the row count and every per-location fact, indexed from zero, while this adapter adds
 * and removes the one-row offset. The listener's highlight, availability and visited answers
 * choose each row's view type, and the view type chooses the layout.
 */
package com.caldara.tapwrench.guides.utils;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldara.tapwrench.R;

public class GuideLocationsAdapter extends RecyclerView.Adapter<GuideLocationViewHolder> {
    private ILocationListListener mListener;
    private LayoutInflater mLayoutInflater;
    private String mGuideDetails;
    /**
     * Starts at 1, so only the details row shows until setTotalItems is called. setTotalItems does
     * not notify observers itself.
     */
    private int mTotalItems = 1;

    public GuideLocationsAdapter(String guideDetails, Context context) {
        mGuideDetails = guideDetails;
        mLayoutInflater = LayoutInflater.from(context);

        try {
            mListener = (ILocationListListener) context;
        } catch (ClassCastException e) {
            // Rethrown with a message naming the context that does not implement the listener.
            throw new ClassCastException(context.toString() + " must implement ILocationListListener");
        }
    }

    public void setTotalItems(int totalItems) {
        // Adds the details row to the count, so 4 locations give 5 rows.
        mTotalItems = totalItems + 1;
    }

    @Override
    public int getItemCount() {
        return mTotalItems;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ViewType.GuideDetailsView.ordinal();
        }

        position -= 1;

        // Highlighting is checked before availability, so a highlighted location uses the
        // highlighted layout whatever its visit state.
        if (mListener.shouldHighlightItemAtPosition(position)) {
            return ViewType.HighlightedLocation.ordinal();
        }

        if(mListener.isAvailableItemAtPosition(position)) {
            if (mListener.isVisitedItemAtPosition(position)) {
                return ViewType.VisitedLocation.ordinal();
            } else {
                return ViewType.UnvisitedLocation.ordinal();
            }
        } else {
            return ViewType.DisabledLocation.ordinal();
        }
    }

    @NonNull
    @Override
    public GuideLocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;

        if (viewType == ViewType.GuideDetailsView.ordinal()) {
            layoutId = R.layout.guide_details_row_layout;
        } else if (viewType == ViewType.HighlightedLocation.ordinal()) {
            layoutId = R.layout.guide_highlighted_location_item_layout;
        } else if (viewType == ViewType.DisabledLocation.ordinal()) {
            layoutId = R.layout.guide_disabled_location_item_layout;
        } else {
            // Visited and unvisited rows share this one layout. Only the toggle state bound later
            // tells them apart.
            layoutId = R.layout.guide_location_item_layout;
        }

        View itemView = mLayoutInflater.inflate(layoutId, parent, false);
        return new GuideLocationViewHolder(itemView, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull GuideLocationViewHolder holder, int position) {
        if (getItemViewType(position) == ViewType.GuideDetailsView.ordinal()) {
            // The title and address views get the same HTML details with links made clickable.
            // Both scroll back to the top, because a recycled view may have been scrolled.
            holder.titleTextView.setText(Html.fromHtml(mGuideDetails));
            Linkify.addLinks(holder.titleTextView, Linkify.ALL);
            holder.titleTextView.setMovementMethod(LinkMovementMethod.getInstance());
            holder.titleTextView.scrollTo(0, 0);

            holder.addressTextView.setText(Html.fromHtml(mGuideDetails));
            Linkify.addLinks(holder.addressTextView, Linkify.ALL);
            holder.addressTextView.scrollTo(0, 0);
            holder.addressTextView.setMovementMethod(LinkMovementMethod.getInstance());

            holder.hideDetails();
            return;
        }

        // Shifts past the details row, so the listener receives location indices.
        position -= 1;

        holder.titleTextView.setText(mListener.nameForItemAtPosition(position));
        holder.addressTextView.setText(mListener.addressForItemAtPosition(position));

        // Availability decides whether the toggle shows checked and whether click listeners are
        // attached.
        boolean onButton = mListener.isAvailableItemAtPosition(position);
        boolean isChecked = mListener.isVisitedItemAtPosition(position);
        holder.bindToggleButtonStatus(onButton, isChecked);
    }

    enum ViewType {
        HighlightedLocation,
        DisabledLocation,
        VisitedLocation,
        UnvisitedLocation,
        GuideDetailsView
    }

}
