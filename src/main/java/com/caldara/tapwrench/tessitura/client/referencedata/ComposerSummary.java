/*
 * Reduced composer record with one Description string instead of separate name parts, plus
 * Inactive.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class ComposerSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
