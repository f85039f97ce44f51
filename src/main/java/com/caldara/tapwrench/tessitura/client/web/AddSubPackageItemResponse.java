/*
 * Plain data holder: the package line item id and the seats reserved.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class AddSubPackageItemResponse {

    public int PackageLineItemId;
    public int SeatsReserved;
}
