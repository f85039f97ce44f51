/*
 * Realm field accessors for a site tag, which links to one GroupTag.
 */
package io.realm;

import com.caldara.tapwrench.calendars.models.GroupTag;

public interface com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface {

    /**
     * Setting this link is what puts the tag into that group tag's siteTags results, and null
     * clears the link.
     */
    public GroupTag realmGet$groupTag();
    public void realmSet$groupTag(GroupTag value);
    public int realmGet$siteTagId();
    public void realmSet$siteTagId(int value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public long realmGet$pagePartId();
    public void realmSet$pagePartId(long value);
    public int realmGet$siteId();
    public void realmSet$siteId(int value);

}
