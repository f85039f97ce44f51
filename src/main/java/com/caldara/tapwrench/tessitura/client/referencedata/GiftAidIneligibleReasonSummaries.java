package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A summary list of GiftAidIneligibleReasons.
 */
public class GiftAidIneligibleReasonSummaries extends ArrayList<GiftAidIneligibleReasonSummary> {
}
