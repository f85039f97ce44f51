package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A list of Formats.
 */
public class Formats extends ArrayList<Format> {
}
