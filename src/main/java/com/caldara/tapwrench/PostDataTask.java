/*
 * Runs one JSON POST off the main thread and passes the result to a PostDataHandler on the UI
 * thread. Progress is shown in one of two ways, fixed by the constructor used: a Context gets
 * WORKING and COMPLETE broadcasts, or a supplied ProgressDialog is dismissed when the task ends.
 */
package com.caldara.tapwrench;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.caldara.tapwrench.shared.FetchTask;
import com.caldara.tapwrench.util.NetworkUtil;

public class PostDataTask extends AsyncTask<String, Void, Object> {
    private static String TAG = "POST_DATA_TASK";

    private Context context;
    private PostDataHandler handler;
    private ProgressDialog progressDialog;

    public PostDataTask(PostDataHandler handler) {
        this(handler, null);
    }

    public PostDataTask(PostDataHandler handler, ProgressDialog progressDialog) {
        this.handler = handler;
        this.progressDialog = progressDialog;
    }

    public PostDataTask(Context context, PostDataHandler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    protected Object doInBackground(String... data) {
        // Only the Context constructor sets this, so the broadcast and HTTP caching apply only to
        // tasks built that way.
        if (this.context != null) {
            Intent intent = new Intent(FetchTask.STATE.WORKING.toString());
            this.context.sendBroadcast(intent);
            NetworkUtil.enableHttpCaching(this.context);
        }

        // The arguments are positional, as execute(postData, url). Fewer than two strings make
        // this indexing throw.
        String url = data[1];
        String postData = data[0];

        Log.d(TAG, "Fetch started");

        Object response = null;
        // If the task is cancelled before this point, it returns null without posting, and
        // AsyncTask then calls onCancelled instead of onPostExecute.
        if (!isCancelled()) {
            response = NetworkUtil.postJSON(url, postData);
        }
        return response;
    }

    @Override
    protected void onPostExecute(Object data) {
        // The handler runs before the COMPLETE broadcast or the dialog dismissal, so listeners see
        // completion only after the response has been handled.
        this.handler.handleResponse(data);

        if (this.context != null) {
            Intent intent = new Intent(FetchTask.STATE.COMPLETE.toString());
            this.context.sendBroadcast(intent);
        } else if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }

        Log.d(TAG, "Fetch complete");
    }
}
