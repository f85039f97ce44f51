package com.caldara.tapwrench.tessitura.client.txn;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p/>
 * Line Item Class
 * <p>
 * Represents a line item belonging to an order
 */
public class LineItem {

    /**
     * ID of the object in the system.
     */
    public int Id;

    /**
     * ID of the order this line item belongs to. Like the other int IDs here, it reads 0 when not
     * set, because a primitive int cannot hold null.
     */
    public int OrderId;

    /**
     * Package to which the product purchased as part of the line item belongs. Set only if this line item
     * includes a package.
     */
    public LineItemPackage Package;

    /**
     * Upgrade status for this line item. When evaluating upgrades, U indicates an upgrade.
     */
    public String AltUpgradeIndicator;

    /**
     * Indicates whether or not paying for this line item will cause a payment plan to be renewed. Set to false if
     * the line item does not have a linked payment plan.
     */
    public boolean PrimaryIndicator;

    /**
     * The lock on this row.
     */
    public int MirrorLock;

    /**
     * SubLineItems of this line item
     */
    public SubLineItems SubLineItems;

    /**
     * A line item may be the primary item to which this is a related line item
     */
    public int PrimaryLineItemId;

    /**
     * Performance
     */
    public LineItemPerformance Performance;

    /**
     * A line item may be the primary item to which this is a related line item
     */
    public LineItemPackage SuperPackage;

    /**
     * ID of the package line item that is the primary (referenced) line item in a superpackage-type relationship.
     */
    public int PackageLineItemId;

    /**
     * Total Due
     */
    public BigDecimal TotalDue;

    /**
     * Priority (this value is used in ordering a list of line items)
     */
    public Short Priority;

    /**
     * Source associated with the entity (either order, payment plan or line item).
     */
    public LineItemSource Source;

    /**
     * Date / time that the record was created.
     */
    public Date CreatedDateTime;

    /**
     * User name of the user that created the entity.
     */
    public String CreatedBy;

    /**
     * Workstation from which the entity was created.
     */
    public String CreateLocation;

    /**
     * Date / time that that the record was updated.
     */
    public Date UpdatedDateTime;

    /**
     * User name of the user that updated the entity.
     */
    public String UpdatedBy;
}
