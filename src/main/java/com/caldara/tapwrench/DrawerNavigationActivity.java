/*
 * Hosts a side navigation drawer built from a deck configuration and shows the chosen module
 * either as a fragment in the content frame or by starting a separate activity. onCreate links the
 * views, loads the app and deck configuration, builds the drawer list, and then shows either the
 * login fragment or the module held on the application instance (or the initial one). Drawer taps,
 * social buttons, the header, new intents and base-class calls all set the application's current
 * module and then go through updateFragment or an activity launch. The field config and the
 * application's current module are kept in step along these paths. A local TOGGLE_ACTION broadcast
 * reloads the deck and returns to the initial module.
 */
package com.caldara.tapwrench;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.caldara.tapwrench.calendars.activities.CalendarActivity;
import com.caldara.tapwrench.centaman.CentamanFragment;
import com.caldara.tapwrench.centaman.CentamanFragmentListener;
import com.caldara.tapwrench.centaman.CentamanMembershipCardFragment;
import com.caldara.tapwrench.centaman.CentamanSignUpFragment;
import com.caldara.tapwrench.configs.CalendarConfig;
import com.caldara.tapwrench.configs.CentamanConfig;
import com.caldara.tapwrench.configs.CustomActivityConfig;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.configs.PageConfig;
import com.caldara.tapwrench.exhibits_v2.ExhibitsCollectionItemsActivity;
import com.caldara.tapwrench.exhibits_v2.ExhibitsCollectionsActivity;
import com.caldara.tapwrench.forms.FormsActivity;
import com.caldara.tapwrench.guides.GuidesListActivity;
import com.caldara.tapwrench.models.CentamanMembership;
import com.caldara.tapwrench.models.DeckNavigationItem;
import com.caldara.tapwrench.page.WebActivity;
import com.caldara.tapwrench.shared.BaseActivityWithInteraction;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.shared.TWBaseFragment;
import com.caldara.tapwrench.shared.TWBaseListFragment;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.DeckNavigationConfig;
import com.caldara.tapwrench.util.GeofenceManager;
import com.caldara.tapwrench.util.OnBackPressedListener;
import com.caldara.tapwrench.util.StringUtil;
import com.caldara.tapwrench.util.UserSession;

import java.util.List;
import java.util.Map;

public class DrawerNavigationActivity extends BaseActivityWithInteraction
        implements  ListView.OnItemClickListener,
                    OnSocialButtonClickListener,
                    CentamanFragmentListener {

    public static final String kMenuModulesDatasetName = "com.caldara.menu.kMenuModulesDatasetName";
    public static final String kMenuSectionsDatasetName = "com.caldara.menu.kMenuSectionsDatasetName";
    public static final String kMenuHeaderImageKey = "com.caldara.menu.kMenuHeaderImageKey";
    /**
     * The only action the local receiver listens for; receiving it rebuilds the drawer from
     * freshly loaded deck settings and shows the initial module.
     */
    public static final String TOGGLE_ACTION = "com.caldara.menu.TOGGLE_ACTION";
    /**
     * Passed to startActivityForResult in loadCustomActivityForConfiguration; onActivityResult
     * acts only on results carrying this code and hands every other code to super.
     */
    public static final int REQUEST_CODE_FOR_CUSTOM_ACTIVITY = 1123;
    /**
     * Every content fragment is added under this tag, and updateFragment and onBackPressed look
     * the shown fragment up by it, so each replace must use the same tag.
     */
    protected static String FRAGMENT_TAG = "ModuleFragment";

    /**
     * Module currently shown; getShownModule returns it and getConfig and swapCentamanFragment
     * build from it, so it is set before updateFragment on most paths.
     */
    protected ModuleConfig config;
    /**
     * Drawer items and styling; setupNavigation reads it, so it must be loaded first and reloaded
     * before any rebuild.
     */
    protected DeckNavigationConfig deckConfig;
    /* Left Menu Items */
    protected Toolbar mToolbar;
    /**
     * Shown in place of the text title by setToolbarTitleImageNamed and hidden again by
     * resetToolbarTitleImage.
     */
    protected ImageView mTitleImageView;
    private DeckAdapter adapter;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private RelativeLayout mDrawer;
    /**
     * Stays null until setupActionBar runs, which the calendar and custom-activity routes of
     * onCreate never reach; hence the null checks in onPostCreate and onConfigurationChanged.
     */
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Created only when AppConfig reports geofencing enabled; otherwise it stays null.
     */
    private GeofenceManager geofenceManager;
    /**
     * Registered at the end of onCreate, and unregistered and cleared in onDestroy.
     */
    private ToggleAppMessageReceiver toggleAppMessageReceiver;

    /**
     * Subclasses may return another layout, but it must still contain every id that
     * setupLayoutLinks and setupNavigation look up.
     */
    @LayoutRes
    protected int getLayoutResourceId() {
        return R.layout.drawer_navigation;
    }

    /**
     * Reads the stored sections, modules and header-image keys and asks AppConfig for the matching
     * deck; this replaces deckConfig only, so setupNavigation must follow for the drawer to show
     * the change.
     */
    protected void loadDeckConfig() {
        DrawerSharedPrefs prefs = new DrawerSharedPrefs(this);
        String imageKey = prefs.getHeaderImageKey();
        deckConfig = AppConfig.getDeckNavigationConfig(prefs.getSectionsKey(), prefs.getModulesKey(), imageKey);
    }

    /**
     * The drawer list is searched inside the drawer container. Setting the toolbar as support
     * action bar makes the later getSupportActionBar calls return its bar. These fields must be
     * set before setupNavigation or setupActionBar dereference them.
     */
    protected void setupLayoutLinks() {
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawer = (RelativeLayout) findViewById(R.id.drawer);
        mDrawerList = (ListView) mDrawer.findViewById(R.id.drawerListView);
        mToolbar = findViewById(R.id.deckNavigationToolbar);
        setSupportActionBar(mToolbar);
        mTitleImageView = (ImageView) findViewById(R.id.titleImageView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must exist before view lookup, and AppConfig must be loaded
        // before the deck config and initial module are read from it.
        setContentView(getLayoutResourceId());
        setupLayoutLinks();
        AppConfig.load(this);
        loadDeckConfig();
        setupNavigation();
        // Prefer the module already recorded on the application instance; only when none exists is
        // the initial module used and recorded there.
        config = TapWrenchApplication.getInstance().getCurrentModule();
        if (config == null) {
            config = AppConfig.getInitialModuleConfig();
            TapWrenchApplication.getInstance().setCurrentModule(config);
        }
        // When login is required and no session exists, the login fragment is shown with the
        // drawer locked; otherwise the module goes through the same routing as a drawer tap.
        if (AppConfig.loginIsRequired() && !UserSession.isLoggedIn(this)) {
            loadLoginFragment();
        } else {
            loadModuleForItem(config);
        }
        if (AppConfig.geofencingIsEnabled()) {
            geofenceManager = new GeofenceManager(this);
        }
        // Runs after the module is loaded, which may itself close the drawer, so the deck's
        // initial-state setting decides the final state.
        if (deckConfig.getOpenInInitialState()) {
            openDrawer();
        } else {
            closeDrawer();
        }
        registerToggleActionReceiver();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the title is used for lookup; a title matching no deck item leaves the current
        // module as it is.
        String kind = intent.getStringExtra("Kind");
        String title = intent.getStringExtra("Title");
        loadModuleWithKindAndTitle(kind, title);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the toggle's icon with the drawer state restored by the framework.
        if (drawerToggle != null) drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (drawerToggle != null) drawerToggle.onConfigurationChanged(configuration);
    }

    /**
     * Registered with LocalBroadcastManager, so only broadcasts sent through it inside this app's
     * process reach the receiver.
     */
    protected void registerToggleActionReceiver() {
        toggleAppMessageReceiver = new DrawerNavigationActivity.ToggleAppMessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(TOGGLE_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(toggleAppMessageReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (toggleAppMessageReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(toggleAppMessageReceiver);
            toggleAppMessageReceiver = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results for other request codes are left to the base class.
        if (requestCode != REQUEST_CODE_FOR_CUSTOM_ACTIVITY) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // A cancelled custom activity resets config and the application's current module to the
        // initial module; no fragment is replaced here.
        if (resultCode == RESULT_CANCELED) {
            config = AppConfig.getInitialModuleConfig();
            TapWrenchApplication.getInstance().setCurrentModule(config);
        }
    }

    /**
     * Inner (non-static) class so onReceive can call back into the enclosing activity.
     */
    class ToggleAppMessageReceiver extends BroadcastReceiver {
        private static final String TAG = "ToggleAppMessageReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {
            toggleAppMessageReceived();
        }
    }

    /**
     * Re-reads the deck, rebuilds the drawer list and styling, then shows the initial module with
     * the drawer closed.
     */
    void toggleAppMessageReceived() {
        loadDeckConfig();
        setupNavigation();
        reloadInitialFragment();
    }

    protected void setupNavigation() {
        adapter = new DeckAdapter(this, R.layout.deck_nav_item, deckConfig.getItems());
        mDrawerList.setAdapter(adapter);
        mDrawerList.setBackgroundColor(Color.TRANSPARENT);
        // Background precedence: the colour is set first, then a named image and then a named
        // drawable each replace it when configured, so the drawable wins when both names are set.
        mDrawer.setBackgroundColor(deckConfig.getBackgroundColor());
        if (!StringUtil.isNullOrEmpty(deckConfig.getBackgroundImage())) {
            mDrawer.setBackgroundResource(deckConfig.getBackgroundImage(this));
        }

        if (!StringUtil.isNullOrEmpty(deckConfig.getBackgroundDrawable())) {
            mDrawer.setBackgroundResource(deckConfig.getBackgroundDrawable(this));
        }
        mDrawerList.setOnItemClickListener(this);

        if (!StringUtil.isNullOrEmpty(deckConfig.getBanner())) {
            ImageView imageview = (ImageView) findViewById(R.id.headerImageView);
            imageview.setVisibility(View.VISIBLE);
            if (deckConfig.getCenterInside()) {
                imageview.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
            imageview.setBackgroundColor(deckConfig.getBannerColor());
            // getIdentifier returns 0 when no drawable has that name, which selects the collapsed
            // branch below.
            int resId = getResources().getIdentifier("drawable/" + deckConfig.getBanner(), null, getPackageName());
            // loadInitialFragment() opens the drawer and closeDrawer then shuts it, so the net
            // result is the initial module with the drawer closed; updateFragment copies the new
            // current module into config.
            if (deckConfig.getHeaderLoadsHome()) {
                imageview.setClickable(true);
                imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TapWrenchApplication.getInstance().setCurrentModule(AppConfig.getInitialModuleConfig());
                        loadInitialFragment();
                        closeDrawer();
                    }
                });
            }
            // Height and margins come from Long config values narrowed to int and used as raw
            // pixels without density scaling.
            if (resId > 0) {
                imageview.setImageResource(resId);

                LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) imageview.getLayoutParams();
                imageParams.height = (int) deckConfig.getBannerHeight().longValue();
                imageParams.setMargins((int) deckConfig.getBannerPaddingLeft().longValue(),
                        (int) deckConfig.getBannerPaddingTop().longValue(),
                        (int) deckConfig.getBannerPaddingRight().longValue(),
                        (int) deckConfig.getBannerPaddingBottom().longValue());
                imageview.setLayoutParams(imageParams);
            } else {
                // With no drawable found, height and margins go to zero so the banner takes no
                // space although it stays VISIBLE.
                LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) imageview.getLayoutParams();
                imageParams.height = 0;
                imageParams.setMargins(0, 0, 0, 0);
                imageview.setLayoutParams(imageParams);
            }

        }
        // The footer is hidden when no footer name is set or its drawable is missing; a click
        // listener is attached only when a URL is configured.
        Button footerButton = (Button) findViewById(R.id.footerButton);
        if (!StringUtil.isNullOrEmpty(deckConfig.getFooter())) {
            int resId = getResources().getIdentifier("drawable/" + deckConfig.getFooter(), null, getPackageName());
            if (!StringUtil.isNullOrEmpty(deckConfig.getFooterOpensURL())) {
                footerButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Either asks before opening the URL in a browser, or records a PageConfig
                        // for the URL as the current module and opens it in WebActivity.
                        if (deckConfig.isFooterOpensURLInSafari()) {
                            askToOpenBrowserWithUrl(deckConfig.getFooterOpensURL());
                        } else {
                            PageConfig moduleConfig = PageConfig.newInstance(deckConfig.getFooterOpensURL());
                            TapWrenchApplication.getInstance().setCurrentModule(moduleConfig);
                            Intent intent = Helpers.startingIntentWithConfig(moduleConfig, WebActivity.class, DrawerNavigationActivity.this);
                            startActivity(intent);
                        }
                    }
                });
            }
            if (!StringUtil.isNullOrEmpty(deckConfig.getFooterTitle())) {
                footerButton.setText(deckConfig.getFooterTitle());
                // Color.parseColor throws IllegalArgumentException if the configured colour string
                // cannot be parsed.
                footerButton.setTextColor(Color.parseColor(deckConfig.getFooterTitleColor()));
            }
            if (resId > 0) {
                footerButton.setBackgroundResource(resId);
            } else {
                footerButton.setVisibility(View.GONE);
            }
        } else {
            footerButton.setVisibility(View.GONE);
        }
        // Ledge size is in dp: tablets get 50 dp more, and the sum is scaled by density. Example:
        // ledge 260 on a tablet at density 2.0 gives (260 + 50) × 2 = 620 px for both the list and
        // the drawer container.
        float scale = getResources().getDisplayMetrics().density;
        float menuWidth = deckConfig.getLedgeSize();
        if (getResources().getBoolean(R.bool.isTablet)) {
            menuWidth += 50;
        }
        ViewGroup.LayoutParams listLayoutParam = mDrawerList.getLayoutParams();
        listLayoutParam.width = (int) (menuWidth * scale);
        mDrawerList.setLayoutParams(listLayoutParam);

        ViewGroup.LayoutParams drawerLayoutParam = mDrawer.getLayoutParams();
        drawerLayoutParam.width = (int) (menuWidth * scale);
        mDrawer.setLayoutParams(drawerLayoutParam);
    }

    /**
     * Each call builds a new toggle and adds it as a drawer listener. Opening the drawer hides the
     * soft keyboard. withToggle controls the home button, and the text title shows only when the
     * bar already has a non-null title.
     */
    private void setupActionBar(Boolean withToggle) {
        drawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar, R.string.drawer_open, R.string.drawer_close) {
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                hideSoftKeyboard();
            }
        };
        mDrawerLayout.addDrawerListener(drawerToggle);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(AppConfig.getBarColor()));
            actionBar.setDisplayHomeAsUpEnabled(withToggle);
            actionBar.setDisplayShowTitleEnabled(actionBar.getTitle() != null);
        }
    }

    /**
     * Swaps the text title for a drawable looked up by name, so imageName must match a drawable
     * resource for the image to load.
     */
    public void setToolbarTitleImageNamed(String imageName) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        mTitleImageView.setVisibility(View.VISIBLE);
        int resId = getResources().getIdentifier("drawable/" + imageName, null, getPackageName());
        mTitleImageView.setImageDrawable(ContextCompat.getDrawable(this, resId));
    }

    /**
     * Reverses setToolbarTitleImageNamed by hiding the image and restoring the text title.
     */
    public void resetToolbarTitleImage() {
        mTitleImageView.setVisibility(View.GONE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
        }
    }

    /**
     * Compares the new current module with the one shown: it takes the previous module from the
     * application, overridden by the shown fragment's own module when that fragment is a
     * TWBaseFragment or TWBaseListFragment. A replacement happens only when the module differs
     * and, on API 26 and later, the fragment manager's state is not saved. Example: tapping the
     * item already shown finds an equal config and changes nothing.
     */
    public void updateFragment() {
        ModuleConfig previousModule = TapWrenchApplication.getInstance().getPreviousModule();
        config = TapWrenchApplication.getInstance().getCurrentModule();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment instanceof TWBaseFragment) {
            previousModule = ((TWBaseFragment) fragment).getModuleConfig();
        } else if (fragment instanceof TWBaseListFragment) {
            previousModule = ((TWBaseListFragment) fragment).getModuleConfig();
        }
        boolean canCommitAfterSave;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getSupportFragmentManager().isStateSaved()) {
            canCommitAfterSave = false;
        } else {
            canCommitAfterSave = true;
        }
        // Folds both checks into one flag: true only when state is not saved and the module
        // changed.
        if (canCommitAfterSave && !config.equals(previousModule)) {
            canCommitAfterSave = true;
        } else {
            canCommitAfterSave = false;
        }
        // The old fragment is removed in its own transaction before loadModuleFragment adds the
        // new one under the same tag.
        if (fragment != null && canCommitAfterSave){
            Log.v("DrawerNavigation", "Removing Fragment: " + fragment.toString());
            FragmentTransaction fragTransaction = getSupportFragmentManager().beginTransaction();
            fragTransaction.remove(fragment);
            fragTransaction.commit();
        }

        // With no fragment present, one is loaded even when state is saved, so the frame never
        // stays empty on first load.
        if (fragment == null || canCommitAfterSave) {
            Log.v("DrawerNavigation", "Loading new Fragment with title: " + config.getTitle());
            loadModuleFragment();
        }
    }

    /**
     * A module that yields no fragment falls back to the initial module with the drawer closed.
     */
    protected void loadModuleFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = config.getFragment();
        if (fragment == null) {
            reloadInitialFragment();
            return;
        }
        fragmentManager.beginTransaction().replace(R.id.content_frame, fragment, FRAGMENT_TAG).commit();
    }

    /**
     * Resets both config and the application's current module, then shows the initial module with
     * the drawer closed.
     */
    public void reloadInitialFragment() {
        config = AppConfig.getInitialModuleConfig();
        TapWrenchApplication.getInstance().setCurrentModule(config);
        loadInitialFragment(false);
    }

    protected void loadInitialFragment() {
        loadInitialFragment(true);
    }

    /**
     * Sets up the action bar before loading content, then unlocks the drawer unless the deck
     * disables it. With the drawer disabled, the lock mode is left as it was, for example locked
     * closed after the login screen.
     */
    protected void loadInitialFragment(boolean shouldOpenDrawer) {
        setupActionBar(!deckConfig.getShouldDisableDrawer());
        updateFragment();
        if (!deckConfig.getShouldDisableDrawer()) {
            enableDrawer();
        }
        if (shouldOpenDrawer) {
            openDrawer();
        } else {
            closeDrawer();
        }
    }

    /**
     * Shows the login screen with no home toggle and the drawer locked closed. It uses the shared
     * tag, so a later updateFragment finds this fragment and replaces it.
     */
    public void loadLoginFragment() {
        setupActionBar(false);
        disableDrawer();
        closeDrawer();
        LoginFragment fragment = new LoginFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment, FRAGMENT_TAG).commit();
    }

    public int getSectionHeaderBackgroundImage() {
        return deckConfig.getSectionBackgroundImage(this);
    }

    /**
     * An item value equal to android.R.color.transparent counts as unset and falls back to the
     * deck-wide section colour; the text-colour helper below follows the same rule.
     */
    public int getSectionHeaderBackgroundColorFor(DeckNavigationItem item) {
        int backgroundColorCode = item.getTitleBackgroundColor();
        if (backgroundColorCode == android.R.color.transparent) {
            backgroundColorCode = deckConfig.getSectionBackgroundColor();
        }
        return backgroundColorCode;
    }

    public int getSectionTextColorFor(DeckNavigationItem item) {
        int sectionFontColor = item.getSectionFontColor();
        if (sectionFontColor == android.R.color.transparent) {
            sectionFontColor = deckConfig.getSectionFontColor();
        }
        return sectionFontColor;
    }

    /**
     * A size of 0 counts as unset and falls back to the deck-wide section font size.
     */
    public long getSectionTextSizeFor(DeckNavigationItem item) {
        long sectionFontSize = item.sectionFontSize;
        if (sectionFontSize == 0) {
            sectionFontSize = deckConfig.getSectionFontSize();
        }
        return sectionFontSize;
    }

    /**
     * An APPLINK button opens the link and leaves the current module unchanged; any other button
     * is shown in the content frame and the drawer closes. Unlike a list tap, no previous module
     * is recorded here.
     */
    @Override
    public void onSocialButtonClick(ModuleConfig config) {
        if (config.getKind().equals("APPLINK")) {
            openAppLinkForConfiguration(config.config);
            return;
        }
        this.config = config;
        TapWrenchApplication.getInstance().setCurrentModule(this.config);
        updateFragment();
        closeDrawer();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Header rows only label sections, so taps on them are ignored.
        DeckNavigationItem deckNavigationItem = (DeckNavigationItem) parent.getAdapter().getItem(position);
        if (deckNavigationItem.isHeader) return;
        // Records the module being left before routing, so updateFragment has something to compare
        // against when the shown fragment reports no module of its own.
        TapWrenchApplication.getInstance().setPreviousModule(this.config);
        loadModuleForItem(deckNavigationItem.getModuleConfig());
    }

    public void loadModuleWithKindAndTitle(String kind, String title) {
        DeckNavigationItem result = deckConfig.getItemWithTitle(title);
        if (result == null) return;
        TapWrenchApplication.getInstance().setPreviousModule(this.config);
        loadModuleForItem(result.getModuleConfig());
    }

    public void loadModuleForItem(ModuleConfig deckItemConfiguration) {
        // This is the item's own map, so the Kind rewrites below change deckItemConfiguration
        // itself; a later call with the same object goes straight to the CUSTOMACTIVITY branch.
        Map<String,Object> config = deckItemConfiguration.config;
        String kind = Helpers.getString(config.get("Kind"));
        // Link-type modules handled by the base class stop routing here.
        if (openLinkModule(config)) {
            return;
        }
        switch (kind) {
            // Calendars open in their own activity, started without a result; the drawer is not
            // closed on this path.
            case "CALENDAR":
                CalendarConfig calendarConfiguration = new CalendarConfig(config);
                TapWrenchApplication.getInstance().setCurrentModule(calendarConfiguration);
                Intent intent = Helpers.startingIntentWithConfig(calendarConfiguration, CalendarActivity.class, this);
                startActivity(intent);
                return;
            case "CUSTOMACTIVITY":
                loadCustomActivityForConfiguration(config);
                return;
            case "FORMS":
                // Forms, guides and both exhibit screens are turned into custom-activity configs
                // naming their activity class, so they share the launch and cancel handling.
                config.put("Kind", "CUSTOMACTIVITY");
                config.put("ActivityName", FormsActivity.class.getName());
                loadCustomActivityForConfiguration(config);
                return;
            case "GUIDES":
                config.put("Kind", "CUSTOMACTIVITY");
                config.put("ActivityName", GuidesListActivity.class.getName());
                loadCustomActivityForConfiguration(config);
                return;
            case "EXHIBITS_V2":
                config.put("Kind", "CUSTOMACTIVITY");
                config.put("ActivityName", ExhibitsCollectionsActivity.class.getName());
                loadCustomActivityForConfiguration(config);
                return;
            case "EXHIBITS_COLLECTION_V2":
                config.put("Kind", "CUSTOMACTIVITY");
                config.put("ActivityName", ExhibitsCollectionItemsActivity.class.getName());
                loadCustomActivityForConfiguration(config);
                return;
            default:
                // A social-buttons row has no module of its own, since its buttons handle their
                // own clicks; the comparison ignores case here, unlike in DeckAdapter.
                if (kind.equalsIgnoreCase(ModuleConfig.SOCIALBUTTONS)) {
                    return;
                }
                // Any other kind is shown as a fragment in the content frame, and the drawer
                // closes.
                this.config = deckItemConfiguration;
                TapWrenchApplication.getInstance().setCurrentModule(this.config);
                updateFragment();
                closeDrawer();
                break;
        }
    }

    @Override
    protected void showModule(ModuleConfig config) {
        this.config = config;
        TapWrenchApplication.getInstance().setCurrentModule(this.config);
        updateFragment();
        closeDrawer();
    }

    @Override
    protected ModuleConfig getShownModule() {
        return config;
    }

    /**
     * Started for a result so that a cancelled activity sends onActivityResult back to the initial
     * module.
     */
    void loadCustomActivityForConfiguration(Map<String, Object> config) {
        CustomActivityConfig activityConfig = new CustomActivityConfig(config);
        TapWrenchApplication.getInstance().setCurrentModule(activityConfig);
        Intent intent = Helpers.startingIntentWithConfig(activityConfig, false, this);
        startActivityForResult(intent, REQUEST_CODE_FOR_CUSTOM_ACTIVITY);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onHomePressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Unlocked drawer: the home button toggles it. Locked with the drawer disabled by the deck: it
     * goes back to the initial module. Locked otherwise, as on the login screen: the activity
     * finishes.
     */
    public void onHomePressed() {
        int drawerLockMode = mDrawerLayout.getDrawerLockMode(mDrawer);
        if (drawerLockMode == DrawerLayout.LOCK_MODE_UNLOCKED) {
            toggleDrawer();
        } else if (deckConfig.getShouldDisableDrawer()) {
            reloadInitialFragment();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        boolean shouldCallSuper = true;
        int drawerLockMode = mDrawerLayout.getDrawerLockMode(mDrawer);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        // The shown fragment handles back first; a true return means it consumed the press.
        if (fragment instanceof OnBackPressedListener) {
            shouldCallSuper = !((OnBackPressedListener)fragment).onBackPressed();
        }
        if (shouldCallSuper) {
            // Back opens a closed, unlocked drawer. With the drawer already open and not disabled,
            // the activity finishes rather than closing the drawer.
            if (drawerLockMode == DrawerLayout.LOCK_MODE_UNLOCKED && !mDrawerLayout.isDrawerOpen(mDrawer)) {
                toggleDrawer();
            } else if (deckConfig.getShouldDisableDrawer()) {
                reloadInitialFragment();
            } else {
                finish();
            }
        }
    }

    // Closing Drawer
    public void closeDrawer() {
        // Checks the state first, so repeated calls do nothing.
        if (mDrawerLayout.isDrawerOpen(mDrawer)) mDrawerLayout.closeDrawer(mDrawer);
    }

    // Disable Drawer
    public void disableDrawer() {
        // LOCK_MODE_LOCKED_CLOSED stops the user from opening the drawer, but openDrawer can still
        // open it in code, as onCreate may after the login screen.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, mDrawer);
    }

    // Enable Drawer
    public void enableDrawer() {
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, mDrawer);
    }

    // Opening Drawer
    public void openDrawer() {
        if (!mDrawerLayout.isDrawerOpen(mDrawer)) mDrawerLayout.openDrawer(mDrawer);
    }

    // Toggle Drawer
    public void toggleDrawer() {
        if (mDrawerLayout.isDrawerOpen(mDrawer)) {
            closeDrawer();
        } else {
            openDrawer();
        }
    }

    /**
     * Each row inflates one layout holding three sections (section title, social-button strip,
     * ordinary item), and getView shows exactly one per item. Rows are recycled, so every branch
     * sets the visibility of all three.
     */
    public class DeckAdapter extends ArrayAdapter<DeckNavigationItem> {
        Context context;
        int resource;
        int totalObjects;
        OnSocialButtonClickListener mListener;


        /**
         * The host context is cast to OnSocialButtonClickListener; if that fails, the constructor
         * rethrows with a message naming the context.
         */
        DeckAdapter(Context context, int resource, List<DeckNavigationItem> objects){
            super(context, resource, objects);
            this.context =context;
            this.resource = resource;
            this.totalObjects = objects.size();

            //Verify that the host activity Implements the callback interface
            try {
                // Keep the host as listener so we can send events to it
                mListener = (OnSocialButtonClickListener) context;
            } catch (ClassCastException e) {
                // The context doesn't implement the interface, throw exception
                throw new ClassCastException(context.toString()
                        + " must implement OnSocialButtonClickListener");
            }

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout v;
            // New rows wrap the inflated layout in a LinearLayout; recycled rows are reused as
            // they are.
            if (convertView == null) {
                v = new LinearLayout(getContext());
                //inflate layout
                LayoutInflater li;
                li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                li.inflate(resource, v, true);
            } else {
                v = (LinearLayout) convertView;
            }
            DeckNavigationItem deckNavigationItem = getItem(position);
            LinearLayout sectionTitleLayout = (LinearLayout) v.findViewById(R.id.sectionNameLinearLayout);
            LinearLayout deckWrapperLayout = (LinearLayout) v.findViewById(R.id.buttonsDeckWrapper);
            RelativeLayout itemDeckWrapper = (RelativeLayout) v.findViewById(R.id.sectionItemDeckWrapper);
            LinearLayout.LayoutParams deckWrapperParams;
            LinearLayout.LayoutParams sectionParams;
            RelativeLayout.LayoutParams reParams;

            if (deckNavigationItem.isHeader) {
                deckWrapperLayout.setVisibility(View.GONE);
                itemDeckWrapper.setVisibility(View.GONE);
                // A section title is hidden when the deck has a single section or the title is
                // empty. A configured background image replaces the background colour.
                if (deckConfig.getSectionConfigs().size() == 1 || deckNavigationItem.title.isEmpty()) {
                    sectionTitleLayout.setVisibility(View.GONE);
                } else {
                    sectionTitleLayout.setVisibility(View.VISIBLE);
                    sectionTitleLayout.setBackgroundColor(getSectionHeaderBackgroundColorFor(deckNavigationItem));
                    if (deckConfig.hasSectionBackgroundImage()) {
                        sectionTitleLayout.setBackgroundResource(getSectionHeaderBackgroundImage());
                    }

                    TextView textView = (TextView) v.findViewById(R.id.deckNavItemHeader);
                    sectionParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                    // Title margins use the deck's section insets on the sides and 10 px above and
                    // below.
                    sectionParams.setMargins(deckConfig.getSectionNameLeftInset(), 10, deckConfig.getSectionNameRightInset(), 10);
                    textView.setLayoutParams(sectionParams);

                    String title = deckNavigationItem.title;
                    textView.setAllCaps(deckConfig.getSectionUppercaseName());
                    textView.setText(title);
                    textView.setTextColor(getSectionTextColorFor(deckNavigationItem));
                    // The long size is converted to the float that setTextSize takes, read as sp.
                    textView.setTextSize(getSectionTextSizeFor(deckNavigationItem));
                }

            } else {
                Map config = deckNavigationItem.getConfiguration();
                String kind = Helpers.getString(config.get("Kind"));

                // Social-button rows fill the button strip. Buttons are created only when the
                // strip is empty, so a recycled view keeps whatever buttons it already holds.
                if (kind.equals(ModuleConfig.SOCIALBUTTONS)) {
                    itemDeckWrapper.setVisibility(View.GONE);
                    sectionTitleLayout.setVisibility(View.GONE);
                    deckWrapperLayout.setVisibility(View.VISIBLE);
                    deckWrapperParams = (LinearLayout.LayoutParams) deckWrapperLayout.getLayoutParams();
                    deckWrapperParams.setMargins(deckConfig.getSectionNameLeftInset(), 10, deckConfig.getSectionNameRightInset(), 10);
                    deckWrapperLayout.setLayoutParams(deckWrapperParams);

                    if (deckWrapperLayout.getChildCount() == 0) {
                        List buttons = (List) config.get("Buttons");
                        for (int index = 0; index < buttons.size(); index++) {
                            // Each button gets its own ModuleConfig from its map, and a click
                            // passes it to the host's onSocialButtonClick.
                            final ModuleConfig m = new ModuleConfig((Map) buttons.get(index));
                            Button button = new Button(context);
                            button.setBackgroundResource(m.getIconResourceId(context));
                            LinearLayout.LayoutParams params =
                                    new LinearLayout.LayoutParams(135, 135);
                            params.setMargins(5, 5, 15, 65);
                            button.setLayoutParams(params);
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mListener.onSocialButtonClick(m);
                                }
                            });
                            deckWrapperLayout.addView(button);
                        }
                    }

                } else {
                    sectionTitleLayout.setVisibility(View.GONE);
                    deckWrapperLayout.setVisibility(View.GONE);
                    itemDeckWrapper.setVisibility(View.VISIBLE);
                    // The cast to LinearLayout.LayoutParams works only because the item wrapper's
                    // parent in the row layout is a LinearLayout.
                    deckWrapperParams = (LinearLayout.LayoutParams) itemDeckWrapper.getLayoutParams();
                    deckWrapperParams.setMargins(deckConfig.getSectionNameLeftInset(), 1, deckConfig.getSectionNameRightInset(), 1);
                    itemDeckWrapper.setLayoutParams(deckWrapperParams);


                    TextView titleTextView = (TextView) v.findViewById(R.id.deckNavItemLabel);
                    ImageView iconView = (ImageView) v.findViewById(R.id.deckNavItemIcon);

                    reParams = (RelativeLayout.LayoutParams) titleTextView.getLayoutParams();
                    // The label's start margin uses the deck's item inset, separate from the
                    // section insets applied to the wrapper.
                    reParams.setMarginStart(deckConfig.getLeftInset());
                    titleTextView.setLayoutParams(reParams);

                    titleTextView.setText(deckNavigationItem.tabTitle);
                    titleTextView.setTextColor(deckConfig.getFontColor());
                    titleTextView.setTextSize(deckConfig.getFontSize());
                    int resId = deckNavigationItem.getIconResourceId(this.context);

                    // With no icon id the icon view is hidden and its image cleared, so a recycled
                    // row shows no stale icon.
                    if (resId != 0) {
                        iconView.setVisibility(View.VISIBLE);
                        iconView.setImageResource(resId);
                    } else {
                        iconView.setVisibility(View.GONE);
                        iconView.setImageDrawable(null);
                    }
                }
            }
            return v;
        }
    }

    @Override
    public CentamanConfig getConfig() {
        // Builds a new CentamanConfig from the current module's map on each call.
        return new CentamanConfig(this.config.config);

    }

    @Override
    public CentamanMembership getMembership() {
        // Builds a new membership object from this context on each call.
        return new CentamanMembership(this);
    }

    @Override
    public void needToShowMembershipCard(Boolean needToShow) {

        // The flag's value is not checked; any call shows the membership card and closes the
        // drawer.
        CentamanFragment nextFragment = new CentamanMembershipCardFragment();
        swapCentamanFragment(nextFragment);
        closeDrawer();
    }

    @Override
    public void needToShowSignUpForm(Boolean needToShow) {
        // The flag's value is not checked; any call shows the sign-up form and closes the drawer.
        CentamanFragment nextFragment = new CentamanSignUpFragment();
        swapCentamanFragment(nextFragment);
        closeDrawer();
    }

    /**
     * Hands the current module config to the new fragment and replaces the content under the
     * shared tag, so back handling and updateFragment see it. Slide animations cover both entering
     * and popping; the application's current module is not changed.
     */
    private void swapCentamanFragment(CentamanFragment nextFragment) {
        nextFragment.config = config;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.slide_up, R.anim.slide_down);
        transaction.replace(R.id.content_frame, nextFragment, FRAGMENT_TAG);
        transaction.commit();
    }

}
