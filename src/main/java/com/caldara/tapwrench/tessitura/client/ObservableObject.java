/*
 * Empty class with no fields, constructors or methods of its own.
 */
package com.caldara.tapwrench.tessitura.client;

public class ObservableObject {
}
