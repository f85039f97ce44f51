package com.caldara.tapwrench.tessitura.client.security;

import java.util.ArrayList;

/**
 * List of BatchTypeUserGroup objects for DataService
 *
 */

public class BatchTypeUserGroups extends ArrayList<BatchTypeUserGroup> {
}
