package com.caldara.tapwrench.tessitura.client.emails;

/**
 * File name and raw bytes of one attachment; both start null.
 */
public class EmailAttachment {
    
    
    /**
     * File name of the attached file.
     */
    public String Name;    
    
    /**
     * Bytes to send for the attachment.
     */
    public byte[] AttachmentBytes;    
    
}
