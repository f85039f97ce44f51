package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A list of DeliveryMethods.
 */
public class DeliveryMethods extends ArrayList<DeliveryMethod> {
}
