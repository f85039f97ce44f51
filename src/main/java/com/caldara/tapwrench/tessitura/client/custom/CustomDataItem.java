/*
 * Holds one custom data field and lets Android pass it between components through a Parcel.
 * writeToParcel writes eight values in a fixed order, and the Parcel constructor reads them back
 * in that same order. Any field that is added or moved must therefore be changed in both places.
 */
package com.caldara.tapwrench.tessitura.client.custom;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomDataItem implements Parcelable {

  public static Creator<CustomDataItem> CREATOR = new Creator<CustomDataItem>() {
    @Override
    public CustomDataItem createFromParcel(Parcel parcel) {
      return new CustomDataItem(parcel);
    }

    @Override
    public CustomDataItem[] newArray(int size) {
      return new CustomDataItem[size];
    }
  };

  public String DataType;
  public String Description;
  public boolean EditIndicator;
  public int Index;
  public boolean IsDropdown;
  public int KeywordId;
  public String Name;
  public String Value;

  public CustomDataItem(Parcel parcel) {
    this.DataType = parcel.readString();
    this.Description = parcel.readString();
    // Booleans travel as ints, 1 for true and 0 for false, so any value other than 1 reads back as
    // false.
    this.EditIndicator = parcel.readInt() == 1;
    this.Index = parcel.readInt();
    this.IsDropdown = parcel.readInt() == 1;
    this.KeywordId = parcel.readInt();
    this.Name = parcel.readString();
    this.Value = parcel.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(DataType);
    parcel.writeString(Description);
    parcel.writeInt(EditIndicator ? 1 : 0);
    parcel.writeInt(Index);
    parcel.writeInt(IsDropdown ? 1 : 0);
    parcel.writeInt(KeywordId);
    parcel.writeString(Name);
    parcel.writeString(Value);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    CustomDataItem that = (CustomDataItem) o;

    // Equality compares KeywordId only, so two items with keyword id 7 but different values are
    // equal.
    if (KeywordId != that.KeywordId) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Returns KeywordId directly, matching equals, so an item with id 7 hashes to 7.
    return KeywordId;
  }
}
