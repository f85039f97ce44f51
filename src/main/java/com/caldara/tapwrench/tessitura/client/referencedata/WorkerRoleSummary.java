/*
 * Plain data holder: a worker role's id, description and inactive flag.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class WorkerRoleSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
