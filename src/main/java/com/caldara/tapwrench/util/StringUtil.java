/*
 * Static text helpers: rewriting YouTube iframes into links, null-like checks, building asset URLs
 * and parsing HTML across platform versions.
 */
package com.caldara.tapwrench.util;

import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    public static String replaceYouTubeEmbeds(String formattedContent, String title) {
        String youtubePatternStr = "<iframe src=\"(.*?)\" .*iframe>";
        Pattern p = Pattern.compile(youtubePatternStr);
        Matcher m = p.matcher(formattedContent);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String videoURL = m.group(1);
            Uri uri = Uri.parse(videoURL);
            String uriID = uri.getLastPathSegment();
            String newUri = String.format("vnd.youtube:%s", uriID);
            m.appendReplacement(sb, Matcher.quoteReplacement(String.format("<a href=\"%s\">%s</a>", newUri, title)));
        }
        m.appendTail(sb);

        return sb.toString();
    }

    public static boolean isNullOrEmpty(String value) {
        // The literal text "null" in any case also counts as empty, which is what a JSON null
        // gives when turned into a string.
        return (value == null || value.isEmpty() || value.equalsIgnoreCase("null"));
    }

    public static String assetURLWithSuffix(String fileSuffix) {
        // Full URLs pass through unchanged. Paths containing "assets" go under the CDN base,
        // others under the site's base, joined with a slash.
        if (fileSuffix.contains("http")) {
            return fileSuffix;
        }

        String baseURL;
        if (fileSuffix.contains("assets")) {
            baseURL = AppConfig.getSpeakCDNURL();
        } else {
            baseURL = AppConfig.getAssetsBaseURLForSiteID(AppConfig.getSiteID());
        }
        return String.format(Locale.US, "%s/%s", baseURL, fileSuffix);
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        else {
            return Html.fromHtml(html);
        }
    }
}
