package com.caldara.tapwrench.tessitura.client.emails;

/**
 * Email send request.
 */
public class EmailSendRequest {
    
    
    /**
     * To email address.
     */
    public String RecipientAddress;    
    
    /**
     * Email subject.
     */
    public String Subject;    
    
    /**
     * The body of the email.
     */
    public String PlainTextBody;
    
    /**
     * true if the email to send should be HTML; otherwise, false.
     */
    public boolean SendAsHtml;    
    
    /**
     * Optional email profile ID.
     */
    public int EmailProfileId;    
    
    /**
     * Optional list of attachments. May be null.
     */
    public EmailAttachments Attachments;   
    
    /**
     * HTML body text, kept apart from PlainTextBody. This class does not tie it to SendAsHtml, and
     * it stays null until set.
     */
    public String HtmlBody;

    /**
     * From email address.
     */
    public String FromAddress;
}
