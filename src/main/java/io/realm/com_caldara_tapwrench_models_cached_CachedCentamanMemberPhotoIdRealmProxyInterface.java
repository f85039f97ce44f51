/*
 * Realm accessor pairs for a cached member photo record with two String fields, both written as
 * fully qualified java.lang.String.
 */
package io.realm;

public interface com_caldara_tapwrench_models_cached_CachedCentamanMemberPhotoIdRealmProxyInterface {

    public java.lang.String realmGet$photoData();
    public void realmSet$photoData(java.lang.String value);
    public java.lang.String realmGet$membershipID();
    public void realmSet$membershipID(java.lang.String value);

}
