/*
 * Base for list activities that show model items fetched as JSON, with a progress dialog driven by
 * broadcasts. A receiver listens for the WORKING and COMPLETE fetch-state actions, shows or
 * dismisses the dialog, and records the state in a static flag so a recreated activity shows the
 * dialog again while a fetch is still running. The inner adapter fetches from url via
 * FetchDataTask and displays the list the subclass exposes through getCachedResults.
 */
package com.caldara.tapwrench.shared;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.models.Model;

import java.util.List;

public abstract class JsonListActivity<T extends Model> extends ActionBarListActivity {
	/**
	 * Not created in this class; a subclass must assign it before loadData is called.
	 */
	protected JsonListAdapter adapter;
	private BroadcastReceiver receiver;
	private static String TAG = "JSON_LIST";
	/**
	 * Static, so shared by every instance of every subclass; a WORKING broadcast seen by one
	 * screen makes the next created screen show the dialog too.
	 */
	protected static Boolean isLoading = false;
	protected String url;
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		
		if (isLoading) {
			showProgressDialog();
		}
		
		// Monitor Fetch Task
		this.createReceiver();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		// DISMISS PROGRESS DIALOG
		dismissProgressDialog();
				
		// Unregistering here and clearing the field lets onResume register a fresh receiver, while
		// the first onResume after onCreate skips registration because the field is already set.
		if (receiver != null) { 
			unregisterReceiver(receiver); 
			receiver = null; 
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		if (receiver == null) {
			this.createReceiver();
		}
	}
	
	public void setUrl(String url) {
		this.url = url;
	}
	
	public void loadData() {
		adapter.loadData(true);
	}
	
	public void loadData(boolean useCache) {
		adapter.loadData(useCache);
	}
	
	private void createReceiver() {
		receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// The actions are the enum constant names, matching the filter registered below.
				if (intent.getAction().equals(FetchTask.STATE.WORKING.toString())) {
					Log.v(TAG, "Working ...");
					
					isLoading = true;
					showProgressDialog();
				} else if (intent.getAction().equals(FetchTask.STATE.COMPLETE.toString())) {
					Log.v(TAG, "Complete ...");
					
					isLoading = false;
					dismissProgressDialog();
				}
			}
		};
		
		IntentFilter filter = new IntentFilter();
		filter.addAction(FetchTask.STATE.WORKING.toString());
		filter.addAction(FetchTask.STATE.COMPLETE.toString());
		registerReceiver(receiver, filter);
	}
	
	protected void updateBannerImage(ModuleConfig config, ImageView userBanner) {
        if (userBanner == null) { return; }
				
        if (config.getBanner() != "") {
            // getIdentifier returns 0 when no drawable has that name, so only a positive id is a
            // real resource.
            int bannerId = this.getResources().getIdentifier(config.getBanner(), "drawable", this.getPackageName());
            if (bannerId > 0) {
                userBanner.setImageResource(bannerId);
            } else {
                hideBannerImage(userBanner);
            }
        } else {
            hideBannerImage(userBanner);
        }
    }
	
	protected void hideBannerImage(ImageView userBanner) {
        // Collapses the banner with zero height and margins rather than visibility; the banner
        // must sit in a RelativeLayout or the cast throws.
        RelativeLayout.LayoutParams userBannerParams = (RelativeLayout.LayoutParams)userBanner.getLayoutParams();
        userBannerParams.height = 0;
        userBannerParams.setMargins(0, 0, 0, 0);
        userBanner.setLayoutParams(userBannerParams);
    }
	
	// Event Handlers - Abstract Methods
	protected abstract List<T> getCachedResults();
	/**
	 * The adapter ignores the returned list and redraws from getCachedResults, so an
	 * implementation must also fill that list.
	 */
	protected abstract List<T> parseResponse(Object data);
	protected abstract View updateViewForDisplay(T e, int position, View view, ViewGroup parent);
	
	// Adapter for JSON List
	public class JsonListAdapter extends BaseAdapter implements FetchDataHandler {	
		 public Context context;
		 
		 public JsonListAdapter(Context context) {
			 this.context = context;
		 }
		 
		 /**
		  * Refetches when the cache is bypassed or the cached list is empty, clearing it and
		  * redrawing first so the old rows disappear while the request runs; a non-empty list with
		  * useCache true is kept as is.
		  */
		 public void loadData(boolean useCache) {
				// Use Cached Results? 
				if (!useCache || getCachedResults().size() == 0) {
					getCachedResults().clear();
					notifyDataSetChanged();
					
					FetchDataTask task = new FetchDataTask(context, this);
					task.execute(new String[] { url });
				}
		}
		
		 public void handleResponse(Object data) {
			 // The redraw after parsing makes the adapter reread the cached list, now filled by
			 // the subclass.
			 parseResponse(data);
			 
			 notifyDataSetChanged();
		 }

		 public int getCount() {
			 return getCachedResults() == null ? 0 : getCachedResults().size();
		 }

		 public Object getItem(int position) {
			 return getCachedResults().get(position);
		 }

		 public long getItemId(int position) {
			 return getCachedResults().get(position).getId();
		 }
		 
		 // Get a View that displays the data at the specified position in the data set
		 public View getView(int position, View convertView, ViewGroup parent) {
			 return updateViewForDisplay(getCachedResults().get(position), position, convertView, parent);
	     }
	}
}
