/*
 * Lists one module's news articles from a JSON feed and opens the tapped one in
 * NewsArticleActivity. onActivityCreated builds the feed URL from app and module settings and
 * calls loadData. parseResponse wraps each response in a NewsFeed kept in the newsFeed field, and
 * updateViewForDisplay fills one list cell per article. The same newsFeed supplies
 * getCachedResults and the click lookup, so its article order must match the shown list. A Refresh
 * action in the action bar reloads the feed.
 */
package com.caldara.tapwrench.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.news.models.NewsArticle;
import com.caldara.tapwrench.news.models.NewsFeed;
import com.caldara.tapwrench.shared.JsonListFragment;
import com.caldara.tapwrench.util.AppConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONObject;

public class NewsFragment extends JsonListFragment<NewsArticle> {
    private SimpleDateFormat dateFormatter;
    private final int refreshButtonId = 0;
    private NewsFeed newsFeed;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.news, container, false);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Register and display options menu in the action bar
        setHasOptionsMenu(true);

        // Objects for formatting date stamps.
        dateFormatter = new SimpleDateFormat("MMM-dd", Locale.US);

        String host = AppConfig.getSiteURL();
        String apiBase = AppConfig.getAPIBase();
        // A page part id of 42, for example, gives a URL ending in /news/42.json?api_key= followed
        // by the key. Locale.US keeps %d in ASCII digits.
        long apiPagePartId = mModuleConfig.getPagePartID().intValue();
        String apiKey = AppConfig.getAPIKey();
        setUrl(String.format(Locale.US, "%s%s/news/%d.json?api_key=%s", host, apiBase, apiPagePartId, apiKey));
        loadData();

        // The banner view is looked up in the activity's layout, not the fragment's own view.
        ImageView imageView = (ImageView) getActivity().findViewById(R.id.news_banner);
        updateBannerImage(mModuleConfig, imageView);
    }

    @Override
    protected List<NewsArticle> parseResponse(Object response) {
        List<NewsArticle> articles;
        // A missing response shows a toast and yields null, and any earlier newsFeed stays in
        // place.
        if (response == null) {
            mActionsHandler.showToastWithMessage("Sorry, we're having a problem retrieving news items. Please refresh to try again.");
            articles = null;
        } else {
            newsFeed = new NewsFeed((JSONObject) response);
            articles = newsFeed.getArticles();
        }
        return articles;
    }

    @Override
    protected View updateViewForDisplay(NewsArticle newsArticle, int position, View cell, ViewGroup parent) {

        // Recycled cells are reused, and a new cell is inflated from news_list only when none is
        // passed in.
        if (cell == null) {
            cell = getActivity().getLayoutInflater().inflate(R.layout.news_list, parent, false);
        }

        // Format the date published to help on our output.
        Date datePublished = newsArticle.getDatePublished();
        // The MMM-dd pattern gives a three-letter US month abbreviation and a two-digit day.
        // Neither part contains a hyphen, so splitting at the hyphen yields exactly the month and
        // the day.
        String datePublishedString = dateFormatter.format(datePublished);
        String datePublishedMonth = datePublishedString.split("-")[0];
        String datePublishedDay = datePublishedString.split("-")[1];

        // Show or hide the date stamp depending on the module config.
        if (mModuleConfig.isShowDate()) {
            cell.findViewById(R.id.news_date_stamp).setVisibility(View.GONE);
        } else {
            cell.findViewById(R.id.news_date_stamp).setVisibility(View.VISIBLE);

            TextView newsDatePublishedMonth = (TextView) cell.findViewById(R.id.news_list_month);
            newsDatePublishedMonth.setText(datePublishedMonth);

            TextView newsDatePublishedDay = (TextView) cell.findViewById(R.id.news_list_day);
            newsDatePublishedDay.setText(datePublishedDay);
        }

        // Populate views.
        TextView newsSubject = (TextView) cell.findViewById(R.id.news_list_title);
        newsSubject.setText(newsArticle.getSubject());

        // Tags are removed first, then each run of newlines or carriage returns becomes one space,
        // and HTML entities are decoded last. Because of this order, an escaped tag such as
        // &lt;b&gt; ends up visible as text rather than being stripped.
        String bodyText = newsArticle.getShortDescription()
                .replaceAll("<[^>]+>", "")
                .replaceAll("[\\n\\r]+", " ")
                .trim();
        String newsBody = StringEscapeUtils.unescapeHtml4(bodyText);
        TextView preview = (TextView) cell.findViewById(R.id.news_list_detail);
        preview.setText(newsBody);

        return cell;
    }

    @Override
    protected List<NewsArticle> getCachedResults() {
        // An empty feed is created on first use, so callers get an empty list rather than null.
        if (newsFeed == null) {
            newsFeed = new NewsFeed();
        }
        return newsFeed.getArticles();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The clicked position indexes straight into the current feed's article list.
        NewsArticle article = newsFeed.getArticles().get(position);
        startActivity(NewsArticleActivity.startingIntentWithExtras(mModuleConfig, article, getActivity()));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Add a refresh button to the action bar
        MenuItem refreshButton = menu.add(Menu.NONE, refreshButtonId, Menu.NONE, "Refresh");
        refreshButton.setIcon(R.drawable.ic_action_refresh);
        refreshButton.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // respond to menu item selection
        if (item.getItemId() == refreshButtonId) {
            // Refresh requests the feed again and returns true, so the selection counts as
            // handled.
            loadData(false);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
