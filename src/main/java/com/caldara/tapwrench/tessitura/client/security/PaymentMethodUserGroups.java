package com.caldara.tapwrench.tessitura.client.security;

import java.util.ArrayList;

/**
 * List of PaymentMethodUserGroup objects for DataService
 *
 */
public class PaymentMethodUserGroups extends ArrayList<PaymentMethodUserGroup> {
}
