/*
 * Builds a landing screen from a LandingModuleConfig: a background video, image or colour,
 * optional foreground images, a caption, up to three buttons, and a paging strip of image panels
 * that each open a module. onActivityCreated looks up views through the host activity and then
 * calls setupAppearance. setupAppearance sets the config field that onResume, onPause, the click
 * listeners and PanelPagerAdapter all read later, so it must run before them. onResume and onPause
 * start and pause the looping video, and hide or restore the action bar when the config asks for
 * it. PanelFragment shows one panel image and keeps its image name and module across recreation
 * through its saved state.
 */
package com.caldara.tapwrench.landing;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.configs.LandingButtonConfig;
import com.caldara.tapwrench.configs.LandingModuleConfig;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.shared.TWBaseFragment;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * The buttons use setBackground, which exists only from API 16 (Jelly Bean).
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class LandingFragment extends TWBaseFragment {

    private Button exploreButton;
    private Button linkButton;
    private Button button2;
    private DrawerLayout mDrawerLayout;
    private RelativeLayout mDrawer;
    private VideoView video;
    private ImageView backgroundImageView;
    private ImageView foregroundImageView;
    private ImageView foregroundLogoImageView;
    private TextView foregroundCaptionTextView;
    private RelativeLayout mVideoWrapper;
    private ViewPager pager;
    private CirclePageIndicator pageIndicator;
    private PanelPagerAdapter pagerAdapter;
    private LandingModuleConfig config;

    //region Android Methods
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        return inflater.inflate(R.layout.landing, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.setHasOptionsMenu(true);
        // These lookups search the activity's whole view hierarchy, not only this fragment's view.
        backgroundImageView = (ImageView) getActivity().findViewById(R.id.imageViewBackground);
        foregroundImageView = (ImageView) getActivity().findViewById(R.id.foregroundImageView);
        foregroundLogoImageView = (ImageView) getActivity().findViewById(R.id.foregroundLogoImageView);
        foregroundCaptionTextView = (TextView) getActivity().findViewById(R.id.foregroundCaptionTextView);
        video = (VideoView) getActivity().findViewById(R.id.videoViewBackground);
        mVideoWrapper = (RelativeLayout) getActivity().findViewById(R.id.videoWrapper);
        // Runs after every view field above is set, because it uses them all.
        setupAppearance();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a visible video is started; setupAppearance hides the video when the config picks
        // an image or colour background instead.
        if (video.getVisibility() == View.VISIBLE)
            video.start();

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();

        // Reads config, which setupAppearance sets. The action bar stays hidden only while this
        // fragment is resumed and is shown again in onPause.
        if (actionBar != null && config.isHideActionBar()) {
            actionBar.hide();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (video.getVisibility() == View.VISIBLE)
            video.pause();

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();

        if (actionBar != null && config.isHideActionBar()) {
            actionBar.show();
        }
    }

    //endregion

    //region Implementation

    private void setupAppearance() {
        // Reuses the module config when it already is a LandingModuleConfig, otherwise builds one
        // from its raw map.
        if (mModuleConfig instanceof LandingModuleConfig) {
            this.config = (LandingModuleConfig) mModuleConfig;
        } else {
            this.config = new LandingModuleConfig(mModuleConfig.config);
        }

        Resources resources = getResources();

        // Each foreground view starts hidden and is shown only when a drawable name is configured.
        // The name is resolved among the app's drawables with getIdentifier.
        foregroundLogoImageView.setVisibility(View.GONE);
        if (!this.config.getForegroundLogoImage().isEmpty()) {
            foregroundLogoImageView.setVisibility(View.VISIBLE);
            int resId = resources.getIdentifier(this.config.getForegroundLogoImage(), "drawable", getActivity().getPackageName());
            Picasso.with(getActivity()).load(resId).into(foregroundLogoImageView);
        }

        foregroundImageView.setVisibility(View.GONE);
        if (!this.config.getForegroundImage().isEmpty()) {
            foregroundImageView.setVisibility(View.VISIBLE);
            int resId = resources.getIdentifier(this.config.getForegroundImage(), "drawable", getActivity().getPackageName());
            Picasso.with(getActivity()).load(resId).into(foregroundImageView);
        }

        // Only one background applies, in the order video, image, colour. A video hides the image
        // view and an image hides the video. A colour alone is painted on the image view's
        // background, so 336699 becomes #336699.
        if (!this.config.getBackgroundVideo().isEmpty()) {
            video.setVisibility(View.VISIBLE);
            backgroundImageView.setVisibility(View.GONE);
            setupVideo(this.config.getBackgroundVideo());

        } else if (!this.config.getBackgroundImage().isEmpty()) {
            backgroundImageView.setVisibility(View.VISIBLE);
            video.setVisibility(View.GONE);

            int resId = resources.getIdentifier(this.config.getBackgroundImage(), "drawable", getActivity().getPackageName());
            Picasso.with(getActivity()).load(resId).fit().centerCrop().into(backgroundImageView);

        } else if (!this.config.getBackgroundColor().isEmpty()) {
            video.setVisibility(View.GONE);

            int backgroundColor = Color.parseColor("#" + this.config.getBackgroundColor());
            backgroundImageView.setBackgroundColor(backgroundColor);
            backgroundImageView.invalidate();
        }

        // The adapter reads config.getPanels(), so it is created only after config is assigned
        // above. The dot indicator is attached to the pager but kept hidden.
        pager = (ViewPager) getActivity().findViewById(R.id.pager);
        pagerAdapter = new PanelPagerAdapter(getChildFragmentManager());
        pager.setAdapter(pagerAdapter);
        pageIndicator = (CirclePageIndicator) getActivity().findViewById(R.id.indicator);
        pageIndicator.setViewPager(pager);
        pageIndicator.setVisibility(View.GONE);

        button2 = (Button) getActivity().findViewById(R.id.button2);
        exploreButton = (Button) getActivity().findViewById(R.id.button);
        linkButton = (Button) getActivity().findViewById(R.id.linkButton);
        // Used by the explore button. It looks the drawer views up at click time, stores them in
        // the fields, and opens the drawer only if both exist.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout = (DrawerLayout) getActivity().findViewById(R.id.drawer_layout);
                mDrawer = (RelativeLayout) getActivity().findViewById(R.id.drawer);

                if (mDrawerLayout != null && mDrawer != null) {
                    mDrawerLayout.openDrawer(mDrawer);
                }
            }
        };

        // A positive button ID starts the first module matching that kind and ID, and nothing
        // happens if none matches. Otherwise a dialog asks before the button URL is opened with
        // ACTION_VIEW.
        View.OnClickListener linkClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config.getLinkButton().getButtonID() > 0) {
                    ModuleConfig moduleConfig = AppConfig.getFirstModuleConfigFor(config.getLinkButton().getButtonKind(), config.getLinkButton().getButtonID());
                    if (moduleConfig != null) {
                        TapWrenchApplication.getInstance().setCurrentModule(moduleConfig.getConfigForType());
                        Intent intent = Helpers.startingIntentWithConfig(moduleConfig, getActivity());
                        startActivity(intent);
                    }
                }
                else {
                    // The URL is inserted into a formatted prompt, and the dialog cannot be
                    // dismissed by tapping outside it.
                    String prompt = getString(R.string.open_landing_link_string_format, config.getLinkButton().getButtonURL());
                    new MaterialDialog.Builder(getActivity())
                            .title(R.string.open_landing_link_title_string)
                            .content(prompt)
                            .positiveText(R.string.youtube_video_alert_yes)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            Intent websiteIntent = new Intent(Intent.ACTION_VIEW);
                            websiteIntent.setData(Uri.parse(config.getLinkButton().getButtonURL()));
                            startActivity(websiteIntent);
                        }
                    }).negativeText(R.string.youtube_video_alert_later).canceledOnTouchOutside(false).show();
                }
            }
        };

        // Gets its own listener with the same drawer-opening steps as clickListener.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout = (DrawerLayout) getActivity().findViewById(R.id.drawer_layout);
                mDrawer = (RelativeLayout) getActivity().findViewById(R.id.drawer);

                if (mDrawerLayout != null && mDrawer != null) {
                    mDrawerLayout.openDrawer(mDrawer);
                }
            }
        });

        // button2 is shown only when an image name is configured, and that image becomes its
        // background; without one it is hidden.
        if (!StringUtil.isNullOrEmpty(config.getButton2Image())) {
            int resId = resources.getIdentifier(config.getButton2Image(), "drawable", getActivity().getPackageName());
            button2.setBackground(getResources().getDrawable(resId));
        }
        else {
            button2.setVisibility(View.GONE);
        }

        // Only the click listeners set these fields. This closes the drawer only when
        // setupAppearance runs again after a drawer button was clicked; on a first setup both
        // fields are still null.
        if (mDrawerLayout != null && mDrawer != null) {
            mDrawerLayout.closeDrawer(mDrawer);
        }

        // A null caption or button config makes these helpers hide the matching view.
        setupForegroundCaptionWithConfig(foregroundCaptionTextView, this.config.getForegroundCaption());
        setupButtonWithConfig(exploreButton, clickListener, this.config.getExploreButton());
        setupButtonWithConfig(linkButton, linkClickListener, this.config.getLinkButton());
    }

    private void setupForegroundCaptionWithConfig (TextView textView, LandingCaptionConfig captionConfig) {
        // Does nothing once the fragment has no activity, since the resources and package name
        // used below depend on it.
        if (getActivity() == null) {
            return;
        }

        if (captionConfig == null) {
            textView.setVisibility(View.GONE);
            return;
        }

        textView.setVisibility(View.VISIBLE);
        textView.setText(captionConfig.getCaptionTitle());
        textView.setTypeface(captionConfig.getCaptionTypeface());
        textView.setTextColor(captionConfig.getCaptionTitleColor());
        textView.setTextSize(captionConfig.getCaptionTitleSize());

        // Only one offset applies, in the order bottom, centre, top. Offsets are in dp and
        // converted to pixels, so 20 on a density-2.0 screen gives a 40 px margin. The cast
        // requires MarginLayoutParams on the text view.
        if (captionConfig.getOffsetFromBottom() > 0) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
            lp.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, captionConfig.getOffsetFromBottom(), getResources().getDisplayMetrics());
            textView.setLayoutParams(lp);
        } else if (captionConfig.getOffsetFromCenter() != 0) {
            // The sign of the centre offset is dropped and its size becomes top padding, so -10
            // and 10 both give 10 dp above the text. The other sides keep their total padding.
            int offset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Math.abs(captionConfig.getOffsetFromCenter()), getResources().getDisplayMetrics());
            textView.setPadding(textView.getTotalPaddingLeft(), offset, textView.getTotalPaddingRight(), textView.getTotalPaddingBottom());
        } else if (captionConfig.getOffsetFromTop() > 0) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
            lp.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, captionConfig.getOffsetFromTop(), getResources().getDisplayMetrics());
            textView.setLayoutParams(lp);
        }
    }

    private void setupButtonWithConfig (Button button, View.OnClickListener clickListener, LandingButtonConfig buttonConfig) {
        if (getActivity() == null) {
            return;
        }

        if (buttonConfig == null) {
            button.setVisibility(View.GONE);
            return;
        }

        Resources resources = getResources();
        String package_name = getActivity().getPackageName();

        button.setText(buttonConfig.getButtonTitle());
        button.setTypeface(buttonConfig.getButtonTypeface());
        button.setTextColor(buttonConfig.getButtonTitleColor());
        button.setTextSize(buttonConfig.getButtonTitleSize());

        // Stretching casts to LinearLayout.LayoutParams, so the button must sit in a LinearLayout.
        if (buttonConfig.isShouldStretchButton()) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) button.getLayoutParams();
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            button.setLayoutParams(lp);
        }

        // The bottom offset is in dp and converted to pixels the same way as the caption's.
        if (buttonConfig.getOffsetFromBottom() > 0) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
            lp.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, buttonConfig.getOffsetFromBottom(), getResources().getDisplayMetrics());
            button.setLayoutParams(lp);
        }

        // Alpha is stored as text and parsed, so "0.5" gives half opacity.
        if (!StringUtil.isNullOrEmpty(buttonConfig.getButtonAlpha())) {
            button.setAlpha(Float.parseFloat(buttonConfig.getButtonAlpha()));
        }

        // The background comes from a named drawable first, then a named image, then a plain
        // colour.
        if (!StringUtil.isNullOrEmpty(buttonConfig.getButtonDrawable())) {
            int resId = resources.getIdentifier(buttonConfig.getButtonDrawable(), "drawable", package_name);
            button.setBackground(getResources().getDrawable(resId));
        } else if (!StringUtil.isNullOrEmpty(buttonConfig.getButtonImage())) {
            int resId = resources.getIdentifier(buttonConfig.getButtonImage(), "drawable", package_name);
            button.setBackground(getResources().getDrawable(resId));
        } else {
            button.setBackgroundColor(buttonConfig.getButtonBackgroundColor());
        }

        // The listener is attached last, so a null config returns early and the hidden button gets
        // no listener.
        button.setOnClickListener(clickListener);
    }

    public void setupVideo(String name) {
        video = (VideoView) getActivity().findViewById(R.id.videoViewBackground);

        Uri defaultUri = Uri.parse("android.resource://" + getActivity().getPackageName() + "/raw/" + name);

        Uri uri;

        // With orientation checking on, the name gets a suffix for the current orientation, so
        // intro in portrait loads raw/intro_portrait. Any non-portrait value, undefined included,
        // picks _landscape. defaultUri is used only when checking is off.
        if (config.isCheckOrientation()) {
            int orientation = getResources().getConfiguration().orientation;
            uri = (orientation == Configuration.ORIENTATION_PORTRAIT)
                    ? Uri.parse("android.resource://" + getActivity().getPackageName() + "/raw/" + name + "_portrait")
                    : Uri.parse("android.resource://" + getActivity().getPackageName() + "/raw/" + name + "_landscape");
        } else {
            uri = defaultUri;
        }

        video.setVideoURI(uri);
        video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping is switched on once the media is prepared.
                mp.setLooping(true);
            }
        });

        video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // On a playback error the splash drawable replaces the video. The wrapper and
                // pager are hidden only if that image loads. Returning true tells the player this
                // listener handled the error.
                backgroundImageView.setVisibility(View.VISIBLE);

                Resources resources = getResources();
                String package_name = getActivity().getPackageName();

                int resId = resources.getIdentifier("splash", "drawable", package_name);
                TapWrenchApplication.getInstance().getPicasso().load(resId).into(backgroundImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        mVideoWrapper.setVisibility(View.GONE);
                        pager.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {

                    }
                });
                return true;
            }
        });
    }

    //endregion


    //region Info\Panel Fragment

    public static class PanelFragment extends Fragment {

        ImageView imageView;

        private String imagePath;
        private String module;

        /**
         * Stores the arguments in plain fields rather than a Bundle, so after the system recreates
         * the fragment they come back only through onSaveInstanceState.
         */
        public static PanelFragment newInstance(String imagePath, String module) {
            PanelFragment fragment = new PanelFragment();
            fragment.imagePath = imagePath;
            fragment.module = module;
            return fragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.landing_pager, container, false);

            imageView = (ImageView) view.findViewById(R.id.imageViewPanel);

            // Saved values, when present, override the fields. In a fragment the system rebuilt
            // with its no-argument constructor, the fields are null.
            if (savedInstanceState != null  && savedInstanceState.getString("Module") != null) {
                module = savedInstanceState.getString("Module");
            }

            if (savedInstanceState != null && savedInstanceState.getString("Image") != null) {
                imagePath = savedInstanceState.getString("Image");
            }

            setupAppearance();

            return view;
        }

        void setupAppearance() {
            // The module string rides on the view tag and is read back at click time.
            imageView.setTag(module);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String module = (String) v.getTag();
                    // Only the text before the first hyphen names the module kind, so news-2 looks
                    // up news. A string without a hyphen is used whole.
                    String[] tokens = module.split("-");
                    String keyword = tokens[0];

                    ModuleConfig moduleConfig = AppConfig.getFirstModuleConfigFor(keyword);
                    if (moduleConfig != null) {
                        TapWrenchApplication.getInstance().setCurrentModule(moduleConfig.getConfigForType());
                        Intent intent = Helpers.startingIntentWithConfig(moduleConfig, getActivity());
                        startActivity(intent);
                    }
                }
            });

            // getIdentifier returns 0 for an unknown name, and then no image is loaded.
            int resId = getResources().getIdentifier(imagePath, "drawable", getActivity().getPackageName());
            if (resId != 0) {
                Picasso.with(getActivity()).load(resId).fit().centerInside().into(imageView);
            }
        }

        /**
         * Saves both fields under the keys that onCreateView reads back.
         */
        @Override
        public void onSaveInstanceState(@NonNull Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putString("Image", imagePath);
            outState.putString("Module", module);
        }
    }

    /**
     * An inner class, so it can read the outer fragment's config field. It offers one
     * PanelFragment per entry of config.getPanels().
     */
    private class PanelPagerAdapter extends FragmentPagerAdapter {

        public PanelPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return config.getPanels().size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it holds no fragment for the position yet.
            // Each panel is then built from the config entry at that index.
            return PanelFragment.newInstance(
                    config.getPanels().get(position).getImagePath(),
                    config.getPanels().get(position).getModule());
        }
    }

    //endregion


}
