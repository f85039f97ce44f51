/*
 * Abstract list fragment that downloads a media list from a URL with FetchDataTask and shows it
 * through an inner BaseAdapter. Subclasses supply the backing list, turn the response into items
 * and build each row. The adapter reads every count, item and row from the list returned by
 * getCachedResults. Progress comes as broadcasts named after the FetchTask WORKING and COMPLETE
 * states, which show or dismiss a blocking progress dialog. setUrl must be called before loadData,
 * and loadData only works after onActivityCreated has created the adapter.
 */
package com.caldara.tapwrench.media_archive;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.shared.FetchDataHandler;
import com.caldara.tapwrench.shared.FetchDataTask;
import com.caldara.tapwrench.shared.FetchTask;
import com.caldara.tapwrench.shared.TWBaseListFragment;
import com.caldara.tapwrench.util.StringUtil;

import java.util.List;

/**
 * BaseMediaItem is the type parameter for the list's item type.
 */
public abstract class MediaJsonListFragment<BaseMediaItem> extends TWBaseListFragment {

    private ProgressDialog progressDialog;
    private BroadcastReceiver receiver;
    protected MediaJsonListAdapter adapter;
    /**
     * Static, so it is loaded once and shared by every instance and subclass.
     */
    protected static Drawable defaultImage;

    private static String TAG = "JSON_LIST";
    protected String url;
    /**
     * Set only by the broadcast receiver; onActivityCreated uses it to show the dialog again.
     */
    protected Boolean isLoading = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new MediaJsonListAdapter(getActivity());
        setListAdapter(adapter);

        // A WORKING broadcast received earlier with no COMPLETE since means a load is still
        // running, so the dialog is shown again.
        if (isLoading){
            showProgressDialog();
        }

        createReceiver();

        if (defaultImage == null){
            // Resolved by name at run time, so the app must contain a drawable called "icon";
            // getIdentifier returns 0 otherwise.
            int imageID = getResources().getIdentifier("icon" , "drawable" ,
                    getActivity().getPackageName());

            // mutate gives this copy its own state, so setting alpha 50 of 255 does not fade other
            // uses of the same drawable.
            defaultImage = getResources().getDrawable(imageID).mutate();
            defaultImage.setAlpha(50);
        }

    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialog does not outlive its window.
        dismissProgressDialog();

        if (adapter != null){
            adapter.cancelDataLoad();
        }

        if (receiver != null){
            // Cleared to null after unregistering so a later createReceiver call registers a fresh
            // one.
            getActivity().unregisterReceiver(receiver);
            receiver = null;
        }
        Log.v("JSON", "View destroyed and loading cancelled");
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityCreated has already registered a receiver, so this only re-registers after
        // onDestroy has cleared it.
        if (receiver == null){
            createReceiver();
        }
    }

    public void setUrl(String url){
        this.url = url;
    }

    public void loadData(){
        adapter.loadData(false);
    }

    public void loadData(boolean loadCachedDataFirst){
        adapter.loadData(loadCachedDataFirst);
    }

    private void createReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // Broadcasts with any other action are ignored and leave the dialog as it is.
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
        getActivity().registerReceiver(receiver, filter);
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    private void showProgressDialog() {

        // Repeated WORKING broadcasts replace the dialog rather than stacking several.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // No activity means the fragment is detached, so there is no window to show a dialog in.
        if (getActivity() == null)
            return;

        // Indeterminate and not cancelable, so only a COMPLETE broadcast or onDestroy closes it.
        progressDialog = ProgressDialog.show(getActivity(), null, "Loading...", true, false);
    }

    protected void updateBannerImage(ModuleConfig mConfig, ImageView imageView){
        if (imageView == null) {
            return;
        }

        // An empty banner name, or a name with no matching drawable (getIdentifier gives 0),
        // collapses the image view.
        if (!StringUtil.isNullOrEmpty(mConfig.getBanner())) {

            int imageID = this.getResources().getIdentifier(mConfig.getBanner(), "drawable", getActivity().getPackageName());
            if (imageID > 0){
                imageView.setImageResource(imageID);
            } else {
                hideBannerImage(imageView);
            }
        } else {
            hideBannerImage(imageView);
        }

    }


    protected void hideBannerImage(ImageView imageView) {

        // Requires the image view to sit in a RelativeLayout; height and margins are set to 0 so
        // the view takes up no space.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        params.height = 0;
        params.setMargins(0,0,0,0);

        imageView.setLayoutParams(params);
    }


    protected abstract List<BaseMediaItem> getCachedResults();
    protected abstract List<BaseMediaItem> parseResponse(Object response);
    protected abstract View updateViewForDisplay(BaseMediaItem item, int position, View view, ViewGroup parent);

    public class MediaJsonListAdapter extends BaseAdapter implements FetchDataHandler {

        public Context context;

        private FetchDataTask task;


        public MediaJsonListAdapter(Context c) {
            super();
            this.context = c;
        }

        /**
         * With loadCachedDataFirst true and a non-empty list, nothing is fetched; otherwise the
         * list is cleared, the view emptied, and a new task started for url.
         */
        public void loadData(boolean loadCachedDataFirst){

            if (loadCachedDataFirst && getCachedResults().size() > 0)
                return;

            getCachedResults().clear();
            notifyDataSetChanged();
            task = new FetchDataTask(this.context, this);
            task.execute(url);

        }

        public void cancelDataLoad(){

            if (task != null){
                // cancel(true) may interrupt the running fetch; a task that was never started is
                // skipped.
                task.cancel(true);
            }
        }

        @Override
        public void handleResponse(Object response) {

            parseResponse(response);
            notifyDataSetChanged();

        }

        @Override
        public int getCount() {
            if (getCachedResults() == null){
                return 0;
            }
            return getCachedResults().size();
        }

        @Override
        public Object getItem(int position) {
            return getCachedResults().get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is used as the id, so ids change when the list is reloaded.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            BaseMediaItem item = getCachedResults().get(position);

            return updateViewForDisplay(item, position, convertView, parent);

        }

    }



}
