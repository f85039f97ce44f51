package com.caldara.tapwrench.tessitura.client.common;

/**
 * Every field is a String and stays null until assigned.
 */
public class ErrorMessage {
    public String Code;  // Error code
    public String Description;  // Top level description of the error
    public String Details;  // Detailed error information
    public String ErrorPath;
}
