package com.caldara.tapwrench.tessitura.client.security;

import java.util.ArrayList;

/**
 * List of HoldCodeUserGroupSummary objects for DataService
 *
 */


public class HoldCodeUserGroupSummaries extends ArrayList<HoldCodeUserGroupSummary> {
}
