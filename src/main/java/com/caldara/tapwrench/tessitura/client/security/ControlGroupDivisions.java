package com.caldara.tapwrench.tessitura.client.security;

import java.util.ArrayList;

/**
 * List of ControlGroupDivision objects for DataService
 *
 */
public class ControlGroupDivisions extends ArrayList<ControlGroupDivision> {
}
