package com.caldara.tapwrench.tessitura.client.security;

import java.util.ArrayList;

/**
 * List of ControlGroupUserGroup objects for DataService
 *
 */
public class ControlGroupUserGroups extends ArrayList<ControlGroupUserGroup> {
}
