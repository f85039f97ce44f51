/*
 * An id with source and target paths and a URL flag; Request holds these in its DependsOnRequests
 * list.
 */
package com.caldara.tapwrench.tessitura.client.common;

public class DependsOnRequest {
    public int Id;
    public String SourcePath;
    public String TargetPath;
    public boolean IsUrlDependency;
}
