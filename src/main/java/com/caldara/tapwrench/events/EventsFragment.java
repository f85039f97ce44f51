package com.caldara.tapwrench.events;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.EventsModuleConfig;
import com.caldara.tapwrench.event_series.EventSeriesDetailActivity;
import com.caldara.tapwrench.models.Event;
import com.caldara.tapwrench.models.EventCategory;
import com.caldara.tapwrench.models.EventSeries;
import com.caldara.tapwrench.models.cached.CachedEvent;
import com.caldara.tapwrench.shared.FetchDataHandler;
import com.caldara.tapwrench.shared.FetchDataTask;
import com.caldara.tapwrench.shared.JsonListFragment;
import com.caldara.tapwrench.util.AppConfig;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventsFragment extends JsonListFragment<Event> implements FetchDataHandler, View.OnClickListener {
	private static final int ALL_CATEGORIES_ID = -1;
    protected List<Event> events = new ArrayList<Event>();
    private List<EventCategory> eventCategoriesList;
    private Location currentLocation;
    private Calendar calendar;
    private Date lastDate;
	private Date selectedDate;
    private SimpleDateFormat longDateFormat;
    private SimpleDateFormat shortDateFormat;
    private EventCategory eventCategoryFilter;
    private EventsModuleConfig mConfig;
    private ArrayList<Event> cachedEvents = new ArrayList<>();
    private double refreshCacheTimeInterval;
    private final int refreshButtonId = 0;
    private final int settingsButtonId = 1;
    
    
    private class EventSection extends Event {
        public EventSection(Parcel in) {
			super(in);
		}
        public EventSection(Event e) {
            super(e);
        }

        public EventSection(JSONObject e) throws JSONException {
            super(e);
        }
    }
    
    public class EventSeriesDetailsLoader implements FetchDataHandler {
    	
        public EventSeriesDetailsLoader(Context context) {
            this.context = context;
        }
        
        public void loadData(String url) {
            FetchDataTask fetchTask = new FetchDataTask(context, this);
            fetchTask.execute(url);
        }
        
        @Override
        public void handleResponse(Object response) {
            parseResponse(response);
            if (series != null) {
                showDetailsForSeries(series);
            }
        }
        
        protected void parseResponse(Object response) {
            if (response == null) {
                mActionsHandler.showToastWithMessage("Sorry, we're having a problem retrieving the details for this view. Please refresh to try again.");
            } else {
                JSONObject seriesJSON = (JSONObject) response;
                Log.v("SERIES", seriesJSON.toString());
                series = new EventSeries(seriesJSON);
            }
        }

        private EventSeries series;
        private Context context;
    }
    
    
    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState)
    {
        return inflator.inflate(R.layout.events, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        setHasOptionsMenu(true);
        calendar = Calendar.getInstance();
        longDateFormat = new SimpleDateFormat("EEEE, MMMM d, yyyy h:mm a", Locale.US);
        shortDateFormat = new SimpleDateFormat("MMMMM d, yyyy", Locale.US);
        
        if (!(mModuleConfig instanceof EventsModuleConfig)) {
            mConfig = new EventsModuleConfig(mModuleConfig.config);
        } else {
            mConfig = (EventsModuleConfig) mModuleConfig;
        }
        
        if (!mConfig.isShowCategoryBar()) {
        	HorizontalScrollView hsv = (HorizontalScrollView) getActivity().findViewById(R.id.events_horizontal_scrollview_container);
        	hsv.getLayoutParams().height = 0;
        }

        refreshCacheTimeInterval = 24 * 60 * 60;

        AppConfig.load(this.getActivity());
        String baseURL = AppConfig.getSiteURL();
        String apiBase = AppConfig.getAPIBase();
        long calendarID = mConfig.getPagePartID().intValue();
        String apiKey = AppConfig.getAPIKey();

        String urlString = String.format(Locale.US, "%s%s/calendars/%d/categories.json?api_key=%s", baseURL, apiBase, calendarID, apiKey);
        FetchDataTask fetchTask = new FetchDataTask(this);
        fetchTask.execute(urlString);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        mActionsHandler.showProgressDialog();
        
        dataLoadingShouldBegin();

        ImageView backgroundImageView = (ImageView) getActivity().findViewById(R.id.events_banner);
        updateBannerImage(mConfig, backgroundImageView);
    }
    
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) 
        {
            Log.d("EventsFramgnet", "onHiddenChanged");
            View listView = getActivity().findViewById(android.R.id.list);
            listView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == EventsSettingsActivity.RESULT_CODE_EVENTS_SETTINGS && resultCode == Activity.RESULT_OK) {
        	lastDate = null;
        	StringBuilder sb = new StringBuilder();
        	sb.append("Showing ");
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.containsKey("arg.Events.SelectedCategory")) {
            	eventCategoryFilter = bundle.getParcelable("arg.Events.SelectedCategory");
            	sb.append(eventCategoryFilter.getName());
            	sb.append(" events");
            }
            else {
            	eventCategoryFilter = null;
            	sb.append("all events");
            }
            if (bundle != null && bundle.containsKey("arg.Events.SelectedDate")) {
            	selectedDate = new Date(bundle.getLong("arg.Events.SelectedDate"));
            	sb.append(" on ");
            	sb.append(shortDateFormat.format(selectedDate));
            }
            else 
            	selectedDate = null;
            TextView view = (TextView) getActivity().findViewById(R.id.events_filter);
            view.setText(sb.toString());     
            dataLoadingShouldBegin();
        }
    }

    private void getCachedEvents() {
        Realm realm = Realm.getDefaultInstance();
        Date now = new Date();
        RealmResults<CachedEvent> results = realm.where(CachedEvent.class)
                .equalTo("pagePartId", Long.valueOf(mConfig.getId()))
                .greaterThanOrEqualTo("startDateTime", now).findAll().sort("startDateTime");
        Log.d("EventsFragment", "loaded from cache " + results.size() + " results");
        cachedEvents.clear();
        for (int i = 0; i < results.size(); ++i) {
            cachedEvents.add(CachedEvent.getEvent(results.get(i)));
        }
    }

    private void loadDataFromCache() {
        events.clear();
        for (Event e : cachedEvents) {
            try {
                if (e.isValid()) {
                    events.add(e);
                }
            } catch (ParseException p) {
                p.printStackTrace();
            }
        }
    }

    private boolean fetchDateHasExpired(Date fetchDate) {
        Calendar c = Calendar.getInstance();
        Date now = c.getTime();
        double secondsSinceFetch = (now.getTime() - fetchDate.getTime()) / 1000.0;

        return (secondsSinceFetch > refreshCacheTimeInterval);
    }

    private boolean cacheHasExpired()
    {
        int len = cachedEvents.size();
        return (len == 0|| fetchDateHasExpired(cachedEvents.get(len - 1).getDateFetched()));
    }

    private void dataLoadingShouldBegin() {
        if (cachedEvents.size() == 0)
            getCachedEvents();

        if (cacheHasExpired()) {
            loadDataFromFeed();
        }
        else {
            loadDataFromCache();
            filterData();
        }
    }

    private void filterData() {
        List<Event> allEvents = new ArrayList<>(events);

        ArrayList<Integer> favorites = Event.getFavorites(getActivity());

        events.clear();

        for (Event e : allEvents) {

            if (e.getStartDateTime() == null) {continue;}

            if (eventCategoryFilter != null && !e.getCategories().contains(eventCategoryFilter)) {continue;}

            if (selectedDate != null && !e.occursOnDate(selectedDate)) {continue;}

            calendar.setTime(e.getStartDateTime());
            calendar.set(Calendar.HOUR, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.AM_PM, Calendar.AM);
            Date currentDate = calendar.getTime();
            if (!currentDate.equals(lastDate)) {
                lastDate = currentDate;
                Event dateEvent = new EventSection(e);
                dateEvent.setStartDateTime(currentDate);
                events.add(dateEvent);
            }
            if (mConfig.isFavoritesOnly()) {
                if (favorites.contains((int) e.getId())) {
                    events.add(e);
                }
            } else {
                events.add(e);
            }
        }
        if (events.size() == 0) {
            mActionsHandler.showToastWithMessage("No events found.");
        }
        else if ((selectedDate != null || events.size() == 1) && !(events.get(0) instanceof EventSection)) {
            Event dateEvent = new EventSection(events.get(0));
            dateEvent.setStartDateTime(events.get(0).getStartDateTime());
            events.add(0, dateEvent);
        }

        didEndRetrievingData();
    }

    protected void didEndRetrievingData() {
        adapter.notifyDataSetChanged();
        mActionsHandler.dismissProgressDialog();
    }

    private void loadDataFromFeed() {
        setUrl(getServiceUrl());
        loadData(false);
    }

    private String getServiceUrl() {
        AppConfig.load(this.getActivity());
        String baseURL = AppConfig.getSiteURL();
        String apiBase = AppConfig.getAPIBase();
        String apiKey = AppConfig.getAPIKey();
        long calendarID = mConfig.getPagePartID().intValue();
        long numberOfDays = mConfig.getNumOfDays();
        String urlString = String.format(Locale.US, "%s%s/calendars/%d/events.json?api_key=%s", baseURL, apiBase, calendarID, apiKey);
        Log.v("SERVICE_URL", urlString);

        if (selectedDate == null) {
            urlString = urlString + "&days=" + numberOfDays;
        } else {
        	Calendar cal = Calendar.getInstance();
        	cal.setTime(selectedDate);
        	String startDateStr = String.format(Locale.US, "%d%02d%02d", cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
        	cal.add(Calendar.DATE, 1);
        	String endDateStr = String.format(Locale.US, "%d%02d%02d", cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
            urlString = urlString + "&start=" + startDateStr + "&end=" + endDateStr;
        }

        return urlString;
    }
    
    @Override
    protected List<Event> parseResponse(Object response) {
        events.clear();

        if (getActivity() == null)
            return events;

        try {
            if (response == null) {
                mActionsHandler.showToastWithMessage("Sorry, we're having a problem retrieving events. Please refresh to try again.");
                getCachedEvents();
                loadDataFromCache();
                filterData();
                return events;
            }

            ArrayList<Integer> favorites = Event.getFavorites(getActivity());

            JSONArray jsonArray = (JSONArray) response;
            for(int i = 0; i < jsonArray.length(); ++i) {
                JSONObject eventJSON = jsonArray.getJSONObject(i);
                Event event = new Event(eventJSON);
                CachedEvent.getCachedEvent(event, mConfig.getPagePartID().intValue());
                if (event.getStartDateTime() == null) {continue;}
                if (selectedDate != null && !event.occursOnDate(selectedDate)) {continue;}
                if (eventCategoryFilter != null && !event.getCategories().contains(eventCategoryFilter)) {continue;}

                calendar.setTime(event.getStartDateTime());
                calendar.set(Calendar.HOUR, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.AM_PM, Calendar.AM);
                Date currentDate = calendar.getTime();
                if (!currentDate.equals(lastDate)) 
                {
                    lastDate = currentDate;
                    Event dateEvent = new EventSection(eventJSON);
                    dateEvent.setStartDateTime(currentDate);
                    events.add(dateEvent);
                }
                if (mConfig.isFavoritesOnly()) {
                	if (favorites.contains((int) event.getId())) {
                		events.add(event);
                	}
                } else {
                	events.add(event);
                }
            }
        } catch (JSONException je) { }

        if (events.size() == 0) {
            mActionsHandler.dismissProgressDialog();
            mActionsHandler.showToastWithMessage("No events found.");
        }
        else if (selectedDate != null && !(events.get(0) instanceof EventSection)) {
            Event dateEvent = new EventSection(events.get(0));
            dateEvent.setStartDateTime(selectedDate);
            events.add(0, dateEvent);
        }

        didEndRetrievingData();
        
        return events;
    }
    
    @Override
    protected View updateViewForDisplay(Event data, int position, View convertView, ViewGroup parent) {
        String dateFormatted = longDateFormat.format(data.getStartDateTime());
        String[] dateVals = dateFormatted.split(" ");
        if (data instanceof EventSection)
        {

            if (convertView == null || convertView.getId() != R.id.section_layout) {
                LayoutInflater li = getActivity().getLayoutInflater();
                convertView = li.inflate(R.layout.section, null);
            }

            String labelText = dateVals[0] + " " + dateVals[1] + " " + dateVals[2] + " " + dateVals[3];
            TextView sectionLabel = (TextView) convertView.findViewById(R.id.section_label);
            sectionLabel.setText(labelText);//display the label name
            sectionLabel.setTextColor(AppConfig.getBarColor());// change the text color
        }
        else 
        {
            if (convertView == null || convertView.getId() != R.id.events_list_layout) {
                LayoutInflater li = getActivity().getLayoutInflater();
                convertView = li.inflate(R.layout.events_list, null);
            }

            String[] timeVals = dateVals[4].split(":");
            String abbrTimeVal = dateVals[5];

            String time = timeVals[0]
                    + (timeVals[1].equals("00") ? "" : ":" + timeVals[1])
                    + " " + abbrTimeVal;

            TextView sectionTime = (TextView) convertView.findViewById(R.id.events_list_time);
            sectionTime.setText(time);//display the time

            TextView titleText = (TextView) convertView.findViewById(R.id.events_list_title);
            titleText.setText(data.getSubject());

            String location = (data.getLocationText() == null) ? null
                    : data.getLocationText().replaceAll("<[^>]*>", "").trim();

            TextView detailText = (TextView) convertView.findViewById(R.id.events_list_detail);
            if (data.shouldHideLocation())
            	detailText.setVisibility(View.INVISIBLE);
            else {
            	detailText.setVisibility(View.VISIBLE);
            	detailText.setText(location);
            }
        }
        return convertView;
    }

    @Override
    protected List<Event> getCachedResults() {
        return events;
    }

    public void setCurrentUserLocation(Location location) {
        currentLocation = location;
    }

    private void getSeriesDetailsForEvent(Event event) {
        AppConfig.load(this.getActivity());
        String baseURL = AppConfig.getSiteURL();
        String apiKey = AppConfig.getAPIKey();
        int eventSeriesID = event.eventSeriesID;
        String urlString = String.format(Locale.US, "%s/swx/api/v1/calendars/%d/series/%d.json?api_key=%s", 
                baseURL, mConfig.getPagePartID(), eventSeriesID, apiKey);

        Log.v("SERVICE_URL", urlString);
        EventSeriesDetailsLoader fetchTask = new EventSeriesDetailsLoader(getActivity());
        fetchTask.loadData(urlString);
    }
    
    private void showDetailsForSeries(EventSeries series) {
        isLoading = false;
        Intent intent = EventSeriesDetailActivity.startingIntentWithExtras(mModuleConfig, series, getActivity());
        startActivity(intent);
    }


    /*
     * Events Categories
     *
     * */

    @Override
    public void handleResponse(Object response) {
        eventCategoriesList = new ArrayList<>();
        EventCategory eventCategoryObj = new EventCategory();
        eventCategoryObj.setId(ALL_CATEGORIES_ID);
        eventCategoryObj.setName("All events");
        eventCategoriesList.add(eventCategoryObj);

        if(response!= null) {
            JSONArray jsonCategoriesArray = (JSONArray) response;
            for (int i = 0; i < jsonCategoriesArray.length(); i++) {
                try {
                    JSONObject jsonIndividualObj = jsonCategoriesArray.getJSONObject(i);
                    EventCategory eventCategoryIndividualObj = new EventCategory(jsonIndividualObj);
                    eventCategoriesList.add(eventCategoryIndividualObj);

                } catch (JSONException e) { }
            }
        }

        if (getActivity() == null){
            return;
        }
        LinearLayout categoryLayout = (LinearLayout) getActivity().findViewById(R.id.events_horizontal_scrollview);
        for (int i = 0; i < eventCategoriesList.size(); i++) {
            Button eventCategoryButton = new Button(this.getActivity());
            eventCategoryButton.setText(eventCategoriesList.get(i).getName());
            eventCategoryButton.setId((int) eventCategoriesList.get(i).getId());
            eventCategoryButton.setOnClickListener(this);
            categoryLayout.addView(eventCategoryButton);
        }

    }

    @Override
    public void onClick(View v) {
        Button btnCategory = (Button) v;
        Log.d("~~~TAG", btnCategory.getText().toString());
        Log.d("~~~TAG", btnCategory.getId() + "");
        Log.d("TAG", eventCategoriesList.toString());
        EventCategory category = new EventCategory();
        for (int i = 0; i < eventCategoriesList.size(); i++)
        {
            if(eventCategoriesList.get(i).getId() == btnCategory.getId()) {
                category = eventCategoriesList.get(i);
                eventCategoryFilter = category;
            }
        }
        if(category.getId() == ALL_CATEGORIES_ID)
        {
            eventCategoryFilter = null;
        }
        loadDataFromFeed();
        adapter.notifyDataSetChanged();
        Log.d("TAG", category.toString());
    }


    @Override
    public void onListItemClick(ListView l, View view, int position, long id) {
        Event event = events.get(position);
        if (event instanceof EventSection) {return;}
        int detailType = mConfig.getDetailType();
        if (detailType == EventsModuleConfig.DETAIL_TYPE_EVENT) {
            Intent intent = EventDetailActivity.startingIntentWithExtras(mConfig, event, getActivity());
            startActivity(intent);
        }
        else {
            getSeriesDetailsForEvent(event);
        }
    }
    
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        
        int refreshID = R.drawable.ic_action_refresh;
        if (mConfig.isUseDarkIcons())
        	refreshID = R.drawable.ic_action_refresh_dark;
        MenuItem refresh = menu.add(0, refreshButtonId, 0, "Refresh");
        refresh.setIcon(refreshID);
        refresh.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

        if (mConfig.isSettingsEnabled()) {
            MenuItem settings = menu.add(0, settingsButtonId, 0, "Settings");
            settings.setIcon(R.drawable.ic_action_settings);
            settings.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemID = item.getItemId();
        if (itemID == refreshButtonId) {
            loadDataFromFeed();
        }
        else if (itemID == settingsButtonId) {
            settingsButtonTapped();
        }
        return super.onOptionsItemSelected(item);
    }
    
    public void settingsButtonTapped() {
        Intent intent = EventsSettingsActivity.startingIntentWithExtras(mConfig, eventCategoryFilter, selectedDate, getActivity());
        startActivityForResult(intent,EventsSettingsActivity.RESULT_CODE_EVENTS_SETTINGS);
    }
}
