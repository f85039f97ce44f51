/*
 * Holds string keys for the Centaman membership feature: parameter names read from the module
 * config, field names for member data shown in the UI, and the date pattern for expiry values.
 */
package com.caldara.tapwrench.util;

public class CentamanHelper {

    // Parameter Keys (from config)
    public static final String kParamAllowViewDetails = "AllowViewDetails";
    public static final String kParamAllowRefreshDetails = "AllowRefreshDetails";
    /**
     * Key names for API credentials in the config; the values themselves come from the config, not
     * from here.
     */
    public static final String kParamAPIUsername = "APIUsername";
    public static final String kParamAPIPassword = "APIPassword";
    public static final String kParamShowExpirationMessage = "ShowExpirationMessage";
    public static final String kParamShowVenueNameOnBanner = "ShowVenueNameOnBanner";
    public static final String kParamShowSplashOnMembershipCard = "ShowSplashOnMembershipCard";
    public static final String kParamShowBackButton = "ShowBackButton";

    // Used in the UI
    public static final String kCentamanFirstName = "FirstName";
    /**
     * Both LastName and Surname keys exist; they are separate keys and are not interchangeable.
     */
    public static final String kCentamanLastName = "LastName";
    public static final String kCentamanMembershipId = "MembershipID";
    public static final String kCentamanMemberNumber = "MemberNumber";
    public static final String kCentamanExpires = "Expires";
    public static final String kCentamanMembershipType = "MembershipType";
    public static final String kCentamanMemberPhoto = "MemberPhoto";
    public static final String kCentamanMemberSurname = "Surname";

    /**
     * SimpleDateFormat-style pattern with the month first, then the day, then a four-digit year.
     */
    public static final String kCentamanDateFormat = "MM/dd/yyyy";
}
