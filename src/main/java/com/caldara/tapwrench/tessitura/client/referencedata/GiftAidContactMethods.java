package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A list of GiftAidContactMethods.
 */
public class GiftAidContactMethods extends ArrayList<GiftAidContactMethod> {
}
