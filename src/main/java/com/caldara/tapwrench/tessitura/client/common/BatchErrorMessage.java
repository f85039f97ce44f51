/*
 * Pairs a request id, a numeric status code and its description with an ErrorMessages list.
 */
package com.caldara.tapwrench.tessitura.client.common;

public class BatchErrorMessage {
    public int RequestId;
    public int StatusCode;
    public String StatusDescription;
    public ErrorMessages ErrorMessages;
}
