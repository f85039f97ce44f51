/*
 * Shows the recent content screen by setting activity_recent_content as its layout on creation;
 * the class adds no other logic beyond BaseActivity.
 */
package com.caldara.tapwrench.recent_content;

import android.os.Bundle;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.shared.BaseActivity;

public class RecentContentActivity extends BaseActivity {

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_content);
    }
}
