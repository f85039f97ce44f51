/*
 * Holds string keys for beacon campaign parameters and for beacon-interaction event fields, plus
 * the interaction types reported with them.
 */
package com.caldara.tapwrench.util;

public class BeaconHelpers {
    public static final String kBCampaignIdParam = "CampaignID";

    public static final String kBIBeaconInteractionEventName = "BeaconInteraction";
    public static final String kBIDeviceUUId = "DeviceUUId";
    public static final String kBIDeviceOS = "DeviceOS";
    public static final String kBIDeviceOSVersion = "DeviceOSVersion";
    public static final String kBIDeviceAppVersion = "DeviceAppVersion";

    public static final String kBICampaignId = "CampaignId";
    public static final String kBICampaignMessage = "CampaignMessage";

    // beacon interaction api
    public static final String kBIInteractionType = "InteractionType";
    /**
     * Each interaction type pairs a numeric code with a readable name.
     */
    public enum BIBeaconInteractionType {
        BIAppRecognizedBeacon(1, "AppRecognizedBeacon"),
        BICampaignMessageDisplayed(2, "CampaignMessageDisplayed"),
        BICampaignActionAccepted(3, "CampaignActionAccepted");

        private int intValue;
        private String typeName;
        BIBeaconInteractionType(int intValue, String typeName) {
            this.intValue = intValue;
            this.typeName = typeName;
        }

        /**
         * Returns the numeric code as text rather than the constant name, for example
         * BICampaignMessageDisplayed gives 2; string concatenation therefore uses the code.
         */
        @Override
        public String toString() {
            return "" + this.intValue;
        }

        public int getIntValue() {
            return intValue;
        }

        /**
         * Gives the readable name, for example AppRecognizedBeacon, which toString does not
         * return.
         */
        public String getTypeName() {
            return typeName;
        }
    }

}
