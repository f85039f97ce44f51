/*
 * Describes one bulk copy set: the reference performance, day and season to copy from, a creation
 * date range and weekdays, code seeds, which related data to copy, and relative-date settings held
 * as strings. It has only public fields and no logic, so any checks on these values belong to the
 * code that fills or reads them.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroup;
import com.caldara.tapwrench.tessitura.client.referencedata.PerformanceStatus;
import com.caldara.tapwrench.tessitura.client.referencedata.PerformanceType;
import com.caldara.tapwrench.tessitura.client.referencedata.TimeSlot;

import java.util.Date;

public class BulkCopySet {

    public int Id;
    public int SetType;
    public ControlGroup ControlGroup;
    public String SetDescription;
    public String ShortName;
    /**
     * Start of the creation range, paired with CreateToDateTime; the class itself keeps no
     * ordering rule between the two.
     */
    public Date CreateFromDateTime;
    public Date CreateToDateTime;
    /**
     * Primitive seed ints default to 0 when unset, so a zero seed cannot be told apart from an
     * absent one.
     */
    public int PerformanceCodeSeed;
    public PerformanceType PerformanceType;
    public int PackageCodeSeed;
    public String PerformanceCode;
    public String PackageCode;
    public PerformanceStatus PerformanceStatus;
    public int ReferencePerformanceId;
    public Date ReferenceDay;
    public TimeSlot TimeSlot;
    public String PerformanceTime;
    public String PerformanceDescription;
    public boolean OverrideOnSale;
    public boolean AvailableForSaleIndicator;
    /**
     * Relative-date settings are kept as opaque strings whose format is read outside this class.
     */
    public String DefaultRelativeDates;
    public String PriceTypeRelativeDates;
    public String PackageModeOfSaleRelativeDates;
    public String PerformanceModeOfSaleRelativeDates;
    public String PublishRelativeDates;
    public String PriceEventRelativeDates;
    public String ReferenceSeasonString;
    public ProductionSeason ProductionSeason;
    /**
     * These flags choose which related data goes into the copies; each defaults to false.
     */
    public boolean CopyPrices;
    public boolean CopyOffers;
    public boolean CopyNotes;
    public boolean CopyCredits;
    public boolean CopyPriceEvents;
    /**
     * One flag per weekday, Sunday through Saturday, each defaulting to false when unset.
     */
    public boolean CreateSunday;
    public boolean CreateMonday;
    public boolean CreateTuesday;
    public boolean CreateWednesday;
    public boolean CreateThursday;
    public boolean CreateFriday;
    public boolean CreateSaturday;
    public String CreateMode;
    public boolean Inactive;
    public String CreateLocation;
    public String CreatedBy;
    public Date CreatedDateTime;
    public String UpdatedBy;
    public Date UpdatedDateTime;

}
