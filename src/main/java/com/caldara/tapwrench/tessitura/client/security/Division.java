package com.caldara.tapwrench.tessitura.client.security;

/**
 * The Division definition.
 *
 */
public class Division {

    /**
     * The id of the division.
     */
    public String Id;

    /**
     * The name of the division.
     */
    public String Name;

    /**
     * The description of the division.
     */
    public String Description;
}
