/*
 * Shows one location's details: its name, address, detail text with tappable links, and image. The
 * location arrives as a parcelable extra under the key that the list and map screens also use. It
 * is written back under that key when state is saved. Each section whose value is null or empty is
 * hidden.
 */
package com.caldara.tapwrench.locations_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.calendars.Helpers;
import com.caldara.tapwrench.configs.LocationsMapModuleConfig;
import com.caldara.tapwrench.models.GeographicMapLocation;
import com.caldara.tapwrench.shared.BaseActivity;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;

import java.util.Locale;

public class LocationDetailsActivity extends BaseActivity {
    private GeographicMapLocation mLocation;

    /**
     * Unlike MapViewActivity's builder, this passes the module config through unchanged and only
     * adds the location, a screen name such as "Location Details - Main Hall", and the location
     * name as title.
     */
    public static Intent startingIntentWithExtras(LocationsMapModuleConfig mapConfig, GeographicMapLocation location, Context context) {
        String screenName = String.format(Locale.US, "Location Details - %s", location.getName());
        Intent intent = Helpers.startingIntentWithConfig(mapConfig, LocationDetailsActivity.class, context);
        intent.putExtra("arg.Maps.SelectedMapLocation", location);
        intent.putExtra("ScreenName", screenName);
        intent.putExtra("ScreenTitle", location.getName());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.location_details);

        // onSaveInstanceState stores the location under the same key, so a saved state can supply
        // it as well as the launching intent.
        Bundle extras = Helpers.getExtrasBundle(savedInstanceState, getIntent());
        if (extras != null) {
            mLocation = extras.getParcelable("arg.Maps.SelectedMapLocation");
        }

        if (mLocation == null) {
            // Nothing to show without a location.
            finish();
            return;
        }

        TextView titleView = (TextView) findViewById(R.id.location_details_title);
        titleView.setText(mLocation.getName());

        TextView addressView = (TextView) findViewById(R.id.location_details_address);
        String address = mLocation.getFullAddress();
        // Hides the address line when there is no address, instead of showing an empty row.
        if (StringUtil.isNullOrEmpty(address)) {
            addressView.setVisibility(View.GONE);
        } else {
            addressView.setText(address);
        }

        TextView detailView = (TextView) findViewById(R.id.location_details_detail);
        String detail = mLocation.getDetail();
        if (StringUtil.isNullOrEmpty(detail)) {
            detailView.setVisibility(View.GONE);
        } else {
            // Newlines become <br /> before HTML parsing, because HTML rendering would otherwise
            // fold them into spaces; for example "Open\nDaily" becomes "Open<br />Daily". The link
            // movement method makes links in the parsed text tappable.
            detailView.setText(AppConfig.fromHtml(detail.replace("\n", "<br />")));
            detailView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        ImageView imageView = (ImageView) findViewById(R.id.location_details_image);
        String imageFileKey = mLocation.getImageFileKey();
        // With no image key the image view is hidden. Otherwise it is shown and loaded from the
        // asset URL built from the key.
        if (StringUtil.isNullOrEmpty(imageFileKey)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            TapWrenchApplication.getInstance().getPicasso()
                    .load(StringUtil.assetURLWithSuffix(imageFileKey))
                    .into(imageView);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // mLocation is null only when onCreate found no location and finished early; nothing is
        // saved then.
        if (mLocation != null) {
            outState.putParcelable("arg.Maps.SelectedMapLocation", mLocation);
        }
        super.onSaveInstanceState(outState);
    }
}
