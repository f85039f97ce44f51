/*
 * Shows a list of exhibit media full screen in a pager, starting at a given position, with exit,
 * next and previous buttons. The list and position come from the launch intent. After recreation,
 * such as a rotation, they come from saved state, which onSaveInstanceState refreshes with the
 * page currently shown.
 */
package com.caldara.tapwrench.exhibits_v1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.models.ExhibitMedia;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.ExhibitsMediaAdapter;

import java.util.ArrayList;
import java.util.Locale;

public class ExhibitsSlidingMediaItemsActivity extends AppCompatActivity {

    private ViewPager mViewPager;

    private ArrayList<ExhibitMedia> mBannerImages;
    private int mStartingPosition;

    public static String ARG_BANNER_IMAGES_PARAM = "exhibits.ARG_BANNER_IMAGES_PARAM";
    public static String ARG_STARTING_POSITION_PARAM = "exhibits.ARG_STARTING_POSITION_PARAM";

    /**
     * The screen name uses the module's title, such as "Image Slider - Exhibits"; the media list
     * and starting position are stored under the public ARG keys that onCreate reads.
     */
    public static Intent startingIntentWithExtras(ModuleConfig moduleConfig, ArrayList<ExhibitMedia> bannerImages, int startingPosition, Context context){
        String screenName = String.format(Locale.US, "Image Slider - %s", moduleConfig.getTitle());

        Intent intent = Helpers.startingIntentWithConfig(moduleConfig, ExhibitsSlidingMediaItemsActivity.class, context);
        intent.putExtra(ARG_BANNER_IMAGES_PARAM, bannerImages);
        intent.putExtra(ARG_STARTING_POSITION_PARAM, startingPosition);
        intent.putExtra("ScreenName", screenName);

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exhibits_full_screen_media_layout);

        if(getIntent().getExtras() != null) {
            mBannerImages = getIntent().getExtras().getParcelableArrayList(ARG_BANNER_IMAGES_PARAM);
            mStartingPosition = getIntent().getExtras().getInt(ARG_STARTING_POSITION_PARAM, 0);
        }

        // Unpack a saved instance if one exists (i.e. when rotating the device)
        if(savedInstanceState != null && savedInstanceState.containsKey(ARG_STARTING_POSITION_PARAM)){
            // Saved values are read after the intent's, so they override it: a user who opened at
            // index 0 and swiped to 2 comes back at 2 after rotation.
            mStartingPosition = savedInstanceState.getInt(ARG_STARTING_POSITION_PARAM, 0);
        }
        if(savedInstanceState != null && savedInstanceState.containsKey(ARG_BANNER_IMAGES_PARAM)){
            mBannerImages = savedInstanceState.getParcelableArrayList(ARG_BANNER_IMAGES_PARAM);
        }

        mViewPager = findViewById(R.id.exhibitMediaViewPager);
        ExhibitsMediaAdapter adapter = new ExhibitsMediaAdapter(mBannerImages, true, this);
        mViewPager.setAdapter(adapter);
        // The second argument asks for an animated scroll to the starting page.
        mViewPager.setCurrentItem(mStartingPosition, true);

        Button exitButton = findViewById(R.id.fullscreenExitButton);
        exitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        Button nextImageButton = findViewById(R.id.nextImageButton);
        final Button previousImageButton = findViewById(R.id.previousImageButton);

        // Next and previous are wired only when there is more than one item; with one item there
        // is nowhere to move, so both buttons are removed from the layout.
        if(mBannerImages.size()>1){
            nextImageButton.setOnClickListener( new View.OnClickListener() {
                public void onClick(View v) {
                    int nextItem = mViewPager.getCurrentItem() + 1;
                    // Bounds check: with 3 items on index 2, next computes 3, which is not below
                    // 3, so the pager stays put.
                    if(nextItem <  mBannerImages.size()){
                        mViewPager.setCurrentItem(nextItem, true);
                    }
                }
            });

            previousImageButton.setOnClickListener( new View.OnClickListener() {
                public void onClick(View v) {
                    int previousItem = mViewPager.getCurrentItem() - 1;
                    // On the first page previousItem is -1, so nothing moves.
                    if (previousItem >= 0) {
                        mViewPager.setCurrentItem(previousItem, true);
                    }
                }
            });
        }
        else{
            nextImageButton.setVisibility(View.GONE);
            previousImageButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList(ARG_BANNER_IMAGES_PARAM, mBannerImages);
        // The current item is saved rather than the original starting position, so recreation
        // returns to the page being viewed.
        outState.putInt(ARG_STARTING_POSITION_PARAM, mViewPager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }
}
