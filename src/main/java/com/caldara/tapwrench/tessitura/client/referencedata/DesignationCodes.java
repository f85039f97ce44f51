package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A list of DesignationCodes.
 */
public class DesignationCodes extends ArrayList<DesignationCode> {
}
