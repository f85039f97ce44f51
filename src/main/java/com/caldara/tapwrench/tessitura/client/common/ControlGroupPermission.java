/*
 * Empty class with no fields or methods of its own.
 */
package com.caldara.tapwrench.tessitura.client.common;

public class ControlGroupPermission {
}
