package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A list of GiftAidIneligibleReasons.
 */
public class GiftAidIneligibleReasons extends ArrayList<GiftAidIneligibleReason> {
}
