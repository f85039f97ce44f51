/*
 * Light appeal reference that carries only the id, description and inactive flag.
 */
package com.caldara.tapwrench.tessitura.client.finance;

public class AppealSummary {

    public int Id;
    public String Description;
    public boolean Inactive;
}
