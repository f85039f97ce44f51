/*
 * Pairs a plan id with an associate id as two plain ints.
 */
package com.caldara.tapwrench.tessitura.client.finance;

public class PlanAssociate {
    public int PlanId;
    public int AssociateId;
}
