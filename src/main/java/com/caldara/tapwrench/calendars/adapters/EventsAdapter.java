/*
 * Turns per-day event lists into the flat row list of a RecyclerView, with a header row opening
 * each day and one row per event after it. setItems and addItems merge the incoming map into
 * mDays, keyed by date, and rebuildRows then rebuilds mRows from scratch, so every position-based
 * method reads the latest rebuild. Event rows look their event up again in Realm, through the
 * handler's Realm, both to refresh their saved state and to write a save toggle. The handler also
 * hears when the list turns empty, when a header is bound and when an event row is tapped.
 */
package com.caldara.tapwrench.calendars.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.calendars.models.CalendarRow;
import com.caldara.tapwrench.calendars.models.Event;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.threeten.bp.LocalDate;

/**
 * Rows of the calendar's events list: a header row for each day, followed by the rows of the day's events.
 */
public class EventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks to the screen hosting the list. getRealmInstanceForAdapter supplies the Realm that
     * events are read from and saved states are written to, so it must stay open while rows can be
     * bound or tapped.
     */
    public interface IEventsAdapterHandler {
        void onEventClick(String eventGuid, String eventTitle, int position);

        void onSaveEventClick(boolean isSaved);

        /**
         * Receives true when the latest rebuild produced no event rows; header rows alone still
         * count as empty.
         */
        void handleEmptyAdapter(boolean isEmpty);

        /**
         * Called each time a header row is bound, with that header's day.
         */
        void onDayChanged(CalendarDay day);

        Realm getRealmInstanceForAdapter();
    }

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_EVENT = 1;

    private final Context mContext;
    private final IEventsAdapterHandler mHandler;
    private final boolean mIsSavedEventsList;
    private final boolean mHideEndTime;

    /**
     * Read only by rebuildRows, so a change takes effect at the next setItems or addItems call.
     */
    private boolean mIsShowingFilteredEvents;
    private boolean mHideCurrentDayRow;

    // events of each day, placeholders included, in date order
    private final TreeMap<LocalDate, ArrayList<Event>> mDays = new TreeMap<>();
    /**
     * The rows the RecyclerView shows, rebuilt from mDays; positions given to and taken from
     * callers index this list.
     */
    private final ArrayList<CalendarRow> mRows = new ArrayList<>();

    public EventsAdapter(Context context, IEventsAdapterHandler handler, boolean isSavedEventsList, boolean hideEndTime) {
        mContext = context;
        mHandler = handler;
        mIsSavedEventsList = isSavedEventsList;
        mHideEndTime = hideEndTime;
    }

    // MARK: - Settings

    public boolean isIsShowingFilteredEvents() {
        return mIsShowingFilteredEvents;
    }

    public void setIsShowingFilteredEvents(boolean isShowingFilteredEvents) {
        mIsShowingFilteredEvents = isShowingFilteredEvents;
    }

    public void setHideCurrentDayRow(boolean hideCurrentDayRow) {
        mHideCurrentDayRow = hideCurrentDayRow;
    }

    // MARK: - Items

    /**
     * Replaces the rows with the days of the map up to the given number of days from today.
     */
    public void setItems(int endOffset, HashMap<CalendarDay, ArrayList<Event>> itemsMap) {
        // The clear drops every day held before. There is no lower bound, so with endOffset 6
        // every day of the map up to six days after today is listed, earlier days included.
        mDays.clear();
        putDays(itemsMap, null, LocalDate.now().plusDays(endOffset));
        rebuildRows();
    }

    /**
     * Adds (or replaces) the days of the map within the given offsets from today (both included).
     */
    public void addItems(int startOffset, int endOffset, HashMap<CalendarDay, ArrayList<Event>> itemsMap) {
        // Days already held stay, and a day in the map replaces the held list of the same date;
        // offsets 7 and 13 add the second week from today after the first.
        LocalDate today = LocalDate.now();
        putDays(itemsMap, today.plusDays(startOffset), today.plusDays(endOffset));
        rebuildRows();
    }

    /**
     * A null bound leaves that side open. The list from the map is stored itself, not copied, so
     * later changes to it show at the next rebuild.
     */
    private void putDays(Map<CalendarDay, ArrayList<Event>> itemsMap, LocalDate firstDay, LocalDate lastDay) {
        for (Map.Entry<CalendarDay, ArrayList<Event>> entry : itemsMap.entrySet()) {
            LocalDate date = entry.getKey().getDate();
            if (firstDay != null && date.isBefore(firstDay)) {
                continue;
            }
            if (lastDay != null && date.isAfter(lastDay)) {
                continue;
            }
            mDays.put(date, entry.getValue());
        }
    }

    private void rebuildRows() {
        mRows.clear();

        LocalDate today = LocalDate.now();
        boolean hasEvents = false;

        // TreeMap iteration gives the days in ascending date order, which the position lookups
        // below depend on.
        for (Map.Entry<LocalDate, ArrayList<Event>> entry : mDays.entrySet()) {
            LocalDate date = entry.getKey();
            CalendarDay day = CalendarDay.from(date);

            List<Event> dayEvents = new ArrayList<>();
            for (Event event : entry.getValue()) {
                // Placeholder events never get a row, nor do events whose isValid is false, which
                // for a Realm object means deleted or its Realm closed.
                if (!event.isPlaceholderEvent() && event.isValid()) {
                    dayEvents.add(event);
                }
            }

            // lists of chosen events leave out the days without any
            if (dayEvents.isEmpty() && (mIsSavedEventsList || mIsShowingFilteredEvents)) {
                continue;
            }

            // With mHideCurrentDayRow set, today's header is dropped but its events still follow.
            // In the full list a day holding only placeholders gets a header and no event rows.
            if (!(mHideCurrentDayRow && date.equals(today))) {
                mRows.add(new CalendarRow(dateFromLocalDate(date), day));
            }

            for (Event event : dayEvents) {
                mRows.add(new CalendarRow(event, day, mHideEndTime));
                // Only event rows set this, so a list made only of headers is reported as empty.
                hasEvents = true;
            }
        }

        notifyDataSetChanged();

        if (mHandler != null) {
            mHandler.handleEmptyAdapter(!hasEvents);
        }
    }

    /**
     * Builds a Date at local midnight: clear zeroes every field first, and the month is lowered by
     * one because Calendar months start at zero, so month 3 becomes Calendar month 2.
     */
    private static Date dateFromLocalDate(LocalDate localDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());
        return calendar.getTime();
    }

    // MARK: - Positions

    public CalendarDay dayForItemAtPosition(int position) {
        // With no rows, today is returned; otherwise the position is clamped into range, so with
        // 10 rows a position of 15 reads row 9 and -1 reads row 0.
        if (mRows.isEmpty()) {
            return CalendarDay.today();
        }
        position = Math.max(0, Math.min(position, mRows.size() - 1));
        return mRows.get(position).getRowDay();
    }

    /**
     * @return the position of the first row of the given day (or of the next day listed), -1 if none
     */
    public int getPositionForScrollToDate(CalendarDay date) {
        LocalDate localDate = date.getDate();
        // Rows are in date order, so the first row not before the date is that day's header (or
        // its first event when the header is hidden), or else the first row of the next day
        // listed.
        for (int i = 0; i < mRows.size(); i++) {
            if (!mRows.get(i).getRowDay().getDate().isBefore(localDate)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reloads the saved state of the event at the given row (e.g. after its details screen changed it).
     */
    public void refreshEventRowAtPosition(int position) {
        if (position < 0 || position >= mRows.size()) {
            return;
        }

        CalendarRow row = mRows.get(position);
        if (!row.isEvent()) {
            return;
        }

        // The event is read again from Realm by guid because the row keeps its own copy of the
        // saved flag; the row is redrawn even when nothing is found.
        Event event = findEvent(row.getGuid());
        if (event != null) {
            row.setSaved(event.isSavedEvent());
        }
        notifyItemChanged(position);
    }

    private Event findEvent(String guid) {
        // Without a handler or a guid there is nothing to look up; otherwise the first stored
        // event with that guid, or null.
        if (mHandler == null || guid == null) {
            return null;
        }
        Realm realm = mHandler.getRealmInstanceForAdapter();
        return realm.where(Event.class).equalTo("guid", guid).findFirst();
    }

    // MARK: - RecyclerView.Adapter

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mRows.get(position).isHeader() ? VIEW_TYPE_HEADER : VIEW_TYPE_EVENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.cal_events_header_row, parent, false));
        }
        return new EventViewHolder(inflater.inflate(R.layout.cal_events_event_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CalendarRow row = mRows.get(position);

        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(row);

            // As headers scroll into view the handler learns the day being shown; a header bound
            // again reports its day again.
            if (mHandler != null) {
                mHandler.onDayChanged(row.getRowDay());
            }
        } else {
            ((EventViewHolder) holder).bind(row);
        }
    }

    // MARK: - View holders

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView mTitleTextView;
        /**
         * Read from the layout before any bind, so a recycled holder that showed today in the bar
         * color returns to the layout's color.
         */
        final int mDefaultTextColor;

        HeaderViewHolder(View view) {
            super(view);
            mTitleTextView = view.findViewById(R.id.calHeaderRowTitleTextView);
            mDefaultTextColor = mTitleTextView.getCurrentTextColor();
        }

        void bind(CalendarRow row) {
            mTitleTextView.setText(row.isToday() ? mContext.getString(R.string.cal_today_header, row.getTitle()) : row.getTitle());
            mTitleTextView.setTextColor(row.isToday() ? AppConfig.getBarColor() : mDefaultTextColor);
        }
    }

    class EventViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView mImageView;
        final TextView mTitleTextView;
        final TextView mTimeTextView;
        final TextView mLocationTextView;
        final TextView mDistanceTextView;
        final ToggleButton mSaveToggleButton;

        EventViewHolder(View view) {
            super(view);
            mImageView = view.findViewById(R.id.calEventRowImageView);
            mTitleTextView = view.findViewById(R.id.calEventRowTitleTextView);
            mTimeTextView = view.findViewById(R.id.calEventRowTimeTextView);
            mLocationTextView = view.findViewById(R.id.calEventRowLocationTextView);
            mDistanceTextView = view.findViewById(R.id.calEventRowDistanceTextView);
            mSaveToggleButton = view.findViewById(R.id.calEventRowSaveToggleButton);
            view.setOnClickListener(this);
        }

        void bind(final CalendarRow row) {
            mTitleTextView.setText(row.getTitle());

            String time = row.getStartTime();
            // The end time is appended only when the row has one, giving "start - end" or just the
            // start.
            if (!StringUtil.isNullOrEmpty(row.getEndTime())) {
                time = time + " - " + row.getEndTime();
            }
            mTimeTextView.setText(time);

            // Each optional view is set visible or gone on every bind because a recycled holder
            // may still show the previous row's state.
            if (row.hasLocation()) {
                mLocationTextView.setVisibility(View.VISIBLE);
                mLocationTextView.setText(row.getLocation());
            } else {
                mLocationTextView.setVisibility(View.GONE);
            }

            if (row.hasDistanceInMiles()) {
                mDistanceTextView.setVisibility(View.VISIBLE);
                mDistanceTextView.setText(row.getDistanceInMiles());
            } else {
                mDistanceTextView.setVisibility(View.GONE);
            }

            if (row.hasImage()) {
                mImageView.setVisibility(View.VISIBLE);
                TapWrenchApplication.getInstance().getPicasso().load(row.getImageURL()).fit().centerCrop().into(mImageView);
            } else {
                mImageView.setVisibility(View.GONE);
                // Clearing the drawable keeps a recycled holder from showing the previous row's
                // image.
                mImageView.setImageDrawable(null);
            }

            // The listener is removed before setChecked so giving the recycled button its state
            // does not run onSaveToggled and write to Realm; the new listener captures this row.
            mSaveToggleButton.setOnCheckedChangeListener(null);
            mSaveToggleButton.setChecked(row.isSaved());
            mSaveToggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onSaveToggled(row, isChecked);
                }
            });
        }

        /**
         * Writes the new flag to the stored event inside a Realm transaction, then to the row's
         * copy so a rebind shows it, then tells the handler; nothing happens when the event is no
         * longer stored.
         */
        private void onSaveToggled(CalendarRow row, boolean isSaved) {
            Event event = findEvent(row.getGuid());
            if (event == null) {
                return;
            }

            Realm realm = mHandler.getRealmInstanceForAdapter();
            realm.beginTransaction();
            event.setSavedEvent(isSaved);
            realm.commitTransaction();

            row.setSaved(isSaved);
            mHandler.onSaveEventClick(isSaved);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION comes back while the adapter is changing, and the tap is dropped then;
            // the position passed on is the one refreshEventRowAtPosition takes.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION || mHandler == null) {
                return;
            }
            CalendarRow row = mRows.get(position);
            mHandler.onEventClick(row.getGuid(), row.getTitle(), position);
        }
    }
}
