package com.caldara.tapwrench.tessitura.client.security;

/**
 * A Application Object represents an object in the application that a use group can have access to. The Application object
 * represents the pages  and objects that are displayed to the user in the thick client.
 *
 */
public class ApplicationObject {

    /**
     * The unique identifier for the ApplicationObject.
     */
    public int Id;

    /**
     * The name of the object as it appears in the Users Customization page.
     */

    public String Name;

    /**
     * The description of the object as it appears in the Users Customization page.
     */
    public String Description;

    /**
     * The object type of the ApplicationObject, e.g.
     * P = Page (.sbx page)
     * R= Report
     */

    public String ObjectType;

    /**
     * Indicates whether the ApplicationObject is based on the constituency of the user, in which case the constituents
     * application object permissions are used rather than those determined using the
     * user group.
     */
    public String ConstituencyBased;
}
