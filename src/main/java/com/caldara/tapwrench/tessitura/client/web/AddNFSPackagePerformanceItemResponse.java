/*
 * Plain data holder: the package and performance line item ids and the seats reserved.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class AddNFSPackagePerformanceItemResponse {

    public int PackageLineItemId;
    public int LineItemId;
    public int SeatsReserved;
}
