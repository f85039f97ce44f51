package com.caldara.tapwrench.promotions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.directory.models.StoreDirectoryPromotion;
import com.caldara.tapwrench.shared.BaseActivity;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;
import com.caldara.tapwrench.util.TextAssetUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Displays the details for an individual Promotion.
 */
public class StorePromotionDetailActivity extends BaseActivity {

    // properties

    private StoreDirectoryPromotion promotion;


    // creation

    /**
     * Creates an Intent for this class, and adds all necessary extras.
     *
     * @param config The module's configuration object
     * @param promotion The selected Promotion
     * @param parentContext The Context that will launch this Activity
     * @return The Intent to launch the Detail page
     */
    public static Intent startingIntentWithExtras(ModuleConfig config,
                                                  StoreDirectoryPromotion promotion,
                                                  Context parentContext) {
        // Locale.US keeps the screen name's formatting independent of the device locale. The name
        // carries both the store name and the promotion title.
        String screenName = String.format(Locale.US,
                "Store Promotion Detail - %s - %s",
                promotion.storeName,
                promotion.title);
        Intent intent = Helpers.startingIntentWithConfig(config,
                StorePromotionDetailActivity.class,
                parentContext);
        // This key must match the one read in onCreate and written in onSaveInstanceState, or the
        // promotion comes back null.
        intent.putExtra("arg.Promotions.SelectedPromotion", promotion);
        intent.putExtra("ScreenName", screenName);
        intent.putExtra("ScreenTitle", promotion.title);
        return intent;
    }

    // Activity lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_content);
        // The promotion is read from whichever bundle this returns, so the saved state and the
        // launching Intent must both store it under the same key.
        Bundle extras = Helpers.getExtrasBundle(savedInstanceState, getIntent());
        promotion = (StoreDirectoryPromotion) extras.getParcelable("arg.Promotions.SelectedPromotion");
        setup();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // Saving the promotion lets a recreated activity rebuild the page without the original
        // Intent.
        savedInstanceState.putParcelable("arg.Promotions.SelectedPromotion", promotion);
        super.onSaveInstanceState(savedInstanceState);
    }


    // private setup

    private void setup() {

        // configure the WebView to open offsite links in the browser
        WebView webView = (WebView)findViewById(R.id.customContentWebView);
        // Every navigation inside the page passes through CustomWebViewClient, which decides
        // between the browser and the WebView.
        webView.setWebViewClient(new CustomWebViewClient());

        // read in the HTML template file
        String templateText = TextAssetUtil.getAssetContent(
                "PromotionTemplate.mustache",
                getAssets());
        Mustache.Compiler compiler = Mustache.compiler();
        // With escaping off, description, fine print and the other values are inserted as raw
        // HTML, so any markup in them renders.
        Template template = compiler.escapeHTML(false).compile(templateText);

        // pass in the detail text to the template
        Map<String, Object> context = new HashMap<String, Object>();
        context.put("siteID", AppConfig.getSiteID().toString());
        context.put("hasImage", promotion.hasImage());
        context.put("hasStoreImage", promotion.hasStoreImage());
        // A null description or a null or empty fine print becomes "", so the template always
        // receives a string for these keys.
        context.put("detail", promotion.description == null ? "" : promotion.description);
        if (StringUtil.isNullOrEmpty(promotion.finePrint)) {
            context.put("finePrint", "");
        } else {
            context.put("finePrint", promotion.finePrint);
        }
        context.put("imageFileName", promotion.image);
        context.put("name", promotion.title);
        context.put("storeImageName", promotion.storeImage);
        context.put("storeLogoImageName", promotion.storeLogo);
        context.put("validDates", promotion.getValidDates());
        String populatedTemplate = template.execute(context);

        // replace any relative path image references with an explicit URL
        String replaceRegexp = "=\"/assets/";
        // This is a literal String.replace, not a regex. For example, src="/assets/a.png" becomes
        // src="<CDN URL>/assets/a.png". Only double-quoted attribute values starting with /assets/
        // are rewritten.
        String replaceString = "=\"" + AppConfig.getSpeakCDNURL() + "/assets/";
        populatedTemplate = populatedTemplate.replace(replaceRegexp, replaceString);

        // load the HTML into the WebView
        webView.loadDataWithBaseURL("file:///android_asset/", populatedTemplate, "text/html", "UTF-8", "null");
    }

    /**
     * Routes link taps either to an external app or back to the WebView, depending on the module
     * config.
     */
    private class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            // When the flag is set, every URL the page navigates to is handed to ACTION_VIEW.
            // Returning true stops the WebView from loading it. Returning false lets the WebView
            // load it itself.
            if (mModuleConfig.isOpenLinksInSafari()) {

                // have Android open the URL in the browser
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(request.getUrl());
                startActivity(intent);
                return true;
            } else {
                return false;
            }
        }
    }
}
