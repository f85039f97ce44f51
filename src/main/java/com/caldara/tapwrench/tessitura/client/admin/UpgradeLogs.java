/*
 * Typed ArrayList of UpgradeLog records that adds no members of its own.
 */
package com.caldara.tapwrench.tessitura.client.admin;

import java.util.ArrayList;

public class UpgradeLogs extends ArrayList<UpgradeLog> {
}
