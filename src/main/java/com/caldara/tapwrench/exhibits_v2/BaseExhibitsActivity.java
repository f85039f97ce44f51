/*
 * Abstract base screen that lays exhibit collections out in a two-column grid under a collapsing
 * toolbar. onCreate resolves the module config into mConfig, reusing it when it already is an
 * ExhibitsModuleConfig and wrapping its raw config otherwise, then falls back to the config title
 * when no title was given; onStart refreshes the banner image from that same config.
 */
package com.caldara.tapwrench.exhibits_v2;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.ExhibitsModuleConfig;
import com.caldara.tapwrench.models.ExhibitItemCollection;
import com.caldara.tapwrench.shared.BaseActivityWithCollapsingToolbar;
import com.caldara.tapwrench.util.StringUtil;

import java.util.ArrayList;

public abstract class BaseExhibitsActivity extends BaseActivityWithCollapsingToolbar {

    protected static String TAG = BaseExhibitsActivity.class.toString();
    protected ArrayList<ExhibitItemCollection> mCollectionsList;
    protected ExhibitsModuleConfig mConfig;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(this, 2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The module config from the superclass may be a plain config; wrapping its raw config
        // still yields the exhibits accessors used below.
        if (mModuleConfig instanceof ExhibitsModuleConfig) {
            mConfig = (ExhibitsModuleConfig) mModuleConfig;
        } else {
            mConfig = new ExhibitsModuleConfig(mModuleConfig.config);
        }

        // mTitle may already be set before this point; the config title is used only when it is
        // null or empty.
        if (StringUtil.isNullOrEmpty(mTitle)) {
            mTitle = mConfig.getTitle();
        }

        mCollapsingToolbar.setTitle(mTitle);
    }

    // OVERRIDES
    @Override
    protected void onStart() {
        super.onStart();
        // Guard for the banner update, which reads the banner from mConfig.
        if(mConfig != null){
            updateBannerImageWithDrawable(mHeaderImageView, mConfig.getBanner());
        }
    }

    @Override
    @LayoutRes
    protected int getLayoutResource() {
        return R.layout.exhibits_collections_layout;
    }
}
