package com.caldara.tapwrench.tessitura.client.emails;

import java.util.ArrayList;

/**
 * Email attachments.
 */
public class EmailAttachments extends ArrayList<EmailAttachment> {
}
