/*
 * Plain data holder: a worker type's id, description and inactive flag.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class WorkerTypeSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
