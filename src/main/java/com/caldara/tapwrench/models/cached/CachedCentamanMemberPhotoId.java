/*
 * Caches one member photo per membership ID in Realm, with membershipID as the primary key, so
 * saving the same ID again replaces the stored photo.
 */
package com.caldara.tapwrench.models.cached;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class CachedCentamanMemberPhotoId extends RealmObject {

  @PrimaryKey
  private String membershipID;
  @Required
  private String photoData;

  public CachedCentamanMemberPhotoId() {

    setMembershipID("");
    setPhotoData("");

  }

  public CachedCentamanMemberPhotoId(String membershipID, String photoData) {
    setMembershipID(membershipID);
    setPhotoData(photoData);
  }

  /**
   * Upserts in its own transaction and returns the unmanaged instance it built, so later setter
   * calls on that instance are not written to Realm.
   */
  public static CachedCentamanMemberPhotoId newMemberPhotoId(String membershipID, String photoData) {

    CachedCentamanMemberPhotoId memberPhotoId = new CachedCentamanMemberPhotoId(membershipID, photoData);

    Realm realm = Realm.getDefaultInstance();
    realm.beginTransaction();
    realm.copyToRealmOrUpdate(memberPhotoId);
    realm.commitTransaction();

    return memberPhotoId;

  }


  /**
   * Removes every cached photo.
   */
  public static void clearCache() {

    Realm realm = Realm.getDefaultInstance();
    RealmResults<CachedCentamanMemberPhotoId> cachedMemberPhotoIds = realm.where(CachedCentamanMemberPhotoId.class).findAll();
    realm.beginTransaction();
    cachedMemberPhotoIds.deleteAllFromRealm();
    realm.commitTransaction();

  }

  public void setPhotoData(String photoData) {
    this.photoData = photoData;
  }

  public String getPhotoData() {
    return photoData;
  }

  public String getMembershipID() {
    return membershipID;
  }

  public void setMembershipID(String membershipID) {
    this.membershipID = membershipID;
  }
}
