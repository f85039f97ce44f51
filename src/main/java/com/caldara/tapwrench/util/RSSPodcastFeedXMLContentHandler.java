/*
 * SAX handler that builds RSSPodcast episodes from a podcast feed, using element names from an
 * RSSPodcastConfig that must be set with setPodcastFeed before parsing. Text is buffered between
 * each start and end tag, then routed by case-insensitive tag name into the episode in progress.
 * That episode is added to the list when its item tag closes. An image URL is tracked apart from
 * episodes, so an image read outside any item is remembered and stamped onto each later episode.
 */
package com.caldara.tapwrench.util;

import com.caldara.tapwrench.rss_podcast.RSSPodcast;
import com.caldara.tapwrench.rss_podcast.RSSPodcastConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang3.math.NumberUtils;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class RSSPodcastFeedXMLContentHandler extends DefaultHandler {

    private List<RSSPodcast> rssPodcasts = new ArrayList<RSSPodcast>();

    private RSSPodcast tempPodcast;
    private String tempVal;

    /**
     * The last image URL read anywhere in the feed. It is reset to empty when the image-URL tag
     * opens, filled when the image-URL-attribute tag closes, and copied into each episode as it
     * closes.
     */
    private String thumbnailImageUrl;

    private RSSPodcastConfig podcastFeed;

    private Map<DateFormatType, SimpleDateFormat> dateFormats;

    private StringBuffer buffer;

    private static final  String HTML_PATTERN = "<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>";
    private static Pattern pattern = Pattern.compile(HTML_PATTERN);


    public RSSPodcastFeedXMLContentHandler() {
        super();
    }

    public void setPodcastFeed(RSSPodcastConfig podcastFeed) {
        this.podcastFeed = podcastFeed;
    }


    public List<RSSPodcast> getRssPodcasts() {
        return rssPodcasts;
    }

    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        tempVal = "";
        buffer = new StringBuffer();
        if (qName.equalsIgnoreCase(podcastFeed.getParamForPodcast())) {
            tempPodcast = new RSSPodcast();
        }
        if (qName.equalsIgnoreCase(podcastFeed.getParamForPodcastImageUrl())) {
            thumbnailImageUrl = "";
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        String chars = new String(ch, start, length);
        if(buffer != null && chars.length()>0) buffer.append(chars);
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        tempVal = buffer.toString();
        // Checked before the open-episode test, so an image URL outside any item is still
        // captured. Other tags that close with no episode open are ignored.
        if (qName.equalsIgnoreCase(podcastFeed.getParamForPodcastImageUrlAttribute())) {
            thumbnailImageUrl = tempVal;
        }
        else if(tempPodcast == null) {
            return;
        }

        if (qName.equalsIgnoreCase(podcastFeed.getParamForPodcast())) {
            // Takes the most recent image URL read before this item closed, whether it came from
            // feed level or from inside the item.
            tempPodcast.setImageUrl(thumbnailImageUrl);
            rssPodcasts.add(tempPodcast);
            tempPodcast = null;
        } else if (qName.equalsIgnoreCase(podcastFeed.getParamForPodcastAuthor())) {
            tempPodcast.setAuthor(tempVal);
        } else if (qName.equalsIgnoreCase(podcastFeed.getParamForPodcastTitle())) {
            tempPodcast.setTitle(tempVal);
        } else if (qName.equalsIgnoreCase(podcastFeed.getParamForPodcastURL())) {
            tempPodcast.setUrl(tempVal);
        } else if (qName.equalsIgnoreCase(podcastFeed.getParamForPodcastDate())) {

            // Tries a textual zone such as GMT first, then an ISO offset written directly after
            // the seconds. The date stays null if neither pattern matches.
            Date date = convertStringToDate(tempVal,DateFormatType.RSS_PODCAST_FORMAT);
            if(date == null) {
                date = convertStringToDate(tempVal,DateFormatType.RSS_PODCAST_FORMAT_2);
            }

            tempPodcast.setDate(date);

        } else if (qName.equalsIgnoreCase(podcastFeed.getParamForPodcastDescription())) {

            tempPodcast.setPodcastDescription(tempVal);

        } else if (qName.equalsIgnoreCase(podcastFeed.getParamForPodcastDuration())) {

            tempPodcast.setDuration(tempVal);

        } else if(qName.equalsIgnoreCase(podcastFeed.getParamForPodcastId())) {

            // NumberUtils.isNumber also accepts decimals, exponents and hex forms that
            // Long.parseLong rejects. For example, 12.5 passes the check, parseLong throws, and
            // the numeric id stays unset, while the episode id still gets the raw text.
            if(NumberUtils.isNumber(tempVal)) {
                try {
                    tempPodcast.setId(Long.parseLong(tempVal));
                } catch (NumberFormatException e) {
                    // id is not a plain integer; keep only the episode id
                }
            }

            tempPodcast.setEpisodeId(tempVal);
        }
    }

    public static boolean hasHTMLTags(String attribute){

        return attribute.contains("<h") || attribute.contains("<img") || attribute.contains("/>");

    }


    // Date Handling:
    protected Date convertStringToDate(String string, DateFormatType format) {

        SimpleDateFormat dateFormat = getDateFormat(format);

        if(dateFormat == null) {
            return null;
        }

        Date date = null;

        try {
            date = dateFormat.parse(string);
        } catch (ParseException e) {

        }
        return date;
    }

    /**
     * Lazily builds and caches one Locale.US formatter per enum constant, so month and day names
     * parse in English whatever the device locale.
     */
    private SimpleDateFormat getDateFormat(DateFormatType format) {
        // init once
        if(dateFormats == null) {
            dateFormats = new HashMap<>();
            for(DateFormatType f : DateFormatType.values()) {
                dateFormats.put(f, new SimpleDateFormat(f.format, Locale.US));
            }
        }
        return dateFormats.get(format);
    }

    protected enum DateFormatType {
        DATE_TIME("M d, yyyy 'at' h:mm a"),
        DATE_LONG("E, M d, yyyy"),
        DATE_MEDIUM("M d"),
        DATE_SHORT("MMM dd"),
        TIME("h:mm a"),
        DATE_TIME_SITEWRENCH("yyyy-MM-dd'T'HH:mm:ss'Z'"),
        DATE_TIME_TWITTER_TWEETS("EEE MMM dd HH:mm:ss '+0000' yyyy"),
        DATE_TIME_TWITTER_MENTIONS("EEE, dd MMM yyyy HH:mm:ss '+0000'"),
        DATE_TIME_FACEBOOK("yyyy-MM-dd'T'HH:mm:ss+0000"),
        DATE_TIME_UNIVERSAL("yyyy-MM-dd'T'HH:mm:ss"),
        RSS_PODCAST_FORMAT("EEE, dd MMM yyyy HH:mm:ss z"),
        RSS_PODCAST_FORMAT_2("EEE, dd MMM yyyy HH:mm:ssX");


        public String format;

        DateFormatType(String format) {

            this.format = format;
        }
    }

}
