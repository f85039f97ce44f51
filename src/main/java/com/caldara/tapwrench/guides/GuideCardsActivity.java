/*
 * Shows a list of tour locations as swipeable cards in a ViewPager and receives the callbacks
 * those cards raise. The list comes from the launch intent or the saved-state bundle and goes to
 * CardsPagerAdapter in onCreate. onStart then attaches that adapter to the pager and reads the
 * list, so it depends on onCreate having built both. Selecting a page marks its location visited,
 * and the card buttons close the screen or open a map. Each audio call is forwarded to the
 * adapter, which is also told to release its player in onPause.
 */
package com.caldara.tapwrench.guides;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.calendars.Helpers;
import com.caldara.tapwrench.configs.GuidesConfig;
import com.caldara.tapwrench.exhibits_v2.ExhibitsSlidingCardFragment;
import com.caldara.tapwrench.exhibits_v2.IAudioPlayerHandler;
import com.caldara.tapwrench.guides.models.GuideLocation;
import com.caldara.tapwrench.guides.utils.CardsPagerAdapter;
import com.caldara.tapwrench.shared.BaseActivityWithInteraction;

import java.util.ArrayList;
import java.util.Locale;

public class GuideCardsActivity extends BaseActivityWithInteraction implements ViewPager.OnPageChangeListener, IAudioPlayerHandler, ExhibitsSlidingCardFragment.IExhibitCardActionsHandler
{
	private ViewPager mPager;
	ArrayList<GuideLocation> mTourLocations; // Need to know as activity prepares for screen rotation
	private CardsPagerAdapter mPagerAdapter;
	
	/**
	 * Builds the launch intent from the module config through Helpers.startingIntentWithConfig,
	 * then adds a screen name and the location list. For page part id 42 the name is "Guide Cards
	 * for 42"; Locale.US keeps the digits in plain ASCII.
	 */
	public static Intent startingIntentWithExtras(GuidesConfig moduleConfig, ArrayList<GuideLocation> tourLocations, Context context)
	{
		String screenName = String.format( Locale.US,"Guide Cards for %d",moduleConfig.getPagePartID() );
		Intent intent = Helpers.startingIntentWithConfig(moduleConfig,GuideCardsActivity.class,context);
		intent.putExtra("ScreenName",screenName);
		intent.putExtra("TourLocations",tourLocations);
		
		return intent;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate( savedInstanceState );
		
		setContentView( R.layout.activity_exhibit_cards);
		
		Bundle extrasBundle = getExtrasBundle(savedInstanceState);
		if( extrasBundle != null )
		{
			// This list is shared with onStart, onPageSelected and onMapButtonTapped, which index
			// into it by pager position.
			mTourLocations = extrasBundle.getParcelableArrayList( "TourLocations" );
			
			FragmentManager fragmentManager = getSupportFragmentManager();
			// Base config is carrying guides config info, so pass it in again
			GuidesConfig config = mModuleConfig instanceof GuidesConfig ? (GuidesConfig)mModuleConfig : new GuidesConfig(mModuleConfig.config);
			mPagerAdapter = new CardsPagerAdapter( fragmentManager,mTourLocations,config,this );
		}
		else
		{
			// Without extras there is nothing to show, so the activity closes, running its exit
			// transition.
			finishAfterTransition();
		}
	}
	
	@Override
	protected void onSaveInstanceState( Bundle outState )
	{
		mPager.removeAllViews(); // To avoid a crash
		mPager.setAdapter( null ); // Another crash avoider
		
		outState.putParcelableArrayList( "PagePartId", mTourLocations );
		super.onSaveInstanceState( outState );
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
		
		// Binding the adapter here attaches it again each time the activity restarts after
		// onSaveInstanceState has detached it.
		mPager = (ViewPager)findViewById(R.id.pager);
		mPager.setPageMargin(0);
		mPager.setAdapter(mPagerAdapter);
		mPager.addOnPageChangeListener(this);
		
		// With zero or one location there is no other card to swipe to, so the swipe hint is
		// skipped.
		if( mTourLocations.size() <= 1 ) return;
		
		RelativeLayout cardsContainerView = (RelativeLayout)findViewById( R.id.exhibit_item_swippable_container );
		ImageView swipeView = (ImageView)findViewById( R.id.exhibit_item_swippable_indicator );
		// The hint runs in sequence. The container fades in over 300 ms, the indicator shakes
		// sideways for 700 ms with swings shrinking from 25 to 15 to 6 to 0 pixels, then the
		// container fades out over 1000 ms, about 2 seconds in all.
		ObjectAnimator slideInArrow = ObjectAnimator.ofFloat( cardsContainerView,"alpha",0,1 ).setDuration( 300 );
		ObjectAnimator animator = ObjectAnimator.ofFloat( swipeView,"translationX",0,25,-25,25,-25,15,-15,6,-6,0 ).setDuration( 700 );
		ObjectAnimator slideOutArrow = ObjectAnimator.ofFloat( cardsContainerView,"alpha",1,0 ).setDuration( 1000 );
		
		AnimatorSet animationSet = new AnimatorSet();
		animationSet.playSequentially( slideInArrow,animator,slideOutArrow );
		animationSet.start();
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		
		// Stops and releases the adapter's player whenever the activity leaves the foreground, so
		// audio stops with it.
		mPagerAdapter.stopAndReleasePlayer();
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
	
	@Override
	public void onPageSelected(int position)
	{
		GuideLocation location = mTourLocations.get( position );
		// Only unvisited locations are toggled, so returning to a page never calls
		// toggleVisitedStatus a second time.
		if( !location.isVisited(this) ) location.toggleVisitedStatus(this);
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {}
	
	@Override
	public void onCloseButtonTapped()
	{
		finishAfterTransition();
	}
	
	@Override
	public void onMapButtonTapped( View view )
	{
		// The tag must be an Integer index into mTourLocations; any other tag type fails this
		// cast.
		int tourListTag = (Integer)view.getTag(); // This is tour list position
		GuideLocation guideLocation = mTourLocations.get( tourListTag );
		
		// Without coordinates the URI uses 0,0 with a query, so the map finds the place from the
		// address and name alone.
		String locationGeoUriStr = "0,0?q=";
		
		if( guideLocation.hasLocation() )
		{
			// For latitude 1.5 and longitude 2.25 this gives "1.500000,2.250000?q=", because %f
			// prints six decimals and Locale.US keeps the dot as the separator.
			locationGeoUriStr = String.format( Locale.US,"%f,%f?q=",guideLocation.getPosition().getLatitude(),guideLocation.getPosition().getLongitude() );
		}
		
		// The query is the address followed by the name in parentheses, which the geo URI form
		// shows as the label of the pin.
		Uri geoUri = Uri.parse( "geo:" + locationGeoUriStr + guideLocation.getAddress() + "(" + guideLocation.getName() + ")" );
		Intent mapIntent = new Intent( Intent.ACTION_VIEW,geoUri );
		// Setting the package means only the Google Maps app can handle this intent.
		mapIntent.setPackage( "com.google.android.apps.maps" );
		startActivity(mapIntent);
	}
	
	@Override
	public void onVideoButtonTapped(View view) {}
	
	/**
	 * Each audio method from here down passes straight through to the adapter, which holds the
	 * player the cards use.
	 */
	@Override
	public boolean audioPlayerIsPlaying()
	{
		return mPagerAdapter.audioPlayerIsPlaying();
	}
	
	@Override
	public boolean audioPlayerIsPlaying(int audioUriTag)
	{
		return mPagerAdapter.audioPlayerIsPlaying( audioUriTag );
	}
	
	@Override
	public boolean startAudioPlayer()
	{
		return mPagerAdapter.startAudioPlayer();
	}
	
	@Override
	public boolean pauseAudioPlayer()
	{
		return mPagerAdapter.pauseAudioPlayer();
	}
	
	@Override
	public boolean stopAudioPlayer()
	{
		return mPagerAdapter.stopAudioPlayer();
	}
	
	@Override
	public boolean stopAndResetAudioPlayer()
	{
		return mPagerAdapter.stopAndResetAudioPlayer();
	}
	
	@Override
	public void prepareAudioPlayback(String audioUri, int audioUriTag)
	{
		mPagerAdapter.prepareAudioPlayback( audioUri,audioUriTag );
	}
	
	@Override
	public void audioPlayerSeekTo(int msec)
	{
		mPagerAdapter.audioPlayerSeekTo( msec );
	}
	
	@Override
	public void getInfoToUpdatePlayingView()
	{
		mPagerAdapter.getInfoToUpdatePlayingView();
	}
}
