/*
 * Calls NetworkUtil.getJSON for the first URL on AsyncTask's background thread and passes the
 * result to a FetchDataHandler on the UI thread. Built with a Context, the task broadcasts
 * FetchTask's WORKING state and enables HTTP caching through NetworkUtil before the fetch, then
 * broadcasts COMPLETE afterwards. Without one, it dismisses the given progress dialog, if any,
 * once the handler returns.
 */
package com.caldara.tapwrench.shared;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.caldara.tapwrench.util.NetworkUtil;

public class FetchDataTask extends AsyncTask<String, Void, Object> {

  private static String TAG = "FETCH_DATA_TASK";
  private FetchDataHandler handler;
  private ProgressDialog progressDialog;
  private Context context;

  public FetchDataTask(FetchDataHandler handler) {
    this(handler, null);
  }

  public FetchDataTask(FetchDataHandler handler, ProgressDialog progressDialog) {
    this.handler = handler;
    this.progressDialog = progressDialog;
  }

  /**
   * Leaves progressDialog null, so this form signals progress only through the broadcasts.
   */
  public FetchDataTask(Context context, FetchDataHandler handler) {
    this.context = context;
    this.handler = handler;
  }

  @Override
  protected Object doInBackground(String... urls) {
    if (context != null) {
      Intent broadcastIntent = new Intent(FetchTask.STATE.WORKING.toString());
      context.sendBroadcast(broadcastIntent);
      NetworkUtil.enableHttpCaching(context);
    }
    Log.d(TAG, "Fetch started");
    // A task cancelled by this point returns null without fetching, and AsyncTask then calls
    // onCancelled instead of onPostExecute.
    if (isCancelled())
      return null;
    return NetworkUtil.getJSON(urls[0]);
  }

  @Override
  protected void onPostExecute(Object jsonResponse) {
    // The handler runs before the COMPLETE broadcast or the dialog dismissal.
    handler.handleResponse(jsonResponse);
    if (context != null) {
      Intent broadcastIntent = new Intent(
          FetchTask.STATE.COMPLETE.toString());
      context.sendBroadcast(broadcastIntent);
    } else if (progressDialog != null) {
      progressDialog.dismiss();
    }
    Log.d(TAG, "Fetch complete");
  }
}
