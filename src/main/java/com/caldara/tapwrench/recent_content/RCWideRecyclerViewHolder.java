/*
 * Binds one recent-content map to a tile view whose kind, wide or narrow, is fixed when the holder
 * is built. setupTile decides image and date visibility and picks a color scheme from PrimaryColor
 * and UsePrimaryColorForText. It then passes those colors to setupNarrowTile or setupWideTile,
 * which tint the tile, draw the icon circle, color and place the title, and load the cover image
 * through Picasso. Because holders are recycled, each bind sets visibility and colors afresh
 * instead of relying on the view's previous state.
 */
package com.caldara.tapwrench.recent_content;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class RCWideRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private RCRecyclerViewAdapter.OnSelectItemListener mListener;
    private RCRecyclerViewAdapter.RCRecyclerViewType mViewType;
    private RelativeLayout tileContainerRelativeLayout;

    private RelativeLayout backgroundContainerRelativeLayout;
    private ImageView backgroundImageView;
    private ImageView backgroundImageViewOverlay;
    private RelativeLayout dateContainerView;
    private TextView monthTextView;
    private TextView dayTextView;

    private TextView titleTextView;
    private RelativeLayout iconContainerRelativeLayout;
    private ImageView iconImageView;


    /**
     * Built by the adapter for one view type, which never changes for this holder; the whole item
     * view is the click target.
     */
    RCWideRecyclerViewHolder(View itemView, RCRecyclerViewAdapter.OnSelectItemListener listener, RCRecyclerViewAdapter.RCRecyclerViewType viewType) {
        super(itemView);

        itemView.setOnClickListener(this);

        this.mListener = listener;
        this.mViewType = viewType;

        tileContainerRelativeLayout = itemView.findViewById(R.id.rcBaseTileContainer);

        backgroundContainerRelativeLayout = itemView.findViewById(R.id.rcBackgroundImageContainer);
        backgroundImageView = itemView.findViewById(R.id.rcBackgroundImageView);
        backgroundImageViewOverlay = itemView.findViewById(R.id.rcBackgroundImageViewOverlay);
        dateContainerView = itemView.findViewById(R.id.rcDateContainerView);
        monthTextView = itemView.findViewById(R.id.rcMonthTextView);
        dayTextView = itemView.findViewById(R.id.rcDayTextView);

        titleTextView = itemView.findViewById(R.id.rcTitleTextView);
        iconContainerRelativeLayout = itemView.findViewById(R.id.rcModuleIconContainer);
        iconImageView = itemView.findViewById(R.id.rcModuleIconImageView);
    }

    /**
     * Requires ShowImage, Icon, PrimaryColor and UsePrimaryColorForText in the map, since casting
     * a missing value to a primitive throws NullPointerException; ShowDate is optional, and
     * DatePublished is needed only when it is true.
     */
    void setupTile(Map<String, Object> contentData) {

        // Background visibility based on image presence
        String imageURLString = Helpers.getString(contentData.get("CoverImageThumb"));
        // An image counts as present only when ShowImage is true and the thumbnail URL is
        // non-empty, yet the tile later loads the full CoverImageURL.
        boolean hasNoImage = !((boolean)contentData.get("ShowImage") && !StringUtil.isNullOrEmpty(imageURLString));
        // INVISIBLE keeps the background's space in the layout while hiding any image left from an
        // earlier bind.
        int backgroundsVisibility = (!hasNoImage ? View.VISIBLE : View.INVISIBLE);

        boolean showDate = contentData.containsKey("ShowDate") ? (boolean)contentData.get("ShowDate") : false;
        if (showDate){
            // The US locale fixes English month names; March 5 formats as Mar-05, giving MAR and
            // 05.
            SimpleDateFormat format = new SimpleDateFormat("MMM-dd", Locale.US);
            Date date = (Date) contentData.get("DatePublished");
            String dateString = format.format(date);
            String month = dateString.split("-")[0].toUpperCase();
            String day = dateString.split("-")[1];

            dateContainerView.setVisibility(RelativeLayout.VISIBLE);
            monthTextView.setText(month);
            dayTextView.setText(day);
        }
        else{
            // GONE takes the date box out of the layout for items without a date.
            dateContainerView.setVisibility(RelativeLayout.GONE);
        }

        titleTextView.setText(Helpers.getString(contentData.get("Title")));
        // Icon must hold a drawable resource id as an Integer.
        iconImageView.setImageResource((int) contentData.get("Icon"));

        int primaryColor = (int) contentData.get("PrimaryColor");

        // The default is a primary-colored tile with white tint and text; flagged cells swap to a
        // white tile tinted with the primary color.
        int baseTileBackgroundColor = primaryColor;
        int baseTileTintColor = Color.WHITE;
        int contentTextAndLogoColor = Color.WHITE;

        boolean usePrimaryColorForTextColor = (boolean)contentData.get("UsePrimaryColorForText");
        if (usePrimaryColorForTextColor){
            baseTileBackgroundColor = Color.WHITE;
            baseTileTintColor = primaryColor;
            contentTextAndLogoColor = primaryColor;
        }

        // Set date text color
        if (showDate){
            // Date colors are only set when the box is visible; a hidden box keeps its earlier
            // colors.
            monthTextView.setTextColor(contentTextAndLogoColor);
            dayTextView.setTextColor(contentTextAndLogoColor);
            dateContainerView.setBackgroundColor(baseTileBackgroundColor);
        }

        // Tile type specific setup
        switch (mViewType){

            case NARROW_TILE:

                // Narrow tiles hide the whole background container.
                backgroundContainerRelativeLayout.setVisibility(backgroundsVisibility);

                setupNarrowTile(contentData, baseTileBackgroundColor, baseTileTintColor, hasNoImage);
                break;

            case WIDE_TILE:

                // Wide tiles hide only the image view, so the container's tint color still shows.
                backgroundImageView.setVisibility(backgroundsVisibility);

                setupWideTile(contentData, baseTileBackgroundColor, baseTileTintColor, hasNoImage);
                break;

            default:
                break;
        }

    }


    /**
     * Here the icon circle takes the background color while the tile and icon filter take the
     * tint, so the default scheme gives a white tile with a primary-colored circle.
     */
    private void setupNarrowTile(Map<String, Object> contentData, int baseTileBackgroundColor, int baseTileTintColor, boolean contentHasNoImage) {

        iconContainerRelativeLayout.setBackground(drawCircle(42, 42, baseTileBackgroundColor));
        tileContainerRelativeLayout.setBackgroundColor(baseTileTintColor);
        // MULTIPLY with white leaves the icon unchanged; a primary tint shades it toward that
        // color.
        iconImageView.setColorFilter(baseTileTintColor, PorterDuff.Mode.MULTIPLY);

        if (contentHasNoImage){

            // Without an image the title matches the circle's color; with one it is white over the
            // picture.
            titleTextView.setTextColor(baseTileBackgroundColor);
        }
        else{
            titleTextView.setTextColor(Color.WHITE);
            String imageURLString = Helpers.getString(contentData.get("CoverImageURL"));
            // Picasso loads asynchronously and cancels any earlier request into this recycled
            // view.
            TapWrenchApplication.getInstance().getPicasso().load(imageURLString).into(backgroundImageView);
        }
    }

    /**
     * Uses the colors the other way round from the narrow tile: the tile container in the
     * background color, the background container and icon circle in the tint.
     */
    private void setupWideTile(Map<String, Object> contentData, int baseTileBackgroundColor, int baseTileTintColor, boolean contentHasNoImage) {

        // Hide the overlay on top of the image
        backgroundImageViewOverlay.setVisibility(View.GONE);

        backgroundContainerRelativeLayout.setBackgroundColor(baseTileTintColor);
        iconContainerRelativeLayout.setBackground(drawCircle(41, 41, baseTileTintColor));
        tileContainerRelativeLayout.setBackgroundColor(baseTileBackgroundColor);
        iconImageView.setColorFilter(baseTileBackgroundColor, PorterDuff.Mode.MULTIPLY);

        // Fresh params on each bind keep a centering or bottom rule from a previous item from
        // carrying over.
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

        // setMargins takes pixels, not density-independent units.
        layoutParams.setMargins(20, 10, 20, 10);

        if (contentHasNoImage){
            // Without an image the title is centered in the tile container's color; with one it
            // sits at the bottom in the tint color.
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            titleTextView.setTextColor(baseTileBackgroundColor);
        }
        else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            titleTextView.setTextColor(baseTileTintColor);
            String imageURLString = Helpers.getString(contentData.get("CoverImageURL"));
            TapWrenchApplication.getInstance().getPicasso().load(imageURLString).into(backgroundImageView);
        }

        titleTextView.setLayoutParams(layoutParams);
    }

    /**
     * Oval drawable with an intrinsic size of x by y pixels filled with color: 42 by 42 for narrow
     * tiles, 41 by 41 for wide ones.
     */
    private ShapeDrawable drawCircle(int x, int y, int color){
        ShapeDrawable background = new ShapeDrawable(new OvalShape());
        background.setIntrinsicHeight(y);
        background.setIntrinsicWidth(x);
        background.getPaint().setColor(color);
        return background;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition can be NO_POSITION while the list is updating; the listener receives
        // it unchanged.
        mListener.onSelectItemPressed(getAdapterPosition());
    }
}
