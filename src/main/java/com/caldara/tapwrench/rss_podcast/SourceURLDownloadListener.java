/*
 * Single-method callback interface; implementers receive one String, named source.
 */
package com.caldara.tapwrench.rss_podcast;

public interface SourceURLDownloadListener {
    void finishedDownloading(String source);
}
