package com.caldara.tapwrench.tessitura.client.security;

import java.util.ArrayList;

/**
 * List of ReferenceTableUserGroup objects for DataService
 *
 */
public class ReferenceTableUserGroups extends ArrayList<ReferenceTableUserGroup> {
}
