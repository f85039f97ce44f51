package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A list of DonationLevels.
 */
public class DonationLevels extends ArrayList<DonationLevel> {
}
