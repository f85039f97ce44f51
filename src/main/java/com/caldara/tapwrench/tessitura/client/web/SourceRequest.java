/*
 * Plain data holder carrying a single source id.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class SourceRequest {

    public int SourceId;
}
