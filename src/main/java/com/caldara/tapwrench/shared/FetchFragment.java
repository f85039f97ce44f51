package com.caldara.tapwrench.shared;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * A module fragment that loads its data with FetchDataTask: while a fetch started with a context is
 * running (the WORKING and COMPLETE broadcasts of FetchTask.STATE), the host shows its progress dialog.
 */
public abstract class FetchFragment extends TWBaseFragment {
    private BroadcastReceiver receiver;

    @Override
    public void onResume() {
        super.onResume();

        // Registered only while resumed, so broadcasts sent while paused are missed and the dialog
        // keeps its last state.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (mActionsHandler == null) {
                    return;
                }
                if (FetchTask.STATE.WORKING.toString().equals(intent.getAction())) {
                    mActionsHandler.showProgressDialog();
                } else {
                    // Only WORKING and COMPLETE pass the filter, so this branch means COMPLETE.
                    mActionsHandler.dismissProgressDialog();
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(FetchTask.STATE.WORKING.toString());
        filter.addAction(FetchTask.STATE.COMPLETE.toString());
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cleared after unregistering, because unregistering a receiver twice throws
        // IllegalArgumentException.
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
