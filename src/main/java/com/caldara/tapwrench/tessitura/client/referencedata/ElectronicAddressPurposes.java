package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A list of ElectronicAddressPurpose.
 */
public class ElectronicAddressPurposes extends ArrayList<ElectronicAddressPurpose> {
}
