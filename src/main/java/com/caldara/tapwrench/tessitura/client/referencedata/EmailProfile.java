package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

/**
 * Used to define email profiles.
 */
public class EmailProfile {
    /**
     * Identifies the email profile.
     *
     */
    public int	Id;

    /**
     * Description of the email profile.
     *
     */
    public String	Description;

    /**
     * The email address from which emails are sent.
     *
     */
    public String	EmailFrom;

    /**
     * A static email address to which outgoing emails will be sent as a carbon copy (CC).
     *
     */
    public String	EmailCc;

    /**
     * A static email address to which outgoing emails will be sent as a blind carbon copy (BCC).
     *
     */
    public String	EmailBcc;

    /**
     * Default subject of an email.
     *
     */
    public String	EmailDefaultSubject;

    /**
     * The SMTP server to establish the email connection.
     *
     */
    public String	SMTPServer;

    /**
     * Port used when connecting to the SMTP mail server.
     *
     */
    public int	SMTPPort;

    /**
     * Username used to log in to the SMTP server.
     *
     */
    public String	SMTPUserName;

    /**
     * Password used to log in to the SMTP server.
     *
     */
    public String	SMTPPassword;

    /**
     * true to use a secure connection when connecting to the SMTP server; otherwise, false.
     *
     */
    public boolean		UseSsl;

    /**
     * The control group of this email profile.
     *
     */
    public ControlGroupSummary ControlGroup;

    /**
     * Indicates if this entry is available.
     *
     */
    public boolean		Inactive;

    /**
     * Date and time at which the object was created.
     *
     */
    public Date	CreatedDateTime;

    /**
     * The system user who created the object.
     *
     */
    public String	CreatedBy;

    /**
     * Indicates location from which the object was created.
     *
     */
    public String	CreateLocation;

    /**
     * Date and time at which the object was last updated.
     *
     */
    public Date	UpdatedDateTime;

    /**
     * The system user who last updated the object.
     *
     */
    public String	UpdatedBy;
}
