/*
 * Lets the user pick a search radius for nearby events once their location is known. onCreate
 * reads the default radius from the intent extras, or from saved state if there is no intent. It
 * then builds one radio button per positive distance and keeps the show-list toggle disabled. When
 * the base class reports a location, each event's distance in miles is computed through Event with
 * a progress dialog shown. The success callback then enables the toggle, which shows or hides the
 * radio group. getResultIntent returns the checked button's distance.
 */
package com.caldara.tapwrench.calendars.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ToggleButton;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.calendars.models.Event;
import com.caldara.tapwrench.configs.CalendarConfig;

import io.realm.Realm;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class NearbyEventsActivity extends CalendarLocationActivity
{
	private ToggleButton mShowListButton;
	private RadioGroup mDistancesRadioGroup;
	private double mDefaultRadius;

	public static Intent startingIntentWithExtras(CalendarConfig moduleConfig, double radiusToSelectByDefault, Context context)
	{
		// With page part 7 this gives "Nearby Events for 7"; the key goes to the inherited helper,
		// and the radius extra is added after it.
		String key = String.format(Locale.US, "Nearby Events for %d", moduleConfig.getPagePartID());
		Intent intent = startingIntentWithExtras(moduleConfig, key, NearbyEventsActivity.class, context);
		intent.putExtra("arg.Calendars.Nearby.DefaultRadius", radiusToSelectByDefault);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Bundle extras = null;
		if (getIntent() != null)
			extras = getIntent().getExtras();
		else if (savedInstanceState != null)
			extras = savedInstanceState;

		if (extras != null)
		{
			// Falls back to 0.0 when the extra is absent; such a value is filtered out below, so
			// no button is added for it.
			mDefaultRadius = extras.getDouble("arg.Calendars.Nearby.DefaultRadius", 0.0);

			Button btn = (Button) findViewById(R.id.useCurrentLocationButton);
			btn.setOnClickListener( new View.OnClickListener()
			{
				@Override
				public void onClick( View v )
				{
					if (checkPermission())
					{
						startLocationUpdates();
					}
					else
					{
						requestPermissions();
					}
				}
			} );

			mDistancesRadioGroup = (RadioGroup) findViewById(R.id.distancesRadioGroup);
			mDistancesRadioGroup.setVisibility(View.INVISIBLE);

			// The default radius joins the fixed choices before sorting, so it sits in order; a
			// default of 2.0 lands between 1.0 and 3.0.
			List<Double> distancesList = Arrays.asList(mDefaultRadius, 0.2, 0.5, 1.0, 3.0, 10.0, 50.0, 100.0);
			Collections.sort(distancesList);
			for (double distance : distancesList)
			{
				// Skips zero and negative values, so an absent default adds no button.
				if (distance <= 0)
					continue;

				View distanceItemView = LayoutInflater.from(this).inflate(R.layout.cal_distance_item, mDistancesRadioGroup, false);
				mDistancesRadioGroup.addView(distanceItemView);
				RadioButton radioButton = (RadioButton) distanceItemView.findViewById(R.id.selectRadioButton);
				// The tag keeps the exact Double that getResultIntent returns, since the label is
				// rounded to one decimal.
				radioButton.setText(String.format(Locale.US, "%.1f miles", distance));
				radioButton.setTag(distance);
				// Each button needs its own id so the radio group can track the checked one
				int uniqueId = new Random().nextInt();
				// Negative ids are negated so the id handed to setId is not negative.
				if (uniqueId < 0)
					uniqueId = 0 - uniqueId;
				radioButton.setId(uniqueId);
				// Double.equals compares exact values, so only a button whose distance equals the
				// default radius starts checked.
				radioButton.setChecked(Double.valueOf(distance).equals(mDefaultRadius));
			}

			mShowListButton = findViewById(R.id.showListButton);
			// Stays disabled until distances have been computed, when updateDistanceFilterView
			// enables it.
			mShowListButton.setEnabled(false);
			mShowListButton.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
			{
				@Override
				public void onCheckedChanged( CompoundButton buttonView, boolean isChecked )
				{
					if (isChecked)
					{
						mDistancesRadioGroup.setVisibility(View.VISIBLE);
					}
					else
					{
						mDistancesRadioGroup.setVisibility(View.INVISIBLE);
					}
				}
			} );
		}
		else
		{
			cancelActivity();
		}
	}

	@Override
	protected void onSaveInstanceState( Bundle outState )
	{
		// Stored under the same key onCreate reads, so the fallback to saved state finds it.
		outState.putDouble("arg.Calendars.Nearby.DefaultRadius", mDefaultRadius);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected String getTitleString()
	{
		return getString(R.string.nearby_footer_button);
	}

	@Override
	protected Intent getResultIntent()
	{
		Intent intentToReturn = new Intent();
		// With nothing checked the group reports -1, no view is found, and the result carries no
		// radius extra.
		RadioButton selectedButton = (RadioButton) findViewById(mDistancesRadioGroup.getCheckedRadioButtonId());
		if (selectedButton != null)
			intentToReturn.putExtra("arg.Calendars.Nearby.SelectedRadius", (Double)selectedButton.getTag());
		return intentToReturn;
	}

	private void updateDistanceFilterView()
	{
		mShowListButton.setEnabled(true);
		// Unchecking fires the listener, which keeps the radio group hidden after each
		// recomputation.
		mShowListButton.setChecked(false);
	}

	@Override
	protected void userLocationWasAcquired()
	{
		Log.d("NearbyEvents", "Got User Location: " + mUserLocation.getLatitude() + ", " + mUserLocation.getLongitude());
		updateEventsDistanceToUserLocation();
	}

	private void updateEventsDistanceToUserLocation()
	{
		Realm.Transaction.OnSuccess onSuccess = new Realm.Transaction.OnSuccess()
		{
			@Override
			public void onSuccess()
			{
				// The callback's work touches views, so it is posted to the UI thread.
				runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						dismissProgressDialog();
						updateDistanceFilterView();
					}
				});
			}
		};

		showProgressDialog();
		// The progress dialog shown just before is dismissed only in onSuccess.
		Event.setDistanceInMilesToLocation(mPagePartId, mUserLocation.getLatitude(), mUserLocation.getLongitude(), onSuccess, this, getRealmInstance());
	}

	@Override
	protected int getLayoutIdForContentView()
	{
		return R.layout.fragment_nearby_events;
	}
}
