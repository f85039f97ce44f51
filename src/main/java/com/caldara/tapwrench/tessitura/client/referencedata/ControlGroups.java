package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A list of ControlGroups.
 */
public class ControlGroups extends ArrayList<ControlGroup> {
}
