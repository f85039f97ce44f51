package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 * <p/>
 * List of Mode of Sale Offer
 * <p>
 * Represents a collection of Mode of Sale Offer.
 */
public class ModeOfSaleOffers extends ArrayList<ModeOfSaleOffer> {
}
