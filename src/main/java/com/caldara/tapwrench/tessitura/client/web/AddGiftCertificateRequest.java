/*
 * Plain data holder: a gift certificate amount, a name and notes.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.math.BigDecimal;

public class AddGiftCertificateRequest {

    public BigDecimal Amount;
    public String Name;
    public String Notes;
}
