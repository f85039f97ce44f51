/*
 * Base for fragments that show a list of model items fetched as JSON from a set URL. The inner
 * adapter fetches through FetchDataTask, hands the response to the subclass's parseResponse, and
 * reads rows from the list the subclass returns from getCachedResults, so that list is the state
 * shared by fetching and display. The adapter is created in onCreate, and data is loaded on every
 * resume.
 */
package com.caldara.tapwrench.shared;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.caldara.tapwrench.models.Model;

import java.util.List;

public abstract class JsonFragment<T extends Model> extends FetchFragment {
	protected JsonAdapter adapter;
	protected static String TAG = "JSON_ITEM";
	protected String url;
	protected Boolean useCache;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adapter = new JsonAdapter(getActivity());
	}
	
	@Override
	public void onPause() {
		super.onPause();		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// A cache flag that was never set means a forced refetch on every resume;
		// setUseCache(true) lets a non-empty cached list be reused.
		if (this.useCache == null) {
			loadData(false);
		} else {
			loadData(this.useCache);
		}
	}
	
	public void setUrl(String url) {
		this.url = url;
	}
	
	public void setUseCache(Boolean bool) {
		this.useCache = bool;
	}
	
	/**
	 * The argument-free form prefers cached results, unlike the default used by onResume.
	 */
	public void loadData() {
		adapter.loadData(true);
	}
	
	public void loadData(boolean useCache) {
		adapter.loadData(useCache);
	}

	// Event Handlers - Abstract Methods
	protected abstract List<T> getCachedResults();	
	/**
	 * Must fill the list returned by getCachedResults; the adapter only redraws afterwards.
	 */
	protected abstract void parseResponse(Object responseData);
	protected abstract View updateViewForDisplay(T e, int position, View view, ViewGroup parent);
	// Adapter for JSON List
	public class JsonAdapter extends BaseAdapter implements FetchDataHandler {
		 private Context context;

		 public JsonAdapter(Context context) { this.context = context; }
		 
		 public int getCount() {
			 // Null is treated as no rows here, but the other accessors and loadData assume a
			 // non-null list.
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
		 
		 public void handleResponse(Object responseData) {
			 parseResponse(responseData);
			 
			 notifyDataSetChanged();
		 }
		 
		 /**
		  * Fetches when the cache is bypassed or empty, clearing and redrawing first so the list
		  * shows empty while the request runs. getCachedResults must return the same mutable list
		  * each time, since it is cleared here and refilled by parseResponse.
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
	}
}
