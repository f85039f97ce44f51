/*
 * Plain data holder for session state: business-facing and anonymous flags, plus constituent,
 * current and original mode of sale, source and order ids.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class Session {

    public boolean BusinessFacing;
    public boolean IsAnonymous;
    public int ConstituentId;
    public int ModeOfSaleId;
    public int OriginalModeOfSaleId;
    public int SourceId;
    public int OrderId;
}
