/*
 * Plain data holder: the new package line item id and the seats reserved.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class AddPackageItemResponse {

    public int PackageLineItemId;
    public int SeatsReserved;
}
