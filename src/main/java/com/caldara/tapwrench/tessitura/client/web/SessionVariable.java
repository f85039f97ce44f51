/*
 * Plain data holder: one named session variable and its string value.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class SessionVariable {

    public String Name;
    public String Value;
}
