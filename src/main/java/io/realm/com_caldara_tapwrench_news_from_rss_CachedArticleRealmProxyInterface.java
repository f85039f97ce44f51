/*
 * Realm accessor pairs for a cached RSS article, with string fields for its text, links, language
 * and author plus a dateFetched Date. Every field except dateFetched is a String.
 */
package io.realm;

import java.util.Date;

public interface com_caldara_tapwrench_news_from_rss_CachedArticleRealmProxyInterface {

    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$mediaURL();
    public void realmSet$mediaURL(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public Date realmGet$dateFetched();
    public void realmSet$dateFetched(Date value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public String realmGet$preview();
    public void realmSet$preview(String value);
    public String realmGet$author();
    public void realmSet$author(String value);

}
