/*
 * Shows a paged list of event notes for one module. onActivityCreated resolves the module config
 * and starts the first load. loadData builds the request URL and hands it to a FetchDataTask along
 * with a progress dialog. parseResponse merges each returned page into the notes list and sorts it
 * newest first. updateViewForDisplay fills each row and, on reaching the last row, calls
 * requestMoreNotes for the next page; the shared isLoading flag, offset and hasMoreNotes stop that
 * paging path from starting a request while one is pending or after the end.
 */
package com.caldara.tapwrench.event_notes;

import android.app.ProgressDialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.EventNotesModuleConfig;
import com.caldara.tapwrench.event_notes.models.EventNote;
import com.caldara.tapwrench.shared.FetchDataTask;
import com.caldara.tapwrench.shared.JsonListFragment;
import com.caldara.tapwrench.util.AppConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventNotesFragment extends JsonListFragment<EventNote> {
    private final String TAG = EventNotesFragment.class.getSimpleName();
    /**
     * Item id given to the Refresh menu entry and matched again in onOptionsItemSelected.
     */
    private final int refreshButtonId = 0;

    public EventNotesModuleConfig mConfig;

    // the list of notes to display
    private List<EventNote> notes = new ArrayList<EventNote>();

    /**
     * Set true in onActivityCreated and cleared once a page comes back empty; while false,
     * reaching the last row requests no more pages.
     */
    private boolean hasMoreNotes;

    private SimpleDateFormat dateFormatter;

    private final long initialOffset = 0;
    /**
     * Page step: the first request starts at 0 and each further request advances offset by 15, so
     * pages start at 0, 15, 30 and so on.
     */
    private final long initialLimit = 15;

    /**
     * parseResponse reads offset to decide whether a response replaces the list (offset 0) or
     * extends it.
     */
    private long offset;
    private long limit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.event_notes, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Uses the config directly when it already has the event-notes type, otherwise builds one
        // from the generic config's data.
        if (mModuleConfig instanceof EventNotesModuleConfig) {
            mConfig = (EventNotesModuleConfig) mModuleConfig;
        } else {
            mConfig = new EventNotesModuleConfig(mModuleConfig.config);
        }

        // The US locale keeps month abbreviations the same whatever the device language, and the
        // '-' lets updateViewForDisplay split month from day.
        dateFormatter = new SimpleDateFormat("MMM-dd", Locale.US);

        ImageView appHeader = (ImageView) getActivity().findViewById(R.id.blog_banner);
        updateBannerImage(mConfig, appHeader);

        hasMoreNotes = true;

        loadData(initialOffset, initialLimit);
    }

    private void loadData(long newOffset, long newLimit) {
        // Raised before the request starts so onStart and requestMoreNotes leave the list alone;
        // parseResponse lowers it.
        isLoading = true;

        offset = newOffset;
        limit = newLimit;

        String url = mConfig.getUrlForContent();
        long module_id = mConfig.getPagePartID();
        long site_id = mConfig.getSiteIDForContent();
        String token = mConfig.getToken();

        // The query string carries token, site id and offset; with offset 15 the URL ends in
        // '&offset=15'.
        url = String.format(
                Locale.US,
                "%s/pageparts/eventnotemodules/%d/eventnotes/?token=%s&siteId=%d&offset=%d",
                url, module_id, token, site_id, offset);

        setUrl(url);

        // Indeterminate dialog handed to the task together with the list adapter.
        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, "Loading...", true);

        FetchDataTask task = new FetchDataTask((JsonListAdapter)getListAdapter(), progressDialog);
        task.execute(url);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Refreshes rows only when no request is pending.
        if (! isLoading) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected List<EventNote> parseResponse(Object response) {
        // A null response changes nothing in the list, but isLoading is still cleared and the
        // current list is returned.
        if (response != null) {

            if (notes == null) {
                notes = new ArrayList<EventNote>();
            }

            // Offset 0 means a first load or a Refresh, so the new page replaces the old rows
            // instead of being appended.
            if (offset == 0) {
                notes.clear();
            }

            // A JSONException stops the loop and skips the sort; notes added before it stay in the
            // list.
            try {
                JSONArray jsonArray = (JSONArray)response;

                // An empty page marks the end of the data and stops further paging.
                if (jsonArray.length() == 0) {
                    hasMoreNotes = false;
                }

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    EventNote note = new EventNote(json);


                    // Notes already in the list by equals are not added again, so an overlapping
                    // page adds no duplicate rows.
                    if (! notes.contains(note))
                        notes.add(note);
                }

                // EventNote compares by date, so reverse order puts the newest note first.
                Collections.sort(notes, Collections.<EventNote>reverseOrder());

            } catch (JSONException e) {}
        }

        isLoading = false;

        return notes;
    }

    @Override
    protected View updateViewForDisplay(EventNote item, int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = getActivity().getLayoutInflater().inflate(R.layout.event_notes_list_item, parent, false);
        }

        // For a note dated 7 March the formatter gives 'Mar-07', which splits into month 'Mar'
        // (shown as 'MAR') and day '07'.
        String sNoteDate = dateFormatter.format(item.getDate());
        String sMonth = sNoteDate.split("-")[0];
        String sDay = sNoteDate.split("-")[1];

        // Set month and day of the note
        if (mConfig.isShowDate()) {
            ((TextView) convertView.findViewById(R.id.event_notes_list_month)).setText(sMonth.toUpperCase());
            ((TextView) convertView.findViewById(R.id.event_notes_list_day)).setText(sDay);
        }
        else
            convertView.findViewById(R.id.event_notes_list_date).setVisibility(View.GONE);

        // Set title of the note
        ((TextView) convertView.findViewById(R.id.event_notes_list_title)).setText(item.getTitle());

        // Set author of the note
        String sAuthor = item.getAuthor();
        ((TextView) convertView.findViewById(R.id.event_notes_list_detail)).setText(sAuthor);

        // Set count of saved notes
        String sEventNotesCount = String.valueOf(item.getNoteCount(getActivity()));
        TextView eventNotesCount = (TextView) convertView.findViewById(R.id.event_notes_count);
        eventNotesCount.setText(sEventNotesCount);
        // Tints the left compound drawable of the count view with the app bar colour.
        eventNotesCount.getCompoundDrawables()[0].setColorFilter(AppConfig.getBarColor(), PorterDuff.Mode.MULTIPLY);

        // Reaching the last cached row starts the next page, but only when the list holds at least
        // one full page of 15; shorter lists are treated as complete.
        if (hasMoreNotes && position == (getCachedResults().size() - 1)) {
            if (getCachedResults().size() >= initialLimit) {
                requestMoreNotes();
            }
        }

        return convertView;
    }

    public void requestMoreNotes() {
        // The guards stop scrolling from firing a second request while one is pending or after the
        // end was reached; from offset 0 the next call loads from 15.
        if (hasMoreNotes && !isLoading) {
            offset += initialLimit;
            loadData(offset, initialLimit);
        }
    }

    @Override
    protected List<EventNote> getCachedResults() {
        return notes;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The position indexes the notes list directly, so row order must match the sorted list
        // given to the adapter.
        EventNote item = notes.get(position);
        startActivity(EventNoteDetailActivity.startingIntentWithExtras(mConfig, item, getActivity()));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem item = menu.add(0, refreshButtonId, 0, "Refresh");
        item.setIcon(R.drawable.ic_action_refresh);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == refreshButtonId) {
            // Refresh restarts at offset 0, which makes parseResponse replace the whole list.
            loadData(initialOffset, initialLimit);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
