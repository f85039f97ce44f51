package com.caldara.tapwrench.tessitura.client.security;

import java.util.ArrayList;

/**
 * List of ObjectPermission objects for DataService
 *
 */
public class ObjectPermissions extends ArrayList<ObjectPermission> {
}
