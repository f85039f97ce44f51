/*
 * Configuration for a media archive page, extending PageConfig with a channel id, a
 * hide-future-episodes flag and a second-version flag derived from the kind. The map constructor
 * reads these from the config. The Parcel constructor reads them back after the parent's data, in
 * the order writeToParcel writes them.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.shared.Helpers;

import java.util.Map;

public class MediaArchiveModuleConfig extends PageConfig {
  public static final String MEDIAARCHIVECHANNEL_V2 = "MEDIAARCHIVECHANNEL_V2";
  public static final String MEDIAARCHIVE_V2 = "MEDIAARCHIVE_V2";
  public static final String MEDIAARCHIVE = "MEDIAARCHIVE";
  private Integer channelID;
  private boolean hideFutureEpisodes;
  private boolean isSecondVersion;

  public static Parcelable.Creator<MediaArchiveModuleConfig> CREATOR = new Parcelable.Creator<MediaArchiveModuleConfig>() {
    @Override
    public MediaArchiveModuleConfig createFromParcel(Parcel parcel) {
      return new MediaArchiveModuleConfig(parcel);
    }

    @Override
    public MediaArchiveModuleConfig[] newArray(int i) {
      return new MediaArchiveModuleConfig[i];
    }
  };
  public MediaArchiveModuleConfig(Map<String, Object> config) {
    super(config);

    this.channelID = Helpers.parseInt(config.get("ChannelID"));

    // True only for the kinds MEDIAARCHIVE_V2 and MEDIAARCHIVECHANNEL_V2; plain MEDIAARCHIVE or
    // any other kind gives false. The flag is computed once here and then parceled as stored.
    isSecondVersion = this.getKind().equals(MEDIAARCHIVE_V2) || this.getKind().equals(MEDIAARCHIVECHANNEL_V2);

    // Read from the HideFutureEps key, using Helpers.getBoolean's fallback when the key is
    // missing.
    hideFutureEpisodes = Helpers.getBoolean(config.get("HideFutureEps"));
  }

  public MediaArchiveModuleConfig(Parcel parcel) {
    super(parcel);
    // The read order (channel id, second-version flag, hide-future flag) mirrors writeToParcel, so
    // changing one side needs the same change on the other.
    this.channelID = parcel.readInt();
    this.isSecondVersion = parcel.readInt() == 1;
    this.hideFutureEpisodes = parcel.readInt() == 1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    super.writeToParcel(parcel, i);
    parcel.writeInt(this.channelID);
    parcel.writeInt(this.isSecondVersion ? 1 : 0);
    parcel.writeInt(this.hideFutureEpisodes ? 1 : 0);
  }

  public void setChannelID(Integer channelID) {
    this.channelID = channelID;
  }

  public Integer getChannelID() {
    return channelID;
  }

  public boolean isSecondVersion() {
    return isSecondVersion;
  }

  public boolean hideFutureEpisodes() {
    return this.hideFutureEpisodes;
  }

  /**
   * Beyond the parent's equality, archives are equal when their channel ids are equal; the version
   * and hide-future flags are not compared.
   */
  @Override
  public boolean equals(Object obj) {
    if (!super.equals(obj)) return false;
    MediaArchiveModuleConfig candidate = (MediaArchiveModuleConfig) obj;
    return this.channelID.equals(candidate.getChannelID());
  }
}
