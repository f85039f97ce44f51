/*
 * Realm accessor pairs for a cached event category; parentId is a plain long, so Realm keeps no
 * link to the parent category.
 */
package io.realm;

import java.util.Date;

public interface com_caldara_tapwrench_models_cached_CachedEventCategoryRealmProxyInterface {

    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public long realmGet$parentId();
    public void realmSet$parentId(long value);
    public Date realmGet$dateFetched();
    public void realmSet$dateFetched(Date value);

}
