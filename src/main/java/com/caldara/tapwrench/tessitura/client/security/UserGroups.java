package com.caldara.tapwrench.tessitura.client.security;

import java.util.ArrayList;

/**
 * List of User Groups for DataService
 *
 */


public class UserGroups extends ArrayList<UserGroup> {
}
