package com.caldara.tapwrench.tessitura.client.security;

import java.util.ArrayList;

/**
 * List of User Preferences for DataService
 *
 */


public class UserPreferences extends ArrayList<UserPreference> {
}
