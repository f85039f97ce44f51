package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A summary list of DonationLevels.
 */
public class DonationLevelSummaries extends ArrayList<DonationLevelSummary> {
}
