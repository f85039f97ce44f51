/*
 * Typed ArrayList of BatchErrorMessage entries that adds no members of its own.
 */
package com.caldara.tapwrench.tessitura.client.common;

import java.util.ArrayList;

public class BatchErrorMessages extends ArrayList<BatchErrorMessage> {
}
