package com.caldara.tapwrench.tessitura.client.security;

import java.util.ArrayList;

/**
 * List of PriceTypeUserGroup objects for DataService
 *
 */
public class PriceTypeUserGroups extends ArrayList<PriceTypeUserGroup> {
}
