package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A list of ElectronicAddressTypes.
 */
public class ElectronicAddressTypes extends ArrayList<ElectronicAddressType> {
}
