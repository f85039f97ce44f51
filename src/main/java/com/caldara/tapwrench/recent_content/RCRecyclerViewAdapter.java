/*
 * Feeds a list of recent-content maps to a RecyclerView as a repeating eight-position pattern of
 * wide and narrow tiles. getItemViewType picks the tile kind, onCreateViewHolder inflates the
 * matching layout and hands the kind to the holder, and onBindViewHolder adds the bar color and a
 * text-color flag to the item's map before the holder reads it. Taps come back from the holder
 * through OnSelectItemListener as adapter positions.
 */
package com.caldara.tapwrench.recent_content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.util.AppConfig;

import java.util.List;
import java.util.Map;

public class RCRecyclerViewAdapter extends RecyclerView.Adapter<RCWideRecyclerViewHolder> {

    private List<Map<String, Object>> mRecentItemsList;
    private Context mContext;
    private OnSelectItemListener mListener;

    RCRecyclerViewAdapter(List<Map<String, Object>> recentItemsList, OnSelectItemListener listener, Context context) {
        this.mRecentItemsList = recentItemsList;
        this.mContext = context;
        this.mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the enum's intValue, which typeFromInt later maps back; position 5 gives 0, the
        // wide tile.
        return typeForCellAtPosition(position).intValue;
    }

    @NonNull
    @Override
    public RCWideRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Any view type other than the wide value gets the narrow layout.
        int layoutResId = (viewType == RCRecyclerViewType.WIDE_TILE.intValue) ? R.layout.recent_content_base_tile : R.layout.recent_content_narrow_base_tile;
        // Inflating with a null parent means the root's layout params from the XML are not
        // applied.
        View cellView = LayoutInflater.from(viewGroup.getContext())
                .inflate(layoutResId, null);

        RCWideRecyclerViewHolder vh = new RCWideRecyclerViewHolder(cellView, mListener, RCRecyclerViewType.typeFromInt(viewType));
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RCWideRecyclerViewHolder viewHolder, int i) {
        Map<String, Object> data = mRecentItemsList.get(i);
        // Writes into the caller's map itself, so these keys stay on the item afterwards and are
        // overwritten on each rebind.
        data.put("PrimaryColor", AppConfig.getDarkBarColor());
        data.put("UsePrimaryColorForText", usePrimaryColorForTextInCellAtPosition(i));
        viewHolder.setupTile(data);
    }

    private boolean usePrimaryColorForTextInCellAtPosition(int position) {
        // build list of cells in which to use the primary color as the text color
        int wideRemainder = position % 8;
        // Positions 2, 3, 5 and 6 of every eight swap to primary-colored text on white; position
        // 13 has remainder 5 and swaps, position 12 has remainder 4 and does not.
        return (wideRemainder == 2) || (wideRemainder == 3) || (wideRemainder == 5) || (wideRemainder == 6);
    }

    private RCRecyclerViewType typeForCellAtPosition(int position){

        // build list of starting indexes to make tile type wide
        RCRecyclerViewType tileType = RCRecyclerViewType.NARROW_TILE;
        int wideRemainder = position % 8;

        // Positions 0 and 5 of every eight are wide, the same rule RCSpanSizeLookup uses to give
        // them two spans, so the two must change together.
        if ((wideRemainder == 0) ||  (wideRemainder == 5)) {
            tileType = RCRecyclerViewType.WIDE_TILE;
        }

        return tileType;
    }

    @Override
    public int getItemCount() {
        return mRecentItemsList.size();
    }

    public enum RCRecyclerViewType{
        WIDE_TILE(0),
        NARROW_TILE(1);

        int intValue;

        RCRecyclerViewType(int intValue){
            this.intValue = intValue;
        }

        @Override
        public String toString(){
            return ""+intValue;
        }
        /**
         * Every value other than 0 maps to NARROW_TILE.
         */
        static RCRecyclerViewType typeFromInt(int intValue){
            return (intValue == WIDE_TILE.intValue) ? WIDE_TILE : NARROW_TILE;
        }
    }

    public enum RCItemType {
        BLOG_POST(0),
        EPISODE(1);

        int intValue;

        RCItemType(int theIntValue) {
            intValue = theIntValue;
        }

        @Override
        public String toString(){
            return ""+intValue;
        }
    }

    /**
     * Receives the adapter position of the tapped tile.
     */
    public interface OnSelectItemListener {
        void onSelectItemPressed(int position);
    }
}
