/*
 * Pairs a name string with a value string, and both start null.
 */
package com.caldara.tapwrench.tessitura.client.common;

public class NameValue {
    public String Name;
    public String Value;
}
