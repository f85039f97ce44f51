/*
 * Lists the events saved for this page part, showing a placeholder instead when there are none.
 * Swipe to refresh reloads them from Realm. Tapping a row opens the details screen; when it
 * returns OK, that row is refreshed. The right bar button opens notification settings, whose
 * result code decides whether reminders for every saved event are rescheduled or cancelled.
 * mSavedEventsCount is seeded on load and then adjusted on each save toggle to switch between the
 * list and the placeholder.
 */
package com.caldara.tapwrench.calendars.activities;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.calendars.AlarmReceiver;
import com.caldara.tapwrench.calendars.Helpers;
import com.caldara.tapwrench.calendars.NotificationScheduler;
import com.caldara.tapwrench.calendars.adapters.EventsAdapter;
import com.caldara.tapwrench.calendars.models.Event;
import com.caldara.tapwrench.configs.CalendarConfig;
import com.caldara.tapwrench.util.AppConfig;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Locale;

public class SavedEventsActivity extends CalendarSlidingActivity implements EventsAdapter.IEventsAdapterHandler
{
	/**
	 * The two request codes tell onActivityResult which child screen is returning.
	 */
	private final int mNotificationsRequestCode = 121;
	private final int mDetailsRequestCode = 131;
	/**
	 * Public result codes that onActivityResult compares against the notifications screen's
	 * result.
	 */
	public static final int mWantsNotificationsResultCode = 11;
	public static final int mDoesntWantNotificationsResultCode = 21;
	/**
	 * Seeded from the result size in loadSavedEvents, then moved up or down by onSaveEventClick.
	 */
	protected int mSavedEventsCount = 0;
	protected RecyclerView mRecyclerView;
	protected EventsAdapter mEventsAdapter;
	private RelativeLayout mNoSavedEventsWrapper;
	protected SwipeRefreshLayout mSwipeRefreshLayout;
	protected RealmResults<Event> mEventRealmResults;
	/**
	 * Set when a details screen is launched and cleared in onActivityResult when it returns
	 * RESULT_OK; while set, further row taps are ignored.
	 */
	private boolean mOpenedDetailsView;

	public SavedEventsActivity()
	{
		super();
	}

	public static Intent startingIntentWithExtras(CalendarConfig moduleConfig, Context context)
	{
		String key = String.format(Locale.US, "Saved Events for %d", moduleConfig.getPagePartID());
		return startingIntentWithExtras(moduleConfig, key, SavedEventsActivity.class, context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		mRecyclerView = (RecyclerView) findViewById(R.id.eventsRecyclerView);
		// The list and adapter are wired only when the layout provides the view.
		if (mRecyclerView != null)
		{
			mRecyclerView.setLayoutManager( new LinearLayoutManager(this) );
			mEventsAdapter = new EventsAdapter(this, this, true, AppConfig.shouldHideEndTime());
			mRecyclerView.setAdapter(mEventsAdapter);
		}

		mNoSavedEventsWrapper = (RelativeLayout) findViewById(R.id.noSavedEventsWrapper);

		mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
		if (mSwipeRefreshLayout != null)
		{
			mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
			{
				@Override
				public void onRefresh()
				{
					loadSavedEvents();
				}
			});
		}

		loadSavedEvents();
	}

	@Override
	protected int getLayoutIdForContentView()
	{
		return R.layout.fragment_saved_events;
	}

	@Override
	protected String getTitleString()
	{
		return getString(R.string.saved_footer_button);
	}

	@Override
	protected View.OnClickListener getRightBarButtonClickListener()
	{
		return new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				onNotificationsButtonTapped();
			}
		};
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		super.onActivityResult(requestCode, resultCode, intent);
		if (requestCode == mNotificationsRequestCode)
		{
			if (resultCode == mWantsNotificationsResultCode)
			{
				// Cancels reminders for all loaded saved events before setting one per event
				// again; this depends on mEventRealmResults from loadSavedEvents.
				NotificationScheduler.cancelReminder(this, AlarmReceiver.class, mEventRealmResults);
				for (Event event : mEventRealmResults)
				{
					NotificationScheduler.setReminder(mModuleConfig, this, AlarmReceiver.class, event);
				}
			}
			else if (resultCode == mDoesntWantNotificationsResultCode)
			{
				NotificationScheduler.cancelReminder(this, AlarmReceiver.class, mEventRealmResults);
			}
		}
		else if (requestCode == mDetailsRequestCode)
		{
			if (resultCode == RESULT_OK)
			{
				// The details screen returns the row position it was opened for; -1 means the
				// extra was absent and no row is refreshed.
				int selectedRowPosition = intent.getIntExtra("arg.SelectedRowPosition.EventDetails", -1);
				if (selectedRowPosition >= 0)
				{
					mEventsAdapter.refreshEventRowAtPosition(selectedRowPosition);
				}
				mOpenedDetailsView = false;
			}
		}
	}

	@Override
	public void handleEmptyAdapter( boolean adapterIsEmpty )
	{
		// Not handling this case.
	}

	@Override
	public Realm getRealmInstanceForAdapter()
	{
		return getRealmInstance();
	}

	@Override
	public void onEventClick(String eventId, String eventTitle, int position)
	{
		// The guard stops a second tap from opening another details screen on top of the first.
		if (mOpenedDetailsView)
			return;
		else
			mOpenedDetailsView = true;

		Intent detailsIntent = EventDetailsActivity.startingIntentWithExtras((CalendarConfig) mModuleConfig, eventId, eventTitle, position, this);
		startActivityForResult(detailsIntent, mDetailsRequestCode, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}

	@Override
	public void onDayChanged(CalendarDay date)
	{

	}

	@Override
	public void onSaveEventClick(boolean isSaved)
	{
		// With 1 saved event, unsaving it brings the count to 0 and the placeholder replaces the
		// list.
		if (isSaved)
			mSavedEventsCount++;
		else
			mSavedEventsCount--;

		if (mSavedEventsCount <= 0)
		{
			mNoSavedEventsWrapper.setVisibility(View.VISIBLE);
			mRecyclerView.setVisibility(View.GONE);
		}
		else
		{
			mNoSavedEventsWrapper.setVisibility(View.GONE);
			mRecyclerView.setVisibility(View.VISIBLE);
		}
	}

	/////////////////////////////////////////////////////////////////////////////////
	////////////////////////////// Button Handlers //////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////

	private void onNotificationsButtonTapped()
	{
		Intent notificationsIntent = CalendarNotificationsActivity.startingIntentWithExtras((CalendarConfig) mModuleConfig, this);
		startActivityForResult(notificationsIntent, mNotificationsRequestCode, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
	}

	/////////////////////////////////////////////////////////////////////////////////
	////////////////////////////// Utility Methods //////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////

	private void loadSavedEvents()
	{
		// Fresh results replace the old ones and reset the count, discarding earlier increments
		// from onSaveEventClick.
		mEventRealmResults = Event.getSavedEvents(mPagePartId, getRealmInstance());
		mSavedEventsCount = mEventRealmResults.size();
		if (mEventRealmResults.isEmpty())
		{
			mNoSavedEventsWrapper.setVisibility(View.VISIBLE);
			mRecyclerView.setVisibility(View.GONE);
		}
		else
		{
			mNoSavedEventsWrapper.setVisibility(View.GONE);
			mRecyclerView.setVisibility(View.VISIBLE);
			// Rows are only pushed to the adapter when there is something to show.
			mEventsAdapter.setItems(90, Helpers.buildEventsMap(mEventRealmResults, new ArrayList<>()));
		}
		// Ends the refresh spinner after both the first load and each pull to refresh.
		mSwipeRefreshLayout.setRefreshing(false);
	}
}
