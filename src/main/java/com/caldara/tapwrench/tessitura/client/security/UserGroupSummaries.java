package com.caldara.tapwrench.tessitura.client.security;

import java.util.ArrayList;

/**
 * List of users groups for DataService
 *
 */
public class UserGroupSummaries extends ArrayList<UserGroupSummary> {
}
