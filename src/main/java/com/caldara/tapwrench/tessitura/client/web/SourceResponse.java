/*
 * Plain data holder: a line item id and the source id applied.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class SourceResponse {

    public int LineItemId;
    public int SourceId;
}
