package com.caldara.tapwrench.tessitura.client.emails;

/**
 * Defines the data needed to send an email template.
 */
public class SendTemplateEmailRequest {
    
    
    /**
     * Email address to which the email template will be sent.
     */
    public String EmailAddress;    
    
    /**
     * ID of the email template to send.
     */
    public int TemplateId;    
    
    /**
     * Optional email profile ID.
     */
    public int EmailProfileId;    
}
