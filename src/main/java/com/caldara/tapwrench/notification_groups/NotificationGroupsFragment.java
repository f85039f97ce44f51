/*
 * Runs the notification settings screen: a master push switch, a list of notification groups
 * fetched as JSON, a switch for each group, and privacy, rating, support and version rows. The
 * master choice is stored in private shared preferences. When nothing is stored, it falls back to
 * whether the system lets this app post notifications. Groups load in onActivityCreated and again
 * from the Refresh menu item through a Volley queue. Parsed groups pass through a
 * JSONRequestHandler into NotificationGroupAdapter, whose row switches add or remove favorites and
 * are enabled only while the master switch is on.
 */
package com.caldara.tapwrench.notification_groups;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.NotificationGroupsConfig;
import com.caldara.tapwrench.models.NotificationGroup;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.shared.TWBaseListFragment;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.JSONRequestHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationGroupsFragment extends TWBaseListFragment {

    private Switch pushNotificationsSwitch;
    private ArrayList<NotificationGroup> mNotificationGroups;
    private RequestQueue mRequestQueue;
    /**
     * Every group request carries this tag so onPause can cancel all of them at once.
     */
    private String requestTag = "NotificationGroupsRequestsTag";
    /**
     * Item id given to the Refresh menu entry; onOptionsItemSelected compares against it.
     */
    private int refreshId = 1;
    /**
     * File name and key of the stored master-switch choice; both the reader and the writer below
     * must use the same pair.
     */
    private String SHARED_PREFERENCES_FOR_PUSH_NOTIFICATION = "SHARED_PREFERENCES_FOR_PUSH_NOTIFICATION";
    private String USER_WANTS_PUSH_NOTIFICATIONS = "tapwrench.USER_WANTS_PUSH_NOTIFICATIONS";
    private NotificationGroupsConfig mConfig;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.notification_groups_settings, container, false);
        pushNotificationsSwitch = (Switch) v.findViewById(R.id.notificationsSwitchButton);
        pushNotificationsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The choice is saved before anything else, so it persists even if the user then
                // dismisses the dialog.
                setNotificationPreferencesWithUserOption(isChecked);

                if (isChecked) {
                    // The user asked for push but the system setting blocks it, so they are
                    // offered a way to the app's settings screen.
                    if (!userEnabledNotifications()) {
                        showNotificationsUnavailableDialog();
                    }
                } else {
                    // Turning the master switch off also clears every loaded group's favorite
                    // flag, so the rows show all off once redrawn.
                    for (NotificationGroup g : mNotificationGroups) {
                        if (g.isFavorite(getActivity())){
                            g.removeFromFavorites(getActivity());
                        }
                    }
                }

                // Redraws the rows so each one re-reads its favorite state and picks up the new
                // enabled state from the master switch in getView.
                getListView().invalidateViews();
            }
        });

        LinearLayout settingsTitleView = (LinearLayout) v.findViewById(R.id.aboutTitleView);
        settingsTitleView.setBackgroundColor(getResources().getColor(R.color.gray_light_separator));

        TextView privacyTextView = (TextView) v.findViewById(R.id.privacyTextView);
        privacyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = Helpers.startingIntentWithConfig(mConfig.getPrivacyCustomContent(), getActivity());
                startActivity(i);
            }
        });

        TextView rateAppTextView = (TextView) v.findViewById(R.id.rateAppTextView);
        rateAppTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helpers.openRateAppActivity(getActivity());
            }
        });

        TextView appSupportTextView = (TextView) v.findViewById(R.id.appSupportTextView);
        appSupportTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helpers.openWebViewWithURLAndTitle("http://support-site.example/appsupport", "App Support", getActivity());
            }
        });

        TextView appVersionTextView = (TextView) v.findViewById(R.id.appVersionTextView);
        // Fallback values, shown only if the package lookup below fails.
        String versionName = "6.1.4";
        int versionCode = 1;
        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            versionName = pInfo.versionName;
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Locale.US keeps the digits ASCII whatever the device locale is; the text reads "App
        // Build <code> (Version <name>)".
        String versionString = String.format(Locale.US, "App Build %d (Version %s)", versionCode, versionName);
        appVersionTextView.setText(versionString);

        return  v;
    }

    private void setupView() {
        boolean notificationsEnabled = userWantsNotifications();
        // If this changes the switch state, the listener set in onCreateView fires. It saves the
        // value again and, for true with system notifications off, opens the dialog; for false, it
        // clears favorites.
        pushNotificationsSwitch.setChecked(notificationsEnabled);
        getListView().invalidateViews();
    }

    private void setNotificationPreferencesWithUserOption(boolean shouldEnable) {
        SharedPreferences sharedPreferences =  getActivity().getSharedPreferences(SHARED_PREFERENCES_FOR_PUSH_NOTIFICATION,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(USER_WANTS_PUSH_NOTIFICATIONS, shouldEnable);
        // apply() writes asynchronously, but the in-memory preferences show the new value at once
        // for userWantsNotifications.
        editor.apply();
    }

    private void openAppSettings() {
        final String appPackageName = getActivity().getPackageName();

        try {
            // Opens this app's own details screen, addressed by a "package:" URI.
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + appPackageName));
            startActivity(intent);
        } catch ( ActivityNotFoundException e ) {
            e.printStackTrace();
            // Fallback when no activity handles the details screen: the general list of installed
            // apps.
            startActivity(new Intent(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
        }
    }

    private void showNotificationsUnavailableDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setMessage("It seems you disabled notifications for this app. Go to App Settings to enable them.");
        dialog.setPositiveButton("Go Now", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The stored choice stays true, so when the user comes back, onStart calls
                // setupView again and the switch stays on.
                openAppSettings();
            }
        });

        dialog.setNegativeButton("Later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                setNotificationPreferencesWithUserOption(false);
                // This fires the master switch listener, which saves false again and removes every
                // group from favorites.
                pushNotificationsSwitch.setChecked(false);
            }
        });

        dialog.create().show();
    }

    private boolean userWantsNotifications() {
        SharedPreferences sharedPreferences =  getActivity().getSharedPreferences(SHARED_PREFERENCES_FOR_PUSH_NOTIFICATION,Context.MODE_PRIVATE);
        // With no stored choice, the system setting decides; for example, on a first visit with
        // system notifications on, the switch starts checked.
        return sharedPreferences.getBoolean(USER_WANTS_PUSH_NOTIFICATIONS, userEnabledNotifications());
    }

    private boolean userEnabledNotifications() {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(getActivity());
        return notificationManagerCompat.areNotificationsEnabled();
    }

    public NotificationGroupsFragment() {}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Uses the module config directly when it already has the right type, otherwise builds one
        // from its raw config.
        if (mModuleConfig instanceof NotificationGroupsConfig) {
            mConfig = (NotificationGroupsConfig) mModuleConfig;
        } else {
            mConfig = new NotificationGroupsConfig(mModuleConfig.config);
        }

        // The queue must exist before loadNotificationGroupsData, which adds its request to it.
        mRequestQueue = Volley.newRequestQueue(getActivity());
        mNotificationGroups = new ArrayList<>();

        // notify Android that we need to load an options menu in the action bar
        setHasOptionsMenu(true);
        loadNotificationGroupsData();
    }

    @Override
    public void onStart() {
        super.onStart();

        setupView();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cancelling the tagged requests means the handler never runs for them, so the list is
        // only filled by a later load.
        mActionsHandler.dismissProgressDialog();

        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(requestTag);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem refreshButton = menu.add(0, refreshId, 0, "Refresh");
        refreshButton.setIcon(R.drawable.ic_action_refresh);
        refreshButton.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int selectedItem = item.getItemId();
        if (selectedItem == refreshId) {
            refreshData();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void loadNotificationGroupsData() {
        // A fresh list is made for each load, so a refresh never appends to the groups from the
        // previous load.
        mNotificationGroups = new ArrayList<>();
        mActionsHandler.showProgressDialog();

        final JSONRequestHandler<NotificationGroup> handler = new JSONRequestHandler<NotificationGroup>(getActivity(),
                "Sorry, we're having a problem retrieving notification groups. Please refresh to try again.") {

            @Override
            public void onSuccess(ArrayList<NotificationGroup> result) {

                // Success and both failure paths end in loadingFinished, so the progress dialog is
                // always dismissed and an adapter is always set, empty after a failure.
                for (NotificationGroup n : result) {
                    mNotificationGroups.add(n);
                }
                loadingFinished();
            }

            @Override
            public void onFailure(String failureMessage) {
                Log.e("NotificationGroups", "Error: "+ failureMessage);
                loadingFinished();
            }

            @Override
            public void onFailure() {
                loadingFinished();
            }


            // when we are done loading the data, we hit this. We call this in both success and failure cases
            void loadingFinished() {
                mActionsHandler.dismissProgressDialog();
                setListAdapter(new NotificationGroupAdapter(getActivity(), mNotificationGroups));
            }
        };

        // Response.Listener to get the response from our json request
        Response.Listener<JSONArray> listener = new Response.Listener<JSONArray>() {

            @Override
            public void onResponse(JSONArray response) {
                ArrayList<NotificationGroup> notificationGroups = new ArrayList<>();
                // Entries that fail to parse are logged and skipped while the rest are kept; an
                // empty array gives an adapter with no rows.
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject groupObject = response.getJSONObject(i);
                        NotificationGroup notificationGroup = new NotificationGroup(groupObject);
                        notificationGroups.add(notificationGroup);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                handler.onSuccess(notificationGroups);
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handler.onFailure(error.toString());
            }
        };

        String apiDomain = AppConfig.getAPIv3();
        Long appID = AppConfig.getAppID();
        Long siteID = AppConfig.getSiteID();
        String tokenID = AppConfig.getAPIKey();
        // For example, appID 7 and siteID 3 give
        // "<apiDomain>/mobileapps/7/groups?token=<key>&siteID=3"; Locale.US keeps %d in ASCII
        // digits.
        String urlString = String.format(Locale.US, "%s/mobileapps/%d/groups?token=%s&siteID=%d", apiDomain, appID, tokenID, siteID);

        // the token is left out of the log
        Log.v("LOADING", String.format(Locale.US, "%s/mobileapps/%d/groups?siteID=%d", apiDomain, appID, siteID));

        JsonArrayRequest jsObjRequest = new JsonArrayRequest(urlString, listener, errorListener);
        jsObjRequest.setTag(requestTag);

        mRequestQueue.add(jsObjRequest);
    }

    private void refreshData() {
        loadNotificationGroupsData();
    }

    /**
     * Inner class, so rows can read the master switch and the activity from the fragment.
     */
    public class NotificationGroupAdapter extends BaseAdapter {

        private List<NotificationGroup> mGroups;
        private Context mContext;

        public NotificationGroupAdapter(Context context, List<NotificationGroup> groups) {
            mGroups = groups;
            mContext = context;
        }

        @Override
        public int getCount() {
            return mGroups.size();
        }

        @Override
        public Object getItem(int i) {
            return mGroups.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Row ids come from the group's own id rather than its position.
            return mGroups.get(i).getId();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                // Rows are recycled, so the steps below must reset every field of a reused view.
                view = getActivity().getLayoutInflater().inflate(R.layout.notification_group_item, null);
            }

            final NotificationGroup group = (NotificationGroup) getItem(i);

            Switch groupSwitch = (Switch) view.findViewById(R.id.groupSwitchButton);
            TextView groupDescriptionTextView = (TextView) view.findViewById(R.id.groupDescTextView);

            groupDescriptionTextView.setText(group.getDescription());
            groupSwitch.setEnabled(pushNotificationsSwitch.isChecked());
            // a recycled view still carries the listener of its previous group
            groupSwitch.setOnCheckedChangeListener(null);
            // The state is set while no listener is attached, so showing a row never adds or
            // removes a favorite.
            groupSwitch.setChecked(group.isFavorite(getActivity()));
            groupSwitch.setText(group.getName());

            // The listener captures this row's group, so a recycled view acts on the group it now
            // shows.
            groupSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        group.addToFavorites(getActivity());
                    } else {
                        group.removeFromFavorites(getActivity());
                    }
                }
            });

            return view;
        }
    }
}
