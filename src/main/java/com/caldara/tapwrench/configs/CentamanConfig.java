/*
 * Page config holding what the Centaman membership screens read: API credentials, client code,
 * contact details, styling, display flags, the sign-up layout name and a verification URL. The map
 * constructor reads each key through shared Helpers, sets appID from the class constant and turns
 * BackgroundColor into a "#"-prefixed string. The Parcel constructor and writeToParcel move the
 * same nineteen fields in one fixed order after PageConfig's, so the two must change together.
 * Setters allow values to be overridden after parsing.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.shared.Helpers;

import java.util.Locale;
import java.util.Map;

public class CentamanConfig extends PageConfig {
	
	/**
	 * Every map-built instance takes this as its appID; being static and not final, a change
	 * affects only instances built afterwards.
	 */
	private static int APP_ID = 1;
	
	private boolean allowRefreshDetails;
	private boolean allowViewDetails;
	private String apiPassword;
	private String apiUsername;
	/**
	 * Boxed, but writeToParcel writes it with writeInt, so it must not be null when parcelling;
	 * the map constructor always sets it from APP_ID.
	 */
	private Integer appID;
	/**
	 * CentamanSignUpFragment uses this package with getIdentifier to resolve signUpNibName as a
	 * layout.
	 */
	private String appPackageName;
	/**
	 * Holds the colour with its leading '#', as built in the map constructor.
	 */
	private String backgroundColor;
	private String backgroundImage;
	private String clientCode;
	private String email;
	private String name;
	private String phone;
	/**
	 * When null or empty, CentamanSignUpFragment keeps its default centaman_sign_up layout.
	 */
	private String signUpNibName;
	private boolean showBackButton;
	private boolean showExpirationMessage;
	private boolean showSplashOnMembershipCard;
	private boolean showVenueNameOnBanner;
	private String venueName;
	private String verificationURL;
	
	public boolean isAllowRefreshDetails() {
		return allowRefreshDetails;
	}

	public void setAllowRefreshDetails(boolean allowRefreshDetails) {
		this.allowRefreshDetails = allowRefreshDetails;
	}

	public boolean isAllowViewDetails() {
		return allowViewDetails;
	}

	public void setAllowViewDetails(boolean allowViewDetails) {
		this.allowViewDetails = allowViewDetails;
	}

	public String getApiPassword() {
		return apiPassword;
	}

	public void setApiPassword(String apiPassword) {
		this.apiPassword = apiPassword;
	}

	public String getApiUsername() {
		return apiUsername;
	}

	public void setApiUsername(String apiUsername) {
		this.apiUsername = apiUsername;
	}

	public Integer getAppID() {
		return appID;
	}

	public void setAppID(Integer appID) {
		this.appID = appID;
	}

	public String getAppPackageName() {
		return appPackageName;
	}

	public void setAppPackageName(String appPackageName) {
		this.appPackageName = appPackageName;
	}

	public String getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public String getBackgroundImage() {
		return backgroundImage;
	}

	public void setBackgroundImage(String backgroundImage) {
		this.backgroundImage = backgroundImage;
	}

	public String getClientCode() {
		return clientCode;
	}

	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getSignUpNibName() {
		return signUpNibName;
	}

	public void setSignUpNibName(String signUpNibName) {
		this.signUpNibName = signUpNibName;
	}

	public boolean isShowBackButton() {
		return showBackButton;
	}

	public void setShowBackButton(boolean showBackButton) {
		this.showBackButton = showBackButton;
	}

	public boolean isShowExpirationMessage() {
		return showExpirationMessage;
	}

	public void setShowExpirationMessage(boolean showExpirationMessage) {
		this.showExpirationMessage = showExpirationMessage;
	}

	public boolean isShowVenueNameOnBanner() {
		return showVenueNameOnBanner;
	}

	public void setShowVenueNameOnBanner(boolean showVenueNameOnBanner) {
		this.showVenueNameOnBanner = showVenueNameOnBanner;
	}

	public boolean isShowSplashOnMembershipCard() {
		return showSplashOnMembershipCard;
	}

	public void setShowSplashOnMembershipCard(boolean showSplashOnMembershipCard) {
		this.showSplashOnMembershipCard = showSplashOnMembershipCard;
	}

	public String getVenueName() {
		return venueName;
	}

	public void setVenueName(String venueName) {
		this.venueName = venueName;
	}

	public String getVerificationURL() {
		return verificationURL;
	}

	public void setVerificationURL(String verificationURL) {
		this.verificationURL = verificationURL;
	}

	public CentamanConfig(Map<String, Object> config) {
		super(config);
		
		// These booleans are read without an explicit fallback, unlike the colour below.
		this.allowRefreshDetails = Helpers.getBoolean(config.get("AllowRefreshDetails"));
		this.allowViewDetails = Helpers.getBoolean(config.get("AllowViewDetails"));
		this.apiPassword = Helpers.getString(config.get("APIPassword"));
		this.apiUsername = Helpers.getString(config.get("APIUsername"));
		this.appID = APP_ID;
		this.appPackageName = Helpers.getString(config.get("AppPackageName"));
		// Example: "1A2B3C" becomes "#1A2B3C", and a missing key gives "#C3C3C3"; Locale.US keeps
		// the formatting independent of the device locale.
		this.backgroundColor = String.format(Locale.US, "#%s", Helpers.getString(config.get("BackgroundColor"), "C3C3C3"));
		this.backgroundImage = Helpers.getString(config.get("BackgroundImage"));
		this.clientCode = Helpers.getString(config.get("ClientCode"));
		this.email = Helpers.getString(config.get("Email"));
		this.name = Helpers.getString(config.get("Name"));
		this.phone = Helpers.getString(config.get("Phone"));
		this.signUpNibName = Helpers.getString(config.get("SignUpNibName"));
		this.showBackButton = Helpers.getBoolean(config.get("ShowBackButton"));
		this.showExpirationMessage = Helpers.getBoolean(config.get("ShowExpirationMessage"));
		this.showSplashOnMembershipCard = Helpers.getBoolean(config.get("ShowSplashOnMembershipCard"));
		this.showVenueNameOnBanner = Helpers.getBoolean(config.get("ShowVenueNameOnBanner"));
		this.venueName = Helpers.getString(config.get("VenueName"));
		this.verificationURL = Helpers.getString(config.get("VerificationURL"));
	}
	
	/**
	 * Reads exactly in writeToParcel's order: two flags, the API password and username, appID, six
	 * strings, signUpNibName, four flags, venue name and verification URL; a new field needs the
	 * same position on both sides.
	 */
	public CentamanConfig(Parcel in) {
		super(in);
		
		// Flags arrive as ints, and only 1 counts as true.
		this.allowRefreshDetails = in.readInt() == 1;
		this.allowViewDetails = in.readInt() == 1;
		this.apiPassword = in.readString();
		this.apiUsername = in.readString();
		// readInt is autoboxed into the Integer field.
		this.appID = in.readInt();
		this.appPackageName = in.readString();
		this.backgroundColor = in.readString();
		this.backgroundImage = in.readString();
		this.clientCode = in.readString();
		this.email = in.readString();
		this.name = in.readString();
		this.phone = in.readString();
		this.signUpNibName = in.readString();
		this.showBackButton = in.readInt() == 1;
		this.showExpirationMessage = in.readInt() == 1;
		this.showSplashOnMembershipCard = in.readInt() == 1;
		this.showVenueNameOnBanner = in.readInt() == 1;
		this.venueName = in.readString();
		this.verificationURL = in.readString();
	}
	
	public static Parcelable.Creator<CentamanConfig> CREATOR = new Parcelable.Creator<CentamanConfig>() {

		@Override
		public CentamanConfig createFromParcel(Parcel source) {
			return new CentamanConfig(source);
		}

		@Override
		public CentamanConfig[] newArray(int size) {
			return new CentamanConfig[size];
		}
	};
	/**
	 * Mirrors the Parcel constructor field by field, after PageConfig's fields, with each boolean
	 * written as 1 or 0.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(this.allowRefreshDetails ? 1 : 0);
		dest.writeInt(this.allowViewDetails ? 1 : 0);
		dest.writeString(this.apiPassword);
		dest.writeString(this.apiUsername);
		// Unboxes appID; a null appID would throw here.
		dest.writeInt(this.appID);
		dest.writeString(this.appPackageName);
		dest.writeString(this.backgroundColor);
		dest.writeString(this.backgroundImage);
		dest.writeString(this.clientCode);
		dest.writeString(this.email);
		dest.writeString(this.name);
		dest.writeString(this.phone);
		dest.writeString(this.signUpNibName);
		dest.writeInt(this.showBackButton ? 1 : 0);
		dest.writeInt(this.showExpirationMessage ? 1 : 0);
		dest.writeInt(this.showSplashOnMembershipCard ? 1 : 0);
		dest.writeInt(this.showVenueNameOnBanner ? 1 : 0);
		dest.writeString(this.venueName);
		dest.writeString(this.verificationURL);
	}
}
