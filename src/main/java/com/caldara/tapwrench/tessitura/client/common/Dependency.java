/*
 * Named entry with a description and a success flag, listed inside Dependencies.
 */
package com.caldara.tapwrench.tessitura.client.common;

public class Dependency {
    public String Name;
    public String Description;
    public boolean Success;
}
