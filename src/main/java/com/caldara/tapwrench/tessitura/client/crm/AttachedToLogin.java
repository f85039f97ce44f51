/*
 * Holds one flag, IsAttachedToLogin, which reads false until something sets it.
 */
package com.caldara.tapwrench.tessitura.client.crm;

public class AttachedToLogin
{
    public boolean IsAttachedToLogin;
}
