package com.caldara.tapwrench.shared;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list screen with the app's action bar: the content view set by the subclass holds a ListView
 * with the id android.R.id.list, whose taps arrive in onListItemClick.
 */
public abstract class ActionBarListActivity extends BaseActivityWithInteraction {

    /**
     * Null until a content view holding android.R.id.list is set, and null again if a later layout
     * lacks that id.
     */
    private ListView mListView;

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        // onContentChanged runs after every setContentView, so the list is looked up again when
        // the subclass swaps its layout.
        mListView = findViewById(android.R.id.list);
        if (mListView != null) {
            View emptyView = findViewById(android.R.id.empty);
            if (emptyView != null) {
                mListView.setEmptyView(emptyView);
            }
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    onListItemClick((ListView) parent, view, position, id);
                }
            });
        }
    }

    public ListView getListView() {
        return mListView;
    }

    /**
     * Call only after setContentView has supplied the list; otherwise getListView() is null and
     * this throws.
     */
    public void setListAdapter(ListAdapter adapter) {
        getListView().setAdapter(adapter);
    }

    public ListAdapter getListAdapter() {
        return getListView().getAdapter();
    }

    protected void onListItemClick(ListView l, View v, int position, long id) {
    }
}
