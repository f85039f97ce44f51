/*
 * Five integer size limits for messages, arrays, requests, content and strings.
 */
package com.caldara.tapwrench.tessitura.client.common;

public class DocumentSettings {
    public int MaxReceivedMessageSize;
    public int MaxArrayLength;
    public int MaxRequestLength;
    public int MaxAllowedContentLength;
    public int MaxStringContentLength;
}
