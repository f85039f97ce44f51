/*
 * Shows one news article in a web view and lets the user share its subject. Callers build the
 * launch intent with startingIntentWithExtras, which parcels the article under the key that
 * onCreate reads back. onCreate wraps the subject, an optional formatted date and the body in
 * HTML, drops that into a bundled template and loads it. The article field is set only in onCreate
 * and is kept across recreation by onSaveInstanceState. The share action reads that field, so the
 * activity closes when no article arrives.
 */
package com.caldara.tapwrench.news;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.calendars.Helpers;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.news.models.NewsArticle;
import com.caldara.tapwrench.shared.BaseActivity;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;
import com.caldara.tapwrench.util.TextAssetUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class NewsArticleActivity extends BaseActivity {
	private final int shareButtonId = 0;
	private NewsArticle article;

	/**
	 * The screen name becomes "News Item - " plus the subject, and the screen title is the bare
	 * subject. Locale.US keeps the formatting independent of device settings.
	 */
	public static Intent startingIntentWithExtras(ModuleConfig moduleConfig, NewsArticle news, Context context) {
		String summaryTitle = String.format(Locale.US, "News Item - %s", news.getSubject());
		Intent intent = Helpers.startingIntentWithConfig(moduleConfig, NewsArticleActivity.class, context);
		intent.putExtra("SelectedArticle", news);
		intent.putExtra("ScreenName", summaryTitle);
		intent.putExtra("ScreenTitle", news.getSubject());
		return intent;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.news_article);

		Bundle extras = Helpers.getExtrasBundle(savedInstanceState, getIntent());

		if (extras != null) {
			article = extras.getParcelable("SelectedArticle");
		}

        if (article == null) {
            // if no article was provided, go back.
            this.finish();
            return;
        }

        // This pattern gives the weekday, the full month name, an unpadded day and a four-digit
        // year, all in US English.
        SimpleDateFormat formatter = new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US);

        String body = StringUtil.replaceYouTubeEmbeds(
                article.getBody(),
                "Open YouTube Video"
        );

        // Grey paragraph that holds the formatted publish date when that branch is taken.
        String htmlBreak = "<p style='color:#999999'>%s</p>";
        String subjectHtml = "<h1>%s</h1>";
        String paragraphHtml = "<p>%s</p>";
        String htmlContent;

        if (TapWrenchApplication.getInstance().getCurrentModule().isShowDate()) {
            htmlContent = String.format(
                    subjectHtml + paragraphHtml,
                    article.getSubject(),
                    body
            );
        } else {
            htmlContent = String.format(
                    subjectHtml + htmlBreak + paragraphHtml,
                    article.getSubject(),
                    formatter.format(article.getDatePublished()),
                    body
            );
        }

        // The template asset serves as a format string, and its placeholder receives the assembled
        // subject, date and body HTML.
        String content = TextAssetUtil.getAssetContent("NewsArticleTemplate.html", getAssets());
        content = String.format(content, htmlContent);

        WebView newsBodyView = (WebView) findViewById(R.id.news_article_webview);
        // Using the site URL as the base lets relative links and image paths in the body resolve
        // against the site. No history URL is kept.
        newsBodyView.loadDataWithBaseURL(
                AppConfig.getSiteURL(),
                content,
                "text/html",
                "UTF-8",
                null
        );
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The article is saved under the same key the launch intent uses, so a recreated activity
		// can find it again.
		if (article != null) {
			outState.putParcelable("SelectedArticle", article);
		}
		super.onSaveInstanceState(outState);
	}

	public void shareButtonTapped() {
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_TEXT, String.format("You've gotta check this out: '%s'", article.getSubject()));
		// If the chooser cannot be started, the plain send intent is tried directly.
		try {
			startActivity(Intent.createChooser(sendIntent, "Share with"));
		} catch (ActivityNotFoundException ex) {
			startActivity(sendIntent);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuItem shareButton = menu.add(Menu.NONE, shareButtonId, Menu.NONE, "Share");
		shareButton.setIcon(R.drawable.ic_action_share);
		shareButton.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected (MenuItem item) {
		// Item id 0 is the share button added in onCreateOptionsMenu. The event still goes on to
		// the superclass after sharing.
		if (item.getItemId() == shareButtonId) {
			shareButtonTapped();
		}
		return super.onOptionsItemSelected(item);
	}
}
