package com.caldara.tapwrench.tessitura.client.common;

/**
 * A reference carrying only an Id, used by fields such as Address.Constituent.
 */
public class Entity {
    public int Id;  // Unique identifier for constituent (group or individual)
}
