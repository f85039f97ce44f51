/*
 * Keeps a map from tag label to data in insertion order and rebuilds the whole row of buttons
 * after each change. Tapping a button removes that tag and then passes its data to the host
 * activity, when the host implements OnTagListInteractionListener. The map outlives the view, so
 * when the view is created again it shows the tags added before.
 */
package com.caldara.tapwrench.searching_filtering;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A row of the selected tags. Tapping a tag removes it and tells the host (OnTagListInteractionListener)
 * which tag's data went away.
 */
public class BaseTagListFragment extends Fragment {

    public interface OnTagListInteractionListener {
        void removeTagWithData(Object data);
    }

    /**
     * LinkedHashMap keeps insertion order; adding a label that is already there replaces its data
     * but keeps its place.
     */
    private final Map<String, Object> mTags = new LinkedHashMap<>();
    private OnTagListInteractionListener mListener;
    private LinearLayout mTagsLayout;

    public static BaseTagListFragment newInstance() {
        return new BaseTagListFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Only a host activity that implements the interface is told; otherwise a tap still
        // removes the tag, but nobody hears of it.
        if (context instanceof OnTagListInteractionListener) {
            mListener = (OnTagListInteractionListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HorizontalScrollView scrollView = new HorizontalScrollView(inflater.getContext());
        mTagsLayout = new LinearLayout(inflater.getContext());
        mTagsLayout.setOrientation(LinearLayout.HORIZONTAL);
        scrollView.addView(mTagsLayout);
        // Shows any tags added before the view existed.
        showTags();
        return scrollView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that showTags does nothing while there is no view.
        mTagsLayout = null;
    }

    public void addTagStringWithData(String tag, Object data) {
        mTags.put(tag, data);
        showTags();
    }

    public void removeTagString(String tag) {
        mTags.remove(tag);
        showTags();
    }

    private void showTags() {
        if (mTagsLayout == null) {
            return;
        }

        // Every change removes all buttons and rebuilds them from the map.
        mTagsLayout.removeAllViews();
        for (final Map.Entry<String, Object> tag : mTags.entrySet()) {
            Button button = new Button(mTagsLayout.getContext());
            button.setAllCaps(false);
            // The label followed by two spaces and a ✕ sign.
            button.setText(tag.getKey() + "  \u2715");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is removed and the row rebuilt before the host is told; its data
                    // comes from the entry captured for this button.
                    removeTagString(tag.getKey());
                    if (mListener != null) {
                        mListener.removeTagWithData(tag.getValue());
                    }
                }
            });
            mTagsLayout.addView(button);
        }
    }
}
