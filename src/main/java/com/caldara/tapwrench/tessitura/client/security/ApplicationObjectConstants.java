package com.caldara.tapwrench.tessitura.client.security;

/**
 * Constants for Application Object
 *
 */
public class ApplicationObjectConstants {

}
