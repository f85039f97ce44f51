package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A list of EmailProfiles.
 */
public class EmailProfiles extends ArrayList<EmailProfile> {
}
