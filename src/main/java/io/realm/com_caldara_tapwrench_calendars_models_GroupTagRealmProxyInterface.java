/*
 * Realm field accessors for the group tag model.
 */
package io.realm;

import com.caldara.tapwrench.calendars.models.SiteTag;

public interface com_caldara_tapwrench_calendars_models_GroupTagRealmProxyInterface {

    public int realmGet$groupTagId();
    public void realmSet$groupTagId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public long realmGet$pagePartId();
    public void realmSet$pagePartId(long value);
    public int realmGet$siteId();
    public void realmSet$siteId(int value);
    /**
     * Only a getter: Realm fills this RealmResults from the SiteTags whose groupTag points here,
     * and only on a managed object.
     */
    public RealmResults<SiteTag> realmGet$siteTags();

}
