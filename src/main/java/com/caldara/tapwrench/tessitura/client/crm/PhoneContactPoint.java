/*
 * Phone contact point id, number string and linked address id.
 */
package com.caldara.tapwrench.tessitura.client.crm;

public class PhoneContactPoint
{
    public int Id;
    public String PhoneNumber;
    public int AddressId;
}
