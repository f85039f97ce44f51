/*
 * Realm accessor pairs for a piece of cached custom content: a long id, a fetch Date and two
 * strings for title and body.
 */
package io.realm;

import java.util.Date;

public interface com_caldara_tapwrench_models_cached_CachedCustomContentRealmProxyInterface {

    public long realmGet$id();
    public void realmSet$id(long value);
    public Date realmGet$dateFetched();
    public void realmSet$dateFetched(Date value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$body();
    public void realmSet$body(String value);

}
