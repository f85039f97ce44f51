/*
 * Hold code id, description and legend, with the blackout flag named IsBlackout here.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class HoldCodeDetail {

    public int Id;

    public String Description;

    public String Legend;

    public boolean IsBlackout;

}
