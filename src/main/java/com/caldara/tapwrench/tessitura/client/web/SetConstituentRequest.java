/*
 * Plain data holder carrying the constituent id to set.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class SetConstituentRequest {

    public int ConstituentId;
}
