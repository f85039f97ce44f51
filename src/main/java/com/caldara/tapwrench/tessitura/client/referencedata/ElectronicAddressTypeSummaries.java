package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A summary list of ElectronicAddressTypes.
 */
public class ElectronicAddressTypeSummaries extends ArrayList<ElectronicAddressTypeSummary> {
}
