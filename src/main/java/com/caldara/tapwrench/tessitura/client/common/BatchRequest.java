/*
 * Wraps a list of Request objects; the list field stays null until it is assigned.
 */
package com.caldara.tapwrench.tessitura.client.common;

import java.util.ArrayList;

public class BatchRequest {
    public ArrayList<Request> Requests;
}
