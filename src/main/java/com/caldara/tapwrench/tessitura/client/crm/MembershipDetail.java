/*
 * Holds one membership record with its dates, status, level and constituent, and carries it
 * between Android components through a Parcel. writeToParcel and the Parcel constructor walk the
 * fields in one fixed order, so the two must change together, and CREATOR hands that constructor
 * to the framework. validInFuture checks InceptionDate against the current clock, and the two
 * string getters render InitiationDate and ExpirationDate. equals and hashCode use Id alone.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;
import com.caldara.tapwrench.tessitura.client.finance.MembershipLevelSummary;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.time.DateUtils;

public class MembershipDetail implements Parcelable
{
    public int Id;
    public int BenefitProvidingConstituentId;
    public EntitySummary CurrentStatus;
    public boolean DeclinedBenefits;
    public Date ExpirationDate;
    public Date InceptionDate;
    public Date InitiationDate;
    public boolean IsCurrent;
    public boolean IsDefault;
    public Date LapseDate;
    public String MacroTrend;
    public MembershipLevelSummary MembershipLevel;
    public String MicroTrend;
    public Date RenewalDate;
    public ConstituentDisplaySummary Constituent;

    /**
     * Returns true when InceptionDate is later than now or falls on today's calendar day; for
     * example, an inception at 09:00 today with the clock at 17:00 fails before() but passes
     * isSameDay, while an inception yesterday gives false.
     */
    public boolean validInFuture()
    {
        Date today = Calendar.getInstance().getTime();
        // before() alone would miss an inception earlier today; isSameDay compares calendar days
        // in the default time zone, and a null InceptionDate makes before() throw.
        return today.before(InceptionDate) || DateUtils.isSameDay(InceptionDate, today);
    }

    public String getStartDateString()
    {
        // A new SimpleDateFormat is made on each call because instances are not thread-safe;
        // Locale.US fixes English day and month names, and a null InitiationDate throws.
        return new SimpleDateFormat("EEE, d MMM yyyy", Locale.US).format(InitiationDate);
    }

    public String getEndDateString()
    {
        return new SimpleDateFormat("EEE, d MMM yyyy", Locale.US).format(ExpirationDate);
    }

    // region Parcelable

    public int describeContents()
    {
        return 0;
    }

    /**
     * Parcel reads are positional, so this write order must match the constructor field by field,
     * or every later value shifts; booleans go out as 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel out, int flag)
    {
        out.writeInt(BenefitProvidingConstituentId);
        out.writeParcelable(Constituent, flag);
        out.writeParcelable(CurrentStatus, flag);
        out.writeInt(DeclinedBenefits ? 1 : 0);
        // ExpirationDate, InceptionDate and InitiationDate are written with no null check, so they
        // must be set before parceling or getTime throws.
        out.writeLong(ExpirationDate.getTime());
        out.writeInt(Id);
        out.writeLong(InceptionDate.getTime());
        out.writeLong(InitiationDate.getTime());
        out.writeInt(IsCurrent ? 1 : 0);
        out.writeInt(IsDefault ? 1 : 0);
        // Long.MIN_VALUE marks a null date, and the constructor maps it back, so a null LapseDate
        // writes Long.MIN_VALUE and reads back as null.
        out.writeLong(LapseDate == null ? Long.MIN_VALUE : LapseDate.getTime());
        out.writeString(MacroTrend);
        out.writeParcelable(MembershipLevel, flag);
        out.writeString(MicroTrend);
        out.writeLong(RenewalDate == null ? Long.MIN_VALUE : RenewalDate.getTime());
    }

    public static Creator<MembershipDetail> CREATOR = new Creator<MembershipDetail>()
    {
        public MembershipDetail createFromParcel(Parcel in)
        {
            return new MembershipDetail(in);
        }

        public MembershipDetail[] newArray(int size)
        {
            return new MembershipDetail[size];
        }
    };

    public MembershipDetail(Parcel in)
    {
        BenefitProvidingConstituentId = in.readInt();
        Constituent = in.readParcelable(ConstituentDisplaySummary.class.getClassLoader());
        CurrentStatus = in.readParcelable(EntitySummary.class.getClassLoader());
        DeclinedBenefits = (in.readInt() == 1);
        ExpirationDate = new Date(in.readLong());
        Id = in.readInt();
        InceptionDate = new Date(in.readLong());
        InitiationDate = new Date(in.readLong());
        IsCurrent = (in.readInt() == 1);
        IsDefault = (in.readInt() == 1);
        long lapseDate = in.readLong();
        LapseDate = lapseDate == Long.MIN_VALUE ? null : new Date(lapseDate);
        MacroTrend = in.readString();
        MembershipLevel = in.readParcelable(MembershipLevelSummary.class.getClassLoader());
        MicroTrend = in.readString();
        long renewalDate = in.readLong();
        RenewalDate = renewalDate == Long.MIN_VALUE ? null : new Date(renewalDate);
    }

    /**
     * Two details are equal when they share an Id, whatever their other fields; the getClass()
     * check means a subclass instance never equals this class.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MembershipDetail that = (MembershipDetail) o;

        return Id == that.Id;
    }

    @Override
    public int hashCode()
    {
        // Using Id itself as the hash keeps hashCode consistent with the Id-only equals.
        return Id;
    }

    // endregion
}
