/*
 * Holds the views for one row of the guide's location list and turns user input into listener
 * calls. Adapter position 0 is the guide-details row, which expands and collapses in place. Every
 * other row reports its adapter position minus one, which is the location index. The isBinding
 * flag keeps a programmatic setChecked during binding from being reported as a user change.
 */
package com.caldara.tapwrench.guides.utils;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.caldara.tapwrench.R;

public class GuideLocationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    private final ILocationListListener mListener;
    private LinearLayout wrapperLayout;
    public final TextView titleTextView;
    public final TextView addressTextView;
    private LinearLayout detailsOverlayView;
    public ToggleButton visitToggleButton;
    /**
     * Set only around the setChecked call in bindToggleButtonStatus, so that onCheckedChanged
     * ignores that call.
     */
    private boolean isBinding;


    GuideLocationViewHolder(View view, ILocationListListener listener) {
        super(view);

        mListener = listener;

        wrapperLayout = view.findViewById(R.id.textWrapperLayout);
        titleTextView = view.findViewById(R.id.titleTextView);
        addressTextView = view.findViewById(R.id.addressTextView);
        detailsOverlayView = view.findViewById(R.id.detailsOverlayView);

        visitToggleButton = view.findViewById(R.id.visitToggleButton);


        // The toggle's style depends on whether the guide is sequential. A layout without a toggle
        // instead gets click handling on the overlay and address views, which onClick uses to
        // expand or collapse the row.
        if (visitToggleButton != null) {
            int toggleButtonBackground = mListener.guideIsSequential() ? R.drawable.guide_seq_toggle_background : R.drawable.guide_checkbox_toggle_background;

            visitToggleButton.setBackgroundResource(toggleButtonBackground);

        } else {
            detailsOverlayView.setOnClickListener(this);
            addressTextView.setOnClickListener(this);
        }
    }

    /**
     * Restores the collapsed state: overlay and title shown, address hidden. A recycled holder may
     * still be expanded, so the adapter calls this every time it binds the details row.
     */
    void hideDetails() {
        detailsOverlayView.setVisibility(View.VISIBLE);
        addressTextView.setVisibility(View.GONE);
        titleTextView.setVisibility(View.VISIBLE);
    }

    void bindToggleButtonStatus(boolean onButton, boolean isChecked) {
        // An unavailable location is never shown as checked, even if it is marked visited.
        boolean checked = onButton && isChecked;

        // only add listener if this location is available in some way
        if (onButton && wrapperLayout != null) {
            visitToggleButton.setOnCheckedChangeListener(this);
            wrapperLayout.setOnClickListener(this);
        }

        // setChecked calls the listener synchronously, so the flag must be set before the call and
        // cleared after it. onCheckedChanged also clears it, in case that listener has already
        // run.
        isBinding = true;
        visitToggleButton.setChecked(checked);
        isBinding = false;
    }

    @Override
    public void onClick(View view) {
        int currentPosition = getAdapterPosition();

        // Position 0 is the details row. Clicking it swaps the overlay and title for the full
        // address text and back, and it never reaches the listener.
        if (currentPosition == 0) {

            final boolean isDetailsOverlayVisible = detailsOverlayView.getVisibility() == View.VISIBLE;

            if(isDetailsOverlayVisible) {
                titleTextView.setVisibility(View.GONE);
                addressTextView.setVisibility(View.VISIBLE);
                detailsOverlayView.setVisibility(View.GONE);
            } else {
                detailsOverlayView.setVisibility(View.VISIBLE);
                addressTextView.setVisibility(View.GONE);
                titleTextView.setVisibility(View.VISIBLE);
            }

            return;
        }

        // Drops the details row from the count, so adapter position 3 becomes location index 2.
        currentPosition -= 1;
        mListener.onSelectItemPressed(currentPosition);
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isBinding) {
            isBinding = false;
            return;
        }

        // Uses the same shift as onClick: adapter position minus one is the location index.
        int currentPosition = getAdapterPosition() - 1;
        mListener.onCheckedItemChanged(currentPosition);

    }


}
