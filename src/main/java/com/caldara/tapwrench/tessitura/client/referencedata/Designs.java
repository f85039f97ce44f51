package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A list of Designs.
 */
public class Designs extends ArrayList<Design> {
}
