package com.caldara.tapwrench.shared;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.crashlytics.android.Crashlytics;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.analytics.TWAnalytics;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.util.AppConfig;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;

public abstract class BaseActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    protected ModuleConfig mModuleConfig;

    private boolean mHomeAsUpEnabled;
    private String mScreenName;
    private String mScreenTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = Helpers.getExtrasBundle(savedInstanceState, getIntent());

        if (extras != null) {
            mModuleConfig = extras.getParcelable("kConfig");
            mScreenName = extras.getString("ScreenName");
            mScreenTitle = extras.getString("ScreenTitle");
            mHomeAsUpEnabled = extras.getBoolean("HomeAsUpEnabled", true);
        }

        try {

            ActionBar actionBar = getSupportActionBar();

            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(mHomeAsUpEnabled);
                actionBar.setTitle(mScreenTitle);
                actionBar.setBackgroundDrawable(new ColorDrawable(AppConfig.getBarColor()));
            }

            Fabric.with(this, new Crashlytics());

            if (mScreenName != null) {
                TWAnalytics.getInstance(this).setScreenName(this, mScreenName);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putParcelable("kConfig", mModuleConfig);
        outState.putString("ScreenName", mScreenName);
        outState.putString("ScreenTitle", mScreenTitle);
        outState.putBoolean("HomeAsUpEnabled", mHomeAsUpEnabled);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        TapWrenchApplication.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        TapWrenchApplication.getInstance().dismissNotificationPopup();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        clearReferences();

        Realm realm = mRealmInstance;

        if (realm != null && !realm.isClosed()) {
            mRealmInstance.close();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            finishAfterTransition();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void clearReferences() {
        Activity currActivity = TapWrenchApplication.getInstance().getCurrentActivity();

        if (this.equals(currActivity)) {
            TapWrenchApplication.getInstance().setCurrentActivity(null);
        }

    }

    @Override
    public void onBackPressed() {
        finishAfterTransition();
    }

    /**
     * Realm
     ****/

    private Realm mRealmInstance;

    public Realm getRealmInstance() {

        if (mRealmInstance == null || mRealmInstance.isClosed()) {
            mRealmInstance = Realm.getDefaultInstance();
        }

        return mRealmInstance;
    }

}
