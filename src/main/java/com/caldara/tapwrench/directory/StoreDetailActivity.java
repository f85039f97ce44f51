/*
 * Shows one directory store's details: its hours, favorite, map and call buttons, up to a list of
 * promotions, a description, and web and social links. The store arrives as a parcelable extra and
 * is saved back into the instance state under the same key. onCreate resolves the config and store
 * and calls loadStoreFeatures, which sets the banner and social flags and then calls setup to fill
 * each section in order. Every clickable view carries an Integer tag naming its kind, and onClick
 * uses that tag to pick a handler. Promotion and social buttons also carry a view id that tells
 * the handler which item was tapped.
 */
package com.caldara.tapwrench.directory;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.configs.DirectoryConfig;
import com.caldara.tapwrench.directory.models.StoreDirectoryPromotion;
import com.caldara.tapwrench.directory.models.StoreDirectoryStore;
import com.caldara.tapwrench.models.GeographicMapLocation;
import com.caldara.tapwrench.promotions.StorePromotionDetailActivity;
import com.caldara.tapwrench.shared.BaseActivityWithInteraction;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.ImageUtil;
import com.caldara.tapwrench.util.StringUtil;

import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreDetailActivity extends BaseActivityWithInteraction implements View.OnClickListener {

    /**
     * Each constant's ordinal becomes the view id of its social button, and socialLinkTapped
     * compares ids against the same ordinals, so reordering the constants keeps creation and
     * lookup consistent.
     */
    private enum SocialButtonType { WEB, FACEBOOK, INSTAGRAM, TWITTER }
    /**
     * These values are stored as view tags and read back in onClick; being final with literal
     * initializers lets them serve as switch case labels there.
     */
    private final int BUTTON_TYPE_PROMOTION    = 0;
    private final int BUTTON_TYPE_SOCIAL       = 1;
    private final int BUTTON_TYPE_MAP          = 2;
    private final int BUTTON_TYPE_CALL         = 3;
    private final int BUTTON_TYPE_FAV          = 4;

    public DirectoryConfig mConfig;
    private StoreDirectoryStore store;
    private RequestQueue mRequestQueue;

    /**
     * The banner and social flags are reset to true by loadStoreFeatures and may be overwritten by
     * the feature response; updateBanner and updateSocialLinks read them, so they must be set
     * before those run.
     */
    private Boolean plansEnabled;
    private Boolean showBanner;
    private Boolean showSocial;

    /**
     * The store is put under the same key that onCreate reads and onSaveInstanceState writes, so
     * all three places must use matching keys.
     */
    public static Intent startingIntentWithExtras(DirectoryConfig config, StoreDirectoryStore store, Context context)
    {
        String screenName = String.format(Locale.US, "Store Detail - %s", store.name);
        Intent intent = Helpers.startingIntentWithConfig(config, StoreDetailActivity.class, context);
        intent.putExtra("arg.Directory.SelectedStore", store);
        intent.putExtra("ScreenName", screenName);
        intent.putExtra("ScreenTitle", store.name);
        return intent;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.store_directory_store);

        // A DirectoryConfig module config is reused as is; any other kind has its raw config
        // wrapped in a new DirectoryConfig.
        if (this.mModuleConfig instanceof DirectoryConfig) {
            this.mConfig = (DirectoryConfig)this.mModuleConfig;
        } else {
            this.mConfig = new DirectoryConfig(this.mModuleConfig.config);
        }
        // The store comes from whichever bundle the helper returns, either the saved state or the
        // intent extras, and must be present because every section reads its fields.
        Bundle extrasBundle = Helpers.getExtrasBundle(savedInstanceState, this.getIntent());
        this.store = (StoreDirectoryStore) extrasBundle.getParcelable("arg.Directory.SelectedStore");

        mRequestQueue = TapWrenchApplication.getInstance().getRequestQueue();

        loadStoreFeatures();
    }

    protected void onSaveInstanceState(Bundle outState)
    {
        outState.putParcelable("arg.Directory.SelectedStore", store);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The banner is refreshed on every focus change, whether gained or lost; loadStoreFeatures
        // has already set showBanner in onCreate, so the flag is not null here.
        updateBanner();
    }

    // Setup & Loading
    // ---------------------------------------------------------------------------------------------

    private void setup() {
        // Every section is filled before the progress dialog shown by loadStoreFeatures is
        // dismissed.
        updateDataBar();
        updatePromotions();
        updateDescription();
        updateSocialLinks();
        dismissProgressDialog();
    }

    private void loadPromotionImage(RelativeLayout promotionView, StoreDirectoryPromotion promotion) {
        ImageView imageView = (ImageView)promotionView.findViewById(R.id.promotionImage);
        if (imageView == null) { return; }

        String imageSlug;
        // The image slug is chosen in this order: store logo, then store image, then the
        // promotion's own image, which is used even if it is empty.
        if (!StringUtil.isNullOrEmpty(promotion.storeLogo))
        {
            imageSlug = promotion.storeLogo;
        } else if (!StringUtil.isNullOrEmpty(promotion.storeImage)) {
            imageSlug = promotion.storeImage;
        } else {
            imageSlug = promotion.image;
        }
        // For example, the slug "abc.png" gives "<assets base>/2_abc.png", which is loaded with a
        // circular crop.
        String requestURL = String.format(Locale.US, "%s/2_%s", AppConfig.getAssetsBaseURL(), imageSlug);

        Log.v("PROMOTION", String.format("Loading image from %s", requestURL));
        TapWrenchApplication.getInstance().getPicasso().load(requestURL).
                transform(new ImageUtil.CircleTransformation()).
                into(imageView);
    }

    private void loadStoreFeatures() {
        showProgressDialog();

        // store feature flags
        showBanner = true;
        showSocial = true;

        // first load the store features - this will load the rest once complete
        if (plansEnabled == null || !plansEnabled) {
            setup();
            return;
        }

        Response.Listener<JSONObject> onStore = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject store) {
                // showBanner is read first, so a response with "Banner" but no "SocialMedia"
                // updates the banner flag and leaves showSocial true before the exception is
                // logged.
                try {
                    showBanner = store.getBoolean("Banner");
                    showSocial = store.getBoolean("SocialMedia");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                setup();
            }
        };

        // On a network error the screen is still built, using the default flags.
        Response.ErrorListener onError = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                setup();
            }
        };

        String host = AppConfig.getSiteURL();
        // The page part id is narrowed to an int, then widened to a long for the %d placeholder.
        long pagePartId = mConfig.getPagePartID().intValue();
        String apiKey = AppConfig.getAPIKey();
        String url = String.format(Locale.US, "%s/shopkit/api/directories/%d/promotions?promoted=true&available=true&limit=3&api_key=%s", host, pagePartId, apiKey);
        Log.v("LOADING", url);

        showProgressDialog();
        JsonObjectRequest request = new JsonObjectRequest(url, null, onStore, onError);
        mRequestQueue.add(request);
    }

    // Data Bar
    // ---------------------------------------------------------------------------------------------

    private void updateBanner() {
        ImageView bannerImageView = (ImageView)this.findViewById(R.id.bannerImageView);
        // The banner is shown only when the store has an image and the banner flag is on;
        // otherwise the view is removed from the layout with GONE.
        if (store.image != null && showBanner) {
            String requestURL = String.format(Locale.US, "%s/12_%s", AppConfig.getAssetsBaseURL(), store.image);
            TapWrenchApplication.getInstance().getPicasso().
                    load(requestURL).
                    fit().
                    centerCrop().
                    into(bannerImageView);
            bannerImageView.setScaleType(ImageView.ScaleType.FIT_START);
        } else {
            bannerImageView.setVisibility(View.GONE);
        }
    }

    private void updateDataBar() {
        TextView hoursTextView = (TextView)this.findViewById(R.id.databarTodaysHours);
        String todaysHours = store.hoursForToday();
        hoursTextView.setText(todaysHours);

        ImageButton favButton = (ImageButton)findViewById(R.id.favButton);
        favButton.setTag(BUTTON_TYPE_FAV);
        favButton.setOnClickListener(this);
        // Only the favorite-on icon is set here; favButtonTapped switches between the two icons
        // afterward.
        if (store.isFavorite(this)) { favButton.setImageResource(R.drawable.directory_favorite_on); }

        ImageButton mapButton = (ImageButton)findViewById(R.id.mapButton);
        mapButton.setTag(BUTTON_TYPE_MAP);
        mapButton.setOnClickListener(this);

        ImageButton phoneButton = (ImageButton)findViewById(R.id.phoneButton);
        phoneButton.setTag(BUTTON_TYPE_CALL);
        phoneButton.setOnClickListener(this);
    }

    // Promotions
    // ---------------------------------------------------------------------------------------------

    private void updatePromotions() {
        RelativeLayout allPromotionsView = (RelativeLayout)this.findViewById(R.id.promotionsContainer);
        // With no promotions the whole container is hidden and nothing is inflated.
        if (store.promotions.size() == 0) {
            allPromotionsView.setVisibility(View.GONE);
            return;
        }

        LayoutInflater inflater = this.getLayoutInflater();
        int heightInDP = 70;
        // This converts 70 dp into pixels for the current display; at a density of 2.0 it gives
        // 140 px per promotion row.
        int heightInPixels = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightInDP, getResources().getDisplayMetrics());
        RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightInPixels);
        LinearLayout promotionsView = (LinearLayout)findViewById(R.id.promotions);
        // Existing rows are cleared first, so calling this again does not duplicate promotions.
        promotionsView.removeAllViews();

        for (Iterator<StoreDirectoryPromotion> it = store.promotions.iterator(); it.hasNext(); ) {
            StoreDirectoryPromotion promo = it.next();
            RelativeLayout promoView = (RelativeLayout)inflater.inflate(R.layout.store_directory_home_promotion, null);
            ImageButton actionBtn = (ImageButton)promoView.findViewById(R.id.promotionButton);
            actionBtn.setTag(BUTTON_TYPE_PROMOTION);
            // The promotion id is cast to int and used as the view id, and promotionButtonTapped
            // turns that id back into the promotion.
            actionBtn.setId((int) promo.getId());
            actionBtn.setOnClickListener(this);
            TextView storeNameTextView = (TextView)promoView.findViewById(R.id.promotionHeader);
            storeNameTextView.setText(promo.storeName);
            TextView nameTextView = (TextView)promoView.findViewById(R.id.promotionName);
            nameTextView.setText(promo.title);

            loadPromotionImage(promoView, promo);
            promotionsView.addView(promoView, llp);
        }
    }

    // Description
    // ---------------------------------------------------------------------------------------------

    private void updateDescription() {
        TextView storeDescriptionView = (TextView)this.findViewById(R.id.txtStoreDescription);
        if (StringUtil.isNullOrEmpty(store.description)) {
            storeDescriptionView.setVisibility(View.GONE);
        } else {
            storeDescriptionView.setText(store.description);
        }
    }

    // Social Links
    // ---------------------------------------------------------------------------------------------

    private RelativeLayout createSocialLink(SocialButtonType buttonType) {

        LayoutInflater inflater = this.getLayoutInflater();
        RelativeLayout socialView = (RelativeLayout)inflater.inflate(R.layout.store_social_link, null);

        ImageView logoImage = (ImageView)socialView.findViewById(R.id.socialImage);
        TextView nameLabel = (TextView)socialView.findViewById(R.id.socialName);
        Button actionButton = (Button)socialView.findViewById(R.id.socialButton);
        actionButton.setTag(BUTTON_TYPE_SOCIAL);
        // The view id is the enum ordinal, from 0 for WEB to 3 for TWITTER, and socialLinkTapped
        // uses it to choose the URL.
        actionButton.setId(buttonType.ordinal());
        actionButton.setOnClickListener(this);

        int imageId = 0;
        String label = "";
        switch (buttonType) {
            case WEB:
                imageId = R.drawable.directory_web;
                label = "Web";
                break;
            case FACEBOOK:
                imageId = R.drawable.directory_facebook;
                label = "Facebook";
                break;
            case INSTAGRAM:
                imageId = R.drawable.directory_instagram;
                label = "Instagram";
                break;
            case TWITTER:
                imageId = R.drawable.directory_twitter;
                label = "Twitter";
                break;
        }

        logoImage.setImageResource(imageId);
        nameLabel.setText(label);

        return socialView;
    }

    private void updateSocialLinks() {
        LinearLayout socialItemsView = (LinearLayout)this.findViewById(R.id.socialItems);
        // If the store has no social data at all, the container is hidden; otherwise it is cleared
        // and rebuilt.
        if (store.hasSocial()) {
            socialItemsView.removeAllViews();

            int heightInDP = 51;
            int heightInPixels = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightInDP, getResources().getDisplayMetrics());
            RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightInPixels);

            // always show web link if one exists
            if (store.hasWeb()) {
                socialItemsView.addView(createSocialLink(SocialButtonType.WEB), llp);
            }

            // don't proceed if social links aren't enabled
            if (!showSocial) {
                return;
            }

            if (store.hasFacebook()) {
                socialItemsView.addView(createSocialLink(SocialButtonType.FACEBOOK), llp);
            }

            if (store.hasInstagram()) {
                socialItemsView.addView(createSocialLink(SocialButtonType.INSTAGRAM), llp);
            }

            if (store.hasTwitter()) {
                socialItemsView.addView(createSocialLink(SocialButtonType.TWITTER), llp);
            }

        } else {
            socialItemsView.setVisibility(View.GONE);
        }

    }

    // Events
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onClick(View v) {
        // The tag is unboxed from Integer, so it depends on every view that uses this listener
        // having one of the BUTTON_TYPE tags set.
        int buttonType = (Integer)v.getTag();
        switch (buttonType) {
            case BUTTON_TYPE_PROMOTION:
                promotionButtonTapped((ImageButton)v);
                break;
            case BUTTON_TYPE_SOCIAL:
                socialLinkTapped((Button)v);
                break;
            case BUTTON_TYPE_MAP:
                mapButtonTapped(v);
                break;
            case BUTTON_TYPE_CALL:
                phoneButtonTapped();
                break;
            case BUTTON_TYPE_FAV:
                favButtonTapped();
                break;
        }

    }

    /**
     * The current favorite state decides the action: a favorite is removed and gets the plain
     * icon, and any other store is added and gets the filled icon.
     */
    private void favButtonTapped()
    {
        ImageButton favButton = (ImageButton)findViewById(R.id.favButton);
        if (store.isFavorite(this)) {
            store.removeFromFavorites(this);
            favButton.setImageResource(R.drawable.directory_favorite);
        } else {
            store.addToFavorites(this);
            favButton.setImageResource(R.drawable.directory_favorite_on);
        }
        Log.v("FAVORITE", store.isFavorite(this) ? "YES" : "NO" );
    }

    private void mapButtonTapped(View v) {
        GeographicMapLocation mapLocation = this.store.getMapLocation();
        Intent mapActivityIntent = Helpers.mapStartingIntentWithConfig(this.mConfig, mapLocation, this);
        // The helper may return null, and then the tap does nothing.
        if (mapActivityIntent != null) {
            this.startActivity(mapActivityIntent);
        }
    }

    public void phoneButtonTapped() {
        final String phone = store.phone;
        // A null phone number shows a toast instead of the confirmation dialog.
        if (phone == null) {
            this.showToastWithMessage("Sorry - no phone number available.");
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:"+phone));
                // ACTION_CALL throws SecurityException when the app lacks call permission;
                // ACTION_DIAL is then used, which opens the dialer with the same tel: number
                // prefilled.
                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                    startActivity(new Intent(Intent.ACTION_DIAL, intent.getData()));
                }
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // do nothing
            }
        });
        AlertDialog alert = builder.create();
        alert.setTitle("Call " + phone + "?");
        alert.setMessage("Are you sure you want to call?");
        alert.show();
    }

    private void promotionButtonTapped(ImageButton v) {
        Log.v("PROMOTION", Integer.toString(v.getId()));
        // A lookup that finds no promotion leaves the tap without effect.
        StoreDirectoryPromotion promo = this.store.getPromotionById(v.getId());
        if (promo != null) {
            Intent intent = StorePromotionDetailActivity.startingIntentWithExtras(this.mConfig, promo, this);
            this.startActivity(intent);
        }
    }

    private void socialLinkTapped(Button v) {
        String title = "";
        String url = "";

        Log.v("SOCIAL", Integer.toString(v.getId()));

        // The web link uses the store name as its page title, while the social links use the
        // network's name.
        if (v.getId() == SocialButtonType.WEB.ordinal()) {
            url = store.url;
            title = store.name;
        } else if (v.getId() == SocialButtonType.FACEBOOK.ordinal()) {
            url = store.getFacebookUrl();
            title = "Facebook";
        } else if (v.getId() == SocialButtonType.INSTAGRAM.ordinal()) {
            url = store.getInstagramUrl();
            title = "Instagram";
        } else if (v.getId() == SocialButtonType.TWITTER.ordinal()) {
            url = store.getTwitterUrl();
            title = "Twitter";
        }

        // A null or empty URL for the tapped link opens nothing.
        if (!StringUtil.isNullOrEmpty(url)) {
            Helpers.openWebViewWithURLAndTitle(url, title, this);
        }

    }

}
