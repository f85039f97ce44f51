package com.caldara.tapwrench.tessitura.client.security;

import java.util.ArrayList;

/**
 * List of HoldCodeUserGroup objects for DataService
 *
 */


public class HoldCodeUserGroups extends ArrayList<HoldCodeUserGroup> {

}
