/*
 * Shared frame of the calendar's sliding screens. onCreate sets the common layout and inflates the
 * subclass's content into it. It colours the bar from AppConfig and wires the close and right bar
 * buttons through overridable hooks. Close and back both cancel with RESULT_CANCELED, while the
 * default right bar action returns RESULT_OK with getResultIntent. Both finish with
 * finishAfterTransition so the exit transition plays.
 */
package com.caldara.tapwrench.calendars.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.Toolbar;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.calendars.Helpers;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.shared.BaseActivityWithInteraction;
import com.caldara.tapwrench.util.AppConfig;

/**
 * Screen of the calendar that slides over it (filter, nearby, saved events...): a bar with a close button,
 * the screen's title and a right bar button, above the screen's own content. Closing cancels the screen;
 * the right bar button returns the screen's result unless the screen gives it another action.
 */
public abstract class CalendarSlidingActivity extends BaseActivityWithInteraction {

    /**
     * Stays 0 when there is no module config or the config has no page part id.
     */
    protected int mPagePartId;

    protected Toolbar mToolbar;
    protected TextView mTitleTextView;
    protected Button mRightBarButton;

    public static Intent startingIntentWithExtras(ModuleConfig moduleConfig, String screenName, Class<?> activityClass, Context context) {
        // Adds the screen name extra to the intent that Helpers builds from the module config.
        Intent intent = Helpers.startingIntentWithConfig(moduleConfig, activityClass, context);
        intent.putExtra("ScreenName", screenName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.calendar_sliding_activity);

        ViewGroup contentContainer = (ViewGroup) findViewById(R.id.slidingActivityContent);
        // The subclass's content is attached here, so a subclass can find its views right after
        // calling super.onCreate.
        LayoutInflater.from(this).inflate(getLayoutIdForContentView(), contentContainer, true);

        if (mModuleConfig != null && mModuleConfig.getPagePartID() != null) {
            mPagePartId = mModuleConfig.getPagePartID();
        }

        mToolbar = (Toolbar) findViewById(R.id.slidingActivityToolbar);
        mToolbar.setBackgroundColor(AppConfig.getBarColor());

        int barTextColor = AppConfig.getBarTextColor();

        mTitleTextView = (TextView) findViewById(R.id.slidingActivityTitleTextView);
        // getTitleString, getRightBarButtonTitle and getRightBarButtonClickListener are called
        // during this onCreate, before a subclass's own onCreate code runs. Overrides must
        // therefore not rely on fields the subclass sets there.
        mTitleTextView.setText(getTitleString());
        mTitleTextView.setTextColor(barTextColor);

        findViewById(R.id.closeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelActivity();
            }
        });

        mRightBarButton = (Button) findViewById(R.id.slidingActivityRightButton);
        mRightBarButton.setText(getRightBarButtonTitle());
        mRightBarButton.setTextColor(barTextColor);
        mRightBarButton.setOnClickListener(getRightBarButtonClickListener());
    }

    @LayoutRes
    protected abstract int getLayoutIdForContentView();

    protected abstract String getTitleString();

    protected String getRightBarButtonTitle() {
        return getString(R.string.done_button_title);
    }

    protected View.OnClickListener getRightBarButtonClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishWithResult();
            }
        };
    }

    /**
     * @return the data handed back to the calendar when the screen is done
     */
    protected Intent getResultIntent() {
        // An empty intent by default; subclasses override it to send data back.
        return new Intent();
    }

    protected void finishWithResult() {
        setResult(Activity.RESULT_OK, getResultIntent());
        finishAfterTransition();
    }

    protected void cancelActivity() {
        setResult(Activity.RESULT_CANCELED);
        finishAfterTransition();
    }

    /**
     * Back behaves like the close button, so the calendar gets RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        cancelActivity();
    }
}
