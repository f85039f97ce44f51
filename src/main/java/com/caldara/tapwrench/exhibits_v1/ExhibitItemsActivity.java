/*
 * Shows one exhibit collection. If the collection has no items, it shows the collection's HTML
 * detail text in a scroll view; otherwise it shows a list of its items built by the inner adapter.
 * startingIntentWithExtras packs the collection into the intent, and onCreate unpacks it, resolves
 * the exhibits config and reads the list detail type (0 for plain rows, 1 for detailed rows). That
 * type then decides the banner, the row layout, the thumbnail size prefix and which screen a
 * tapped item opens. Action-bar items lead to the collection's details screen or to a map module
 * showing its location. The adapter reads the activity's collection, assetsBaseUrl, listDetailType
 * and defaultImage, all assigned in onCreate before the list draws its first row.
 */
package com.caldara.tapwrench.exhibits_v1;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldara.tapwrench.Parcels;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.configs.ExhibitsModuleConfig;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.exhibits_v2.ExhibitCardsActivity;
import com.caldara.tapwrench.models.ExhibitItem;
import com.caldara.tapwrench.models.ExhibitItemCollection;
import com.caldara.tapwrench.models.ExhibitMedia;
import com.caldara.tapwrench.shared.ActionBarListActivity;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class ExhibitItemsActivity extends ActionBarListActivity implements AdapterView.OnItemClickListener {
    /**
     * Menu item ids; being constant expressions, they can serve as case labels in
     * onOptionsItemSelected.
     */
    private final int mapButtonId = 0;
    private final int infoButtonId = 1;
    /**
     * Value of listDetailType that selects detailed rows, a titled banner and paging through the
     * collection on tap; 0 selects the plain list.
     */
    private final int DETAILED_LIST = 1;
    /**
     * Exhibits view of the module config: either the inherited mModuleConfig itself or a wrapper
     * built from its raw config.
     */
    ExhibitsModuleConfig mConfig;
    /**
     * Config of the map module used by showCollectionLocation; null leaves out the Location menu
     * item and makes that action do nothing.
     */
    private ModuleConfig mapConfig;
    private ExhibitItemCollection collection;
    private int listDetailType;
    private String assetsBaseUrl;
    /**
     * Faded question-mark drawable shown in rows whose item has no photo.
     */
    private Drawable defaultImage;

    /**
     * Builds the launch intent. For a collection named Birds the screen name is "Exhibit
     * Collection - Birds" and the title is "Birds". The collection is parcelled under the
     * EXHIBIT_ITEM_COLLECTION key that onCreate reads back.
     */
    public static Intent startingIntentWithExtras(ModuleConfig m, ExhibitItemCollection collection, Context c) {
        String screenName = String.format(Locale.US, "Exhibit Collection - %s", collection.getName());
        Intent intent = Helpers.startingIntentWithConfig(m, ExhibitItemsActivity.class, c);
        intent.putExtra("ScreenName", screenName);
        intent.putExtra("ScreenTitle", collection.getName());
        intent.putExtra(Parcels.EXHIBIT_ITEM_COLLECTION.toString(), collection);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int defaultImageResId;
        final TextView exhibitDescription;
        ScrollView exhibitDescriptionContainer;
        TextView exhibitTitle;
        final ListView exhibitListView;


        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.exhibit_items);

        // Unpack extras.
        Bundle extras = Helpers.getExtrasBundle(savedInstanceState, getIntent());
        // Comes from the saved state or the launching intent via Helpers.getExtrasBundle; every
        // later step in onCreate reads this collection.
        collection = extras.getParcelable(Parcels.EXHIBIT_ITEM_COLLECTION.toString());

        // Prepare for use.
        if (mModuleConfig instanceof ExhibitsModuleConfig) {
            mConfig = (ExhibitsModuleConfig) mModuleConfig;
        } else {
            mConfig = new ExhibitsModuleConfig(mModuleConfig.config);
        }

        exhibitDescriptionContainer = (ScrollView) findViewById(R.id.exhibit_description_container);
        exhibitDescription = (TextView) findViewById(R.id.exhibit_description);
        exhibitListView = (ListView) findViewById(android.R.id.list);
        exhibitTitle = (TextView) findViewById(R.id.exhibit_temp_header);

        // Taps go to onItemClick, which indexes collection.getItems() by the list position.
        exhibitListView.setOnItemClickListener(this);

        Log.d("TAG", "~~~~~~ collection name: " + collection.getName());
        // If we have no items, display the collection description in the scrollview.
        if (collection.getItems().size() == 0) {
            // Empty collection: the list is hidden and the detail HTML is shown. toString keeps
            // only the text of the parsed HTML, not its spans.
            exhibitDescriptionContainer.setVisibility(View.VISIBLE);
            exhibitListView.setVisibility(View.GONE);
            Spanned formattedDescriptionText = AppConfig.fromHtml(collection.getDetail());
            exhibitDescription.setText(formattedDescriptionText.toString());
            exhibitDescription.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Otherwise, show the list of child items in the collection.
        else {
            exhibitDescriptionContainer.setVisibility(View.GONE);
            exhibitListView.setVisibility(View.VISIBLE);
            // Non-empty collection: rows come from the inner adapter over the collection's items.
            setListAdapter(new ExhibitItemAdapter(this, collection.getItems()));
        }

        // Initialize remaining instance vars
        AppConfig.load(this);
        // AppConfig.load runs first so this base URL is available. updateBannerImage and the
        // adapter's thumbnail URLs are both built from it.
        assetsBaseUrl = AppConfig.getAssetsBaseURL();
        listDetailType = mConfig.getListDetailType();

        // Initialize default image that we'll use later
        mapConfig = mConfig.getMapConfig();
        // The placeholder image is looked up by name at run time rather than through R.drawable.
        defaultImageResId = getResources().getIdentifier("question_mark", "drawable", getPackageName());
        Log.d("image", "listDetailType: " + listDetailType);
        // mutate gives this drawable its own state, so setAlpha(50) (out of 255) fades only this
        // copy and not other users of the same resource.
        defaultImage = getResources().getDrawable(defaultImageResId).mutate();
        defaultImage.setAlpha(50);
        // Banner handling per list type; any other value leaves the header as the layout defines
        // it.
        switch (listDetailType) {
            case 0:
                // Plain list: the banner is shown only when the collection has a non-empty image
                // key; otherwise the header view is hidden.
                if (collection.getImageFileKey() != null && collection.getImageFileKey().length() > 0) {
                    updateBannerImage();
                } else {
                    findViewById(R.id.exhibit_items_header).setVisibility(View.GONE);
                }
                break;

            case DETAILED_LIST:
                ImageView topImage = (ImageView) findViewById(R.id.exhibit_items_header);
                topImage.setVisibility(View.GONE);
                // Detailed list: the header stays hidden unless the description has text. In this
                // method that text is only set in the empty-collection branch, and in that case
                // the collection name and banner are shown as well.
                if (exhibitDescription.getText().length() != 0) {
                    exhibitTitle.setVisibility(View.VISIBLE);
                    exhibitTitle.setText(collection.getName());
                    topImage.setVisibility(View.VISIBLE);
                    updateBannerImage();
                }
                break;
        }
    }

    /**
     * EXHIBITS_V2 modules always open the card screen at the tapped position. Other modules go by
     * listDetailType: 0 opens a single-item screen, 1 opens a pager starting at the item, and any
     * other type logs and opens nothing.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ExhibitItem item = collection.getItems().get(position);

        Intent itemActivity = null;
        boolean isV2 = mConfig.getKind().equals("EXHIBITS_V2");
        if (isV2) {
            itemActivity = ExhibitCardsActivity.startingIntentWithExtras(mModuleConfig, position, collection, this);
        } else {
            switch (listDetailType) {
                case 0:
                    itemActivity = ExhibitItemActivity.startingIntentWithExtras(mModuleConfig, item, collection, this);
                    break;
                case DETAILED_LIST:
                    // Page through the collection, starting at the clicked exhibit item.
                    itemActivity = ExhibitsSlidingActivity.startingIntentWithExtras(mModuleConfig, position, collection, this);
                    break;
                default:
                    Log.d("ExhibitItems", "listDetailType is undefined");
                    return;
            }
        }

        // Only the V2 card screen is started with a scene transition animation.
        if (isV2) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this);
            startActivity(itemActivity, options.toBundle());
        } else {
            startActivity(itemActivity);
        }
    }

    /**
     * Loads "<assetsBaseUrl>/12_<imageFileKey>" into the header view through the app's shared
     * Picasso instance; for base "b" and key "k" the URL is "b/12_k". assetsBaseUrl must already
     * be set.
     */
    private void updateBannerImage() {
        ImageView bannerImage = (ImageView) findViewById(R.id.exhibit_items_header);
        String imageName = String.format(Locale.US, "%s/12_%s", assetsBaseUrl, collection.getImageFileKey());

        TapWrenchApplication.getInstance()
                .getPicasso().load(imageName)
                .into(bannerImage);
    }

    /**
     * Opens the activity of the module found by mapConfig's kind and page part id, passing the
     * collection under the same parcel key this screen uses. Without a mapConfig nothing happens.
     */
    public void showCollectionLocation() {
        List<ExhibitItem> numberedLocations = new ArrayList<ExhibitItem>();
        if (mapConfig != null) {
            ModuleConfig m = AppConfig.getModuleConfigForTypeWithID(mapConfig.getKind(), mapConfig.getPagePartID());
            Intent numberedLocationMap = new Intent(this, m.getActivity());
            Bundle b = new Bundle();
            b.putParcelable(Parcels.EXHIBIT_ITEM_COLLECTION.toString(), collection);
            numberedLocationMap.putExtras(b);
            startActivity(numberedLocationMap);
        }
    }

    /**
     * Wraps the collection in an ExhibitItem so the single-item screen can show the collection's
     * own details.
     */
    public void showCollectionDetails() {

        // Show the collection itself as an ExhibitItem.
        ExhibitItem item = new ExhibitItem(collection);
        startActivity(ExhibitItemActivity.startingIntentWithExtras(mConfig, item, collection, this));
    }

    /**
     * Adds at most one action. Details appears when the collection has detail text and more than
     * one item. Otherwise, Location appears when there is a position with nonzero latitude, a map
     * config and more than one item. Collections with zero or one item get neither.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        if (collection.getDetail() != null && collection.getItems().size() > 1) {
            Log.d("ExhibitItemsActivity", "Collection Detail not Null");
            MenuItem menuItem = menu.add(Menu.NONE, infoButtonId, Menu.NONE, "Details");
            menuItem.setIcon(android.R.drawable.ic_menu_info_details);
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        } else if (collection.getPosition() != null && collection.getPosition().getLatitude() != 0.0 && mapConfig != null && collection.getItems().size() > 1) {
            Log.d("ExhibitItemsActivity", "Collection Detail IS Null");

            MenuItem menuItem = menu.add(Menu.NONE, mapButtonId, Menu.NONE, "Location");
            menuItem.setIcon(R.drawable.ic_action_locate);
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }


    /**
     * Runs the action for either id, then always returns the superclass's result.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case mapButtonId:
                showCollectionLocation();
                break;

            case infoButtonId:
                showCollectionDetails();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * List adapter for the collection's items; as an inner class it reads the activity's
     * listDetailType, assetsBaseUrl, defaultImage and collection.
     */
    public class ExhibitItemAdapter extends BaseAdapter {

        private Context mContext;
        private List<ExhibitItem> items;

        public ExhibitItemAdapter(Context c, List<ExhibitItem> items) {
            mContext = c;
            this.items = items;
        }

        /**
         * The count comes from the list passed in, while getItem and getItemId read
         * collection.getItems(); onCreate passes that list to the constructor.
         */
        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return collection.getItems().get(position);
        }

        //should return the rowId
        public long getItemId(int position) {
            // The row id is the item's object id, widened to long.
            return collection.getItems().get(position).getObjectId();
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            String detailString;
            ExhibitMedia firstImage = null;

            TextView titleView;
            TextView detailView;
            ImageView imageView;

            if (convertView == null) {
                switch (listDetailType) {
                    case 0:
                        convertView = getLayoutInflater().inflate(R.layout.exhibit_items_list, null);
                        break;
                    case DETAILED_LIST:
                        convertView = getLayoutInflater().inflate(R.layout.exhibit_items_list_detailed, null);
                        break;
                    default:
                        break;
                }
            }

            ExhibitItem item = (ExhibitItem) getItem(position);
            String titleText = item.getName();

            // Inflates the row layout for the list type and finds its title, detail and icon
            // views; the plain and detailed layouts use different view ids.
            switch (listDetailType) {
                case 0:
                    convertView = getLayoutInflater().inflate(R.layout.exhibit_items_list, null);
                    titleView = (TextView) convertView.findViewById(R.id.exhibit_items_list_title);
                    detailView = (TextView) convertView.findViewById(R.id.exhibit_items_list_detail);
                    imageView = (ImageView) convertView.findViewById(R.id.exhibit_items_list_icon);
                    break;

                case DETAILED_LIST:
                    convertView = getLayoutInflater().inflate(R.layout.exhibit_items_list_detailed, null);
                    titleView = (TextView) convertView.findViewById(R.id.exhibit_items_list_title_detailed);
                    detailView = (TextView) convertView.findViewById(R.id.exhibit_items_list_detail_detailed);
                    imageView = (ImageView) convertView.findViewById(R.id.exhibit_items_list_icon_detailed);
                    break;

                default:
                    titleView = null;
                    detailView = null;
                    imageView = null;
                    break;
            }

            titleView.setText(titleText);


            detailString = item.getDetail();
            // Rows without detail text hide the detail view and let the title fill the row height.
            // Rows with text show the plain text from fromHtml and let the title wrap its content.
            if (StringUtil.isNullOrEmpty(detailString)) {
                detailView.setVisibility(View.GONE);
                ViewGroup.LayoutParams titleLayoutParam = titleView.getLayoutParams();
                titleLayoutParam.height = ViewGroup.LayoutParams.MATCH_PARENT;
                titleView.setLayoutParams(titleLayoutParam);
            } else {
                detailString = AppConfig.fromHtml(detailString).toString();
                detailView.setVisibility(View.VISIBLE);
                detailView.setText(detailString);
                ViewGroup.LayoutParams titleLayoutParam = titleView.getLayoutParams();
                titleLayoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                titleView.setLayoutParams(titleLayoutParam);
            }
            // Clears any previous icon before the image is chosen below.
            imageView.setImageDrawable(null);

            // The thumbnail is the first media entry whose type is PHOTO; any later photos are
            // ignored.
            for(Iterator<ExhibitMedia> it = item.getMedia().iterator(); it.hasNext();) {
                ExhibitMedia media = it.next();

                if (media.getMediaType() == ExhibitMedia.MediaType.PHOTO) {
                    firstImage = media;
                    break;
                }
            }

            // With no photo, the faded default image is centered without scaling.
            if (firstImage == null) {
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                imageView.setImageDrawable(defaultImage);
            } else {
                String imageName = null;
                // The size prefix follows the list type: with base "b" and file key "k", plain
                // rows load "b/2_k" and detailed rows load "b/12_k".
                switch (listDetailType) {
                    case 0:
                        imageName = String.format(Locale.US, "%s/2_%s", assetsBaseUrl, firstImage.getFileKey());
                        break;
                    case DETAILED_LIST:
                        imageName = String.format(Locale.US, "%s/12_%s", assetsBaseUrl, firstImage.getFileKey());
                        break;
                }
                Log.d("IMAGE", imageName);

                Picasso picasso =  TapWrenchApplication.getInstance().getPicasso();
                picasso.load(imageName).placeholder(null)
                        .into(imageView);
            }
            return convertView;
        }
    }
}
