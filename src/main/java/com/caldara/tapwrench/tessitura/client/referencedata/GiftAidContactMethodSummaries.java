package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A summary list of GiftAidContactMethods.
 */
public class GiftAidContactMethodSummaries extends ArrayList<GiftAidContactMethodSummary> {
}
