/*
 * Declares one realmGet$/realmSet$ pair per persisted field of a location item, the type events
 * hold in their locations list. Managed reads and writes go to the database on the Realm's own
 * thread, and setters need a write transaction.
 */
package io.realm;

public interface com_caldara_tapwrench_calendars_models_LocationItemRealmProxyInterface {

    public String realmGet$fullAddress();
    public void realmSet$fullAddress(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$mapLink();
    public void realmSet$mapLink(String value);
    /**
     * Latitude and longitude are primitive doubles, so a missing coordinate can't be stored as
     * null and reads as 0.0 until it is set.
     */
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public String realmGet$postalCode();
    public void realmSet$postalCode(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public int realmGet$locationId();
    public void realmSet$locationId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public String realmGet$locationKey();
    public void realmSet$locationKey(String value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public int realmGet$pagePartId();
    public void realmSet$pagePartId(int value);
    public int realmGet$locationType();
    public void realmSet$locationType(int value);

}
