/*
 * Holds a list of Response objects plus one failure flag for the whole batch.
 */
package com.caldara.tapwrench.tessitura.client.common;

import java.util.ArrayList;

public class BatchResponse {
    public ArrayList<Response> Responses;
    public boolean BatchFailed;
}
