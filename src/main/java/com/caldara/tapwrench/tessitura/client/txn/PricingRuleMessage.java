/*
 * Pricing rule message that can travel through an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, because a Parcel is read back
 * sequentially; adding a field means changing both. Equality and hash code use Id only, so two
 * messages with the same Id but different text count as the same in sets and maps.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PricingRuleMessageTypeSummary;

import java.util.Date;

public class PricingRuleMessage implements Parcelable {
    public int Id;
    public String Message;
    public PricingRuleMessageTypeSummary MessageType;
    public EntitySummary PricingRule;
    public boolean IsFromMessageOnlyRule;
    public boolean Inactive;
    public Date CreatedDateTime;
    public String CreatedBy;
    public String CreateLocation;
    public Date UpdatedDateTime;
    public String UpdatedBy;


    /**
     * Reads fields in the exact order writeToParcel wrote them; booleans come back from ints where
     * 1 means true and any other value false.
     */
    public PricingRuleMessage( Parcel in )
    {
        CreatedBy = in.readString();
        CreatedDateTime = readDate( in );
        CreateLocation = in.readString();
        Id = in.readInt();
        Inactive = in.readInt() == 1;
        IsFromMessageOnlyRule = in.readInt() == 1;
        Message = in.readString();
        MessageType = in.readParcelable( PricingRuleMessageTypeSummary.class.getClassLoader() );
        PricingRule = in.readParcelable( EntitySummary.class.getClassLoader() );
        UpdatedBy = in.readString();
        UpdatedDateTime = readDate( in );
    }

    /**
     * Long.MIN_VALUE is the marker written for a null Date; a stored 0, for example, still yields
     * the epoch Date rather than null.
     */
    private static Date readDate( Parcel in )
    {
        long time = in.readLong();
        return time == Long.MIN_VALUE ? null : new Date( time );
    }

    @Override public void writeToParcel( Parcel dest, int flags )
    {
        dest.writeString( CreatedBy );
        dest.writeLong( CreatedDateTime != null ? CreatedDateTime.getTime() : Long.MIN_VALUE );
        dest.writeString( CreateLocation );
        dest.writeInt( Id );
        dest.writeInt( Inactive ? 1 : 0 );
        dest.writeInt( IsFromMessageOnlyRule ? 1 : 0 );
        dest.writeString( Message );
        // writeParcelable takes a Parcelable, so both nested summary types must implement
        // Parcelable for this to compile.
        dest.writeParcelable( MessageType, flags );
        dest.writeParcelable( PricingRule, flags );
        dest.writeString( UpdatedBy );
        dest.writeLong( UpdatedDateTime != null ? UpdatedDateTime.getTime() : Long.MIN_VALUE );
    }

    @Override public int describeContents()
    {
        return 0;
    }

    /**
     * Parcelable requires a static CREATOR field; its createFromParcel delegates to the Parcel
     * constructor.
     */
    public static Creator<PricingRuleMessage> CREATOR = new Creator<PricingRuleMessage>() {
        @Override public PricingRuleMessage createFromParcel( Parcel in )
        {
            return new PricingRuleMessage( in );
        }

        @Override public PricingRuleMessage[] newArray( int size )
        {
            return new PricingRuleMessage[size];
        }
    };

    @Override public boolean equals( Object o )
    {
        if ( this == o ) return true;
        if ( o == null || getClass() != o.getClass() ) return false;
        PricingRuleMessage that = (PricingRuleMessage) o;
        return Id == that.Id;
    }

    /**
     * Returns Id directly, matching equals, which also compares only Id.
     */
    @Override public int hashCode()
    {
        return Id;
    }
}
