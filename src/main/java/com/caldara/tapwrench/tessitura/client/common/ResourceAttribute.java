package com.caldara.tapwrench.tessitura.client.common;

/**
 * TypeId is declared Object, not int, so any check against the listed codes has to go through its
 * runtime type.
 */
public class ResourceAttribute {
    public Object TypeId;  /* Type of resource.
                                3 = Attribute
                                5 = Report,
                                6 = Inquire SQL,
                                35 = Common SQL Create Table,
                                24 = Common SQL Create Procedure,
                                34 = Common SQL Alter Table,
                                20 = Banq,
                                21 = Listener */
    public String Name;  // Name of resource.
}
