/*
 * Models a media channel stored in Realm, built from server JSON, holding its series and
 * standalone episodes. The private constructor parses the JSON, derives a sort date and a total
 * episode count, and ORs the pending-playback flags of its children. channelFromJsonObject and
 * channelFromJsonArray wrap that constructor and write the result with copyToRealmOrUpdate,
 * returning null when parsing fails. The static invalidate and remove methods form a
 * mark-and-sweep: invalidate flags every stored Channel, Series and Episode of a channel or page
 * part as non-valid, and remove deletes whatever is still flagged. Re-saving a Channel in between
 * clears its flag, because the constructor never sets isNonValid.
 */
package com.caldara.tapwrench.models;

import com.caldara.tapwrench.util.BaseMediaItem;
import com.caldara.tapwrench.util.MediaItemHelpers;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Channel extends RealmObject implements BaseMediaItem{

    @PrimaryKey
    private long channelId;
    /**
     * Groups channels from the same page part, so they can be invalidated and swept together.
     */
    private long pagePartId;
    @Required
    private String name;
    @Required
    private String subtitle;
    @Required
    private String detail;
    /**
     * Derived during parsing as the sum of every series' episode count plus the number of
     * standalone episodes.
     */
    private long totalEpisodes;
    private RealmList<Series> series;
    private RealmList<Episode> standaloneEpisodes;
    private boolean isPendingPlayback;
    /**
     * Mark-and-sweep flag: invalidateItemsForChannelId sets it, and the removeNonValid methods
     * delete rows where it is true.
     */
    private boolean isNonValid;
    @Required
    private String imageFileKey;
    //example date range: 10/2015 - 11/2015
    private String episodesDateRange;
    //dateStamp used for sorting
    @Required
    private Date dateStamp;

    public Channel(){
        // Both lists start empty so that parsing can append to them and the count and image
        // fallbacks never meet null.
        series = new RealmList<>();
        standaloneEpisodes = new RealmList<>();
    }

    private Channel(JSONObject channelJson, JSONArray seriesJSON) throws JSONException {
        this();

        try {
            setChannelId(channelJson.getLong("MediaArchiveId"));
            setPagePartId(channelJson.getLong("PagePartId"));
            setName(MediaItemHelpers.sanitize(channelJson.getString("Name")));
            setSubtitle(MediaItemHelpers.sanitize(channelJson.getString("Subtitle")));
            setDetail(MediaItemHelpers.sanitize(channelJson.getString("Description")));
            setImageFileKey(MediaItemHelpers.sanitize(channelJson.getString("ImageFileKey")));

            // EpisodesDateRange is optional: if the key is missing, getString throws, the error is
            // only printed, and the range stays null.
            try {
                String episodesDateRange = MediaItemHelpers.sanitize(channelJson.getString("EpisodesDateRange"));
                setEpisodesDateRange(episodesDateRange);
            }catch (JSONException e){
                e.printStackTrace();
            }

            if(!MediaItemHelpers.isEmptyString(getEpisodesDateRange())){
                //example date range: 10/2015 - 11/2015
                if(getEpisodesDateRange().length() > 7){
                    String startingDateStr = getEpisodesDateRange().substring(0, 7);
                    Date startingDate = MediaItemHelpers.convertStringToDate(startingDateStr, "MM/yyyy");
                    setDateStamp(startingDate);
                }else {
                    Date startingDate = MediaItemHelpers.convertStringToDate(getEpisodesDateRange(), "MM/yyyy");
                    setDateStamp(startingDate);
                }
            }

            // Covers a missing or empty range and a conversion that returned null, so dateStamp, a
            // required field, is always set before saving.
            if(getDateStamp() == null){
                //simply set to current date becuase we dont have a date
                setDateStamp(new Date());
            }

            setTotalEpisodes(0);

            for (int i = 0; i < seriesJSON.length(); i++) {
                Series seriesObj = new Series(seriesJSON.getJSONObject(i));
                // Example: series holding 3 and 4 episodes plus 2 standalone episodes give 3 + 4 +
                // 2 = 9.
                setTotalEpisodes(getTotalEpisodes() + seriesObj.getEpisodes().size());
                getSeries().add(seriesObj);
                // The flag stays true once any child reports pending playback.
                setPendingPlayback(isPendingPlayback() | seriesObj.isPendingPlayback());
            }

            if(channelJson.has("StandaloneEpisodes")){
                JSONArray standaloneEpisodes = channelJson.getJSONArray("StandaloneEpisodes");
                for (int i = 0; i < standaloneEpisodes.length(); i++) {
                    Episode episodeObj = new Episode(standaloneEpisodes.getJSONObject(i));
                    getStandaloneEpisodes().add(episodeObj);
                    setPendingPlayback(isPendingPlayback() | episodeObj.hasPendingPlayback());
                }
                setTotalEpisodes(getTotalEpisodes() + getStandaloneEpisodes().size());
            }

        }catch (JSONException e){
            e.printStackTrace();
            // Rethrown after printing, so the factory methods see the failure, leave channel null
            // and return it.
            throw e;
        }
    }

    public static Channel channelFromJsonObject(JSONObject jsonObject){
            Channel channel = null;
            try {
                // Without a "Series" key nothing is parsed and null is returned.
                if (jsonObject.has("Series")) {
                    JSONArray seriesJSON = jsonObject.getJSONArray("Series");
                    channel = new Channel(jsonObject, seriesJSON);
                    // Only channels with at least one episode are saved. An empty channel is still
                    // returned, just not stored.
                    if(channel.getTotalEpisodes() > 0){
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(channel);
                            realm.commitTransaction();
                        } finally {
                            realm.close();
                        }
                    }
                }
            }catch (JSONException e){

            }

        return channel;
    }

    public static Channel channelFromJsonArray(JSONArray jsonArray){
        Channel channel = null;
        try {
            // Only the first array element's "Channel" object is read. An empty array throws here
            // and the method returns null.
            JSONObject channelObj = jsonArray.getJSONObject(0).getJSONObject("Channel");

            if(channelObj.has("Series") ){
                JSONArray seriesJSON = channelObj.getJSONArray("Series");
                channel = new Channel(channelObj, seriesJSON);
            }else{
                // When the channel object has no "Series" key, each element of the outer array is
                // parsed as a series instead.
                channel = new Channel(channelObj, jsonArray);
            }
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(channel);
                realm.commitTransaction();
            } catch (RuntimeException e) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                throw e;
            } finally {
                realm.close();
            }
        }catch (JSONException e){

        }
        return channel;
    }

    public static void invalidateItemsForPagePartId(long pagePartId){
        Realm realm = Realm.getDefaultInstance();
        try {
        RealmResults<Channel> channels = realm.where(Channel.class).equalTo("pagePartId", pagePartId).findAll();

        for(Channel channel : channels){
            // Each call opens its own Realm instance and runs its own transaction per channel.
            invalidateItemsForChannelId(channel.getChannelId());
        }
        } finally {
            realm.close();
        }
    }

    public static void removeNonValidItemsForPagePartId(long pagePartId){
        Realm realm = Realm.getDefaultInstance();
        try {
        RealmResults<Channel> channels = realm.where(Channel.class).equalTo("pagePartId", pagePartId).findAll();
        // Channel is left out of the types, so the child sweep keeps the channels themselves. They
        // are deleted below, only after their children.
        Class[] types = new Class[]{Episode.class, Series.class};
        for(Channel channel : channels){
            // These per-channel transactions all run and finish before this method begins its own
            // transaction.
            Channel.removeNonValidItemsForChannelId(channel.getChannelId(), types);
        }
        realm.beginTransaction();
        // Narrows the live query of this page part's channels to those still flagged, so channels
        // re-saved since invalidation survive.
        RealmResults<Channel> toBeDeleted = channels.where().equalTo("isNonValid", true).findAll();
        toBeDeleted.deleteAllFromRealm();
        realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    public static void invalidateItemsForChannelId(long channelId){
        Realm realm = Realm.getDefaultInstance();
        try {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Series and episodes are flagged by channelId even when no Channel row exists for
                // that id.
                Channel channel = realm.where(Channel.class).equalTo("channelId", channelId).findFirst();
                RealmResults<Series> seriesRealmResults = realm.where(Series.class).equalTo("channelId", channelId).findAll();
                for (Series series : seriesRealmResults) {
                    series.setNonValid(true);
                }

                RealmResults<Episode> episodes = realm.where(Episode.class).equalTo("channelId", channelId).findAll();
                for (Episode episode : episodes) {
                    episode.setNonValid(true);
                }

                if (channel != null) {
                    channel.setNonValid(true);
                }
            }
        });
        } finally {
            realm.close();
        }
    }

    public static void removeNonValidItemsForChannelId(long channelId, Class[] types){
        Realm realm = Realm.getDefaultInstance();
        try {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // A null types array sweeps Episode, Series and Channel. Each class given must
                // have fields named channelId and isNonValid, or the query fails.
                Class[] typesToClean = types;
                if (typesToClean == null) {
                    typesToClean = new Class[]{Episode.class, Series.class, Channel.class};
                }
                for (Class clazz : typesToClean) {
                    RealmResults<RealmObject> objects = realm.where(clazz).equalTo("channelId", channelId).equalTo("isNonValid", true).findAll();
                    objects.deleteAllFromRealm();
                }
            }
        });
        } finally {
            realm.close();
        }
    }

    public String getEpisodesDateRange() {
        return episodesDateRange;
    }

    public void setEpisodesDateRange(String episodesDateRange) {
        this.episodesDateRange = episodesDateRange;
    }

    public void setDateStamp(Date dateStamp){
        this.dateStamp = dateStamp;
    }

    @Override
    public Date getDateStamp() {
        return dateStamp;
    }

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public long getPagePartId() {
        return pagePartId;
    }

    public void setPagePartId(long pagePartId) {
        this.pagePartId = pagePartId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public long getTotalEpisodes() {
        return totalEpisodes;
    }

    public void setTotalEpisodes(long totalEpisodes) {
        this.totalEpisodes = totalEpisodes;
    }

    public RealmList<Episode> getStandaloneEpisodes() {
        return standaloneEpisodes;
    }

    public void setStandaloneEpisodes(RealmList<Episode> standaloneEpisodes) {
        this.standaloneEpisodes = standaloneEpisodes;
    }

    public String getImageFileKey() {
        //in instances were this object does not have level image file, pull a child's image
        if(!MediaItemHelpers.isEmptyString(imageFileKey)){
            return imageFileKey;
        }else if(getSeries().size() > 0){
            return getSeries().get(0).getImageFileKey();
        }
        return null;
    }

    public void setImageFileKey(String imageFileKey) {
        this.imageFileKey = imageFileKey;
    }

    public RealmList<Series> getSeries() {
        return series;
    }

    public void setSeries(RealmList<Series> series) {
        this.series = series;
    }

    public void setPendingPlayback(boolean isPendingPlayback){
        this.isPendingPlayback = isPendingPlayback;
    }

    public boolean isPendingPlayback(){
        return isPendingPlayback;
    }

    public void setNonValid(boolean isNonValid){
        this.isNonValid = isNonValid;
    }

    public boolean isNonValid(){
        return isNonValid;
    }

    /**
     * Recomputes the flag from stored children: any series flagged pending, or any standalone
     * episode with audioPlaybackPosition above 0. It queries the RealmLists and sets a field, so
     * it expects a managed Channel inside a write transaction.
     */
    public void updateHasPendingPlayback(){
        boolean hasPendingPlayback = false;
        RealmResults<Series> serieses = getSeries().where().equalTo("isPendingPlayback", true).findAll();
        hasPendingPlayback = serieses.size() > 0 ? true : false;

        RealmResults<Episode> episodes =getStandaloneEpisodes().where().greaterThan("audioPlaybackPosition", 0.00).findAll();
        hasPendingPlayback = hasPendingPlayback || episodes.size() > 0;

        setPendingPlayback(hasPendingPlayback);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Channel channel = (Channel) o;

        // Equality rests on channelId alone. Name, series and other fields are ignored.
        return (this.channelId == channel.getChannelId());

    }

    @Override
    public String toString() {
        return "Channel{" +
                "name='" + name + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", detail='" + detail + '\'' +
                ", imageFileKey='" + imageFileKey + '\'' +
                ", series=" + series +
                "} " + super.toString();
    }
}
