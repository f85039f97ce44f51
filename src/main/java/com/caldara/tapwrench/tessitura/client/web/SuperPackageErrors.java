/*
 * Named ArrayList subclass holding SuperPackageError items, with no added behavior.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.util.ArrayList;

public class SuperPackageErrors extends ArrayList<SuperPackageError> {
}
