package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A list of GiftAidDocumentStatuses.
 */
public class GiftAidDocumentStatuses extends ArrayList<GiftAidDocumentStatus> {
}
