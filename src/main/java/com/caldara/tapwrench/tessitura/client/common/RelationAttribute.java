package com.caldara.tapwrench.tessitura.client.common;

/**
 * TypeId is declared Object, as in ResourceAttribute, rather than a numeric type.
 */
public class RelationAttribute {
    public Object TypeId;  // Type of resource.
    public String Name;  // Name of resource.
}
