/*
 * Minimal reference to an address that holds only its id and address type summary.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.referencedata.AddressTypeSummary;

public class AddressSummary {

    public int Id;
    public AddressTypeSummary AddressType;
}
