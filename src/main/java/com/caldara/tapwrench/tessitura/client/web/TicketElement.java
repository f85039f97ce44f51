/*
 * Describes one element of a ticket layout, with barcode, box, font, line, rectangle and text
 * geometry fields, and can be parceled. Only BarcodeImage, Description, SliNo and Val pass through
 * a Parcel. Every other field keeps its Java default (0 or null) in an object rebuilt by CREATOR.
 */
package com.caldara.tapwrench.tessitura.client.web;

import android.os.Parcel;
import android.os.Parcelable;

public class TicketElement implements Parcelable {

    /**
     * Raw barcode image bytes, written into the parcel as a length-prefixed array.
     */
    public byte[] BarcodeImage;
    public int BarcodeExpand;
    public int BarcodeHeight;
    public String BarcodeInd;
    public String BarcodeInterpInd;
    public int BarcodeTypeNo;
    public int BoxX;
    public int BoxY;
    public String DataType;
    public int CompositeTicketNo;
    public int DataLen;
    public String Description;
    public int EleHeight;
    public int DesignNo;
    public String EleType;
    public int EleSlNo;
    public int EleWidth;
    public int EleX1;
    public int EleY1;
    public String ElementType;
    public String FontRotation;
    public int FontNo;
    public int FontX;
    public int FontY;
    public String Mask;
    public String JustifyText;
    public int LineHeight;
    public int LineThick;
    public int LineWidth;
    public String NegPrintInd;
    public String ReprintInd;
    public int RectHeight;
    public int RectWidth;
    public int TextHeight;
    public int TextWidth;
    public int QrScaling;
    public String Val;
    public int IdentId;
    public int OrderNo;
    public int SliNo;

    public static Creator<TicketElement> CREATOR = new Creator<TicketElement>() {
        @Override
        public TicketElement createFromParcel(Parcel parcel) {
            return new TicketElement(parcel);
        }

        @Override
        public TicketElement[] newArray(int size) {
            return new TicketElement[size];
        }
    };

    /**
     * Reads the four parceled fields in the same order that writeToParcel writes them. A null
     * BarcodeImage comes back as null from createByteArray.
     */
    public TicketElement(Parcel in) {
        this.BarcodeImage = in.createByteArray();
        this.Description = in.readString();
        this.SliNo = in.readInt();
        this.Val = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any newly parceled field must be added here and at the same position in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByteArray(this.BarcodeImage);
        parcel.writeString(this.Description);
        parcel.writeInt(this.SliNo);
        parcel.writeString(this.Val);
    }
}
