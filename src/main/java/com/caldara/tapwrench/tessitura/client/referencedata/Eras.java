package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A list of Eras.
 */
public class Eras extends ArrayList<Era> {
}
