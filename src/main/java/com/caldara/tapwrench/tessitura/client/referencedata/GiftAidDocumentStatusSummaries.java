package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A summary list of GiftAidDocumentStatuses.
 */
public class GiftAidDocumentStatusSummaries extends ArrayList<GiftAidDocumentStatusSummary> {
}
