/*
 * SAX handler that turns an RSS-style XML stream into NewsArticleFromRSS objects, using element
 * names from an RSSNewsConfig that must be set with setNewsFeed before parsing. Each start tag
 * opens a fresh text buffer and characters fills it. endElement then copies the text into the
 * matching field of the article in progress, comparing tag names case-insensitively. An article
 * opens on its object tag and is appended when that tag closes; getArticles hands back that list.
 */
package com.caldara.tapwrench.util;

import com.caldara.tapwrench.configs.RSSNewsConfig;
import com.caldara.tapwrench.news_from_rss.NewsArticleFromRSS;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class RSSFeedXMLContentHandler extends DefaultHandler {

    private List<NewsArticleFromRSS> articleFromRSSList = new ArrayList<NewsArticleFromRSS>();

    private NewsArticleFromRSS tempArticle;
    private String tempVal;

    /**
     * Replaced at every start tag, so endElement sees only the text since the most recent opening
     * tag. A parent element with children loses any text that came before its last child.
     */
    private StringBuffer buffer;

    private RSSNewsConfig newsFeed;

    private Map<DateFormatType, SimpleDateFormat> dateFormats;

    private static final  String HTML_PATTERN = "<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>";
    private static Pattern pattern = Pattern.compile(HTML_PATTERN);


    public RSSFeedXMLContentHandler() {
        super();
    }

    public void setNewsFeed(RSSNewsConfig newsFeed) {
        this.newsFeed = newsFeed;
    }

    public List<NewsArticleFromRSS> getArticles() {
        return articleFromRSSList;
    }


    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        tempVal = "";
        buffer = new StringBuffer();
        if (qName.equalsIgnoreCase(newsFeed.getTagForArticleObject())) {
            tempArticle = new NewsArticleFromRSS();
        }

        // For the media tag, the configured attribute value is seeded into the buffer, so any text
        // content of the element is appended after it.
        if(qName.equalsIgnoreCase(newsFeed.getTagForArticleMedia())) {
            String mediaValue = attributes.getValue(newsFeed.getAttributeForArticleMedia());
            if(mediaValue == null) {
                mediaValue = "";
            }
           buffer.append(mediaValue);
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
        // Tags that close while no article is open are ignored, so feed-level tags that share
        // names with article tags touch no article.
        if(tempArticle == null) return;
        if (qName.equalsIgnoreCase(newsFeed.getTagForArticleObject())) {
            articleFromRSSList.add(tempArticle);
            tempArticle = null;
        } else if (qName.equalsIgnoreCase(newsFeed.getTagForArticleAuthor())) {
            tempArticle.setAuthor(tempVal);
        } else if (qName.equalsIgnoreCase(newsFeed.getTagForArticleTitle())) {
            tempArticle.setTitle(tempVal);
        } else if (qName.equalsIgnoreCase(newsFeed.getTagForArticleURL())) {
            tempArticle.setUrl(tempVal);
        } else if (qName.equalsIgnoreCase(newsFeed.getTagForArticlePreview())) {

            tempArticle.setPreview(AppConfig.fromHtml(tempVal).toString().replaceAll("\\n",""));

        } else if (qName.equalsIgnoreCase(newsFeed.getTagForArticleMedia())) {


            // When the media text looks like HTML, the URL is cut from just after the first src="
            // up to the next quote. For example, <img src="a.jpg"/> gives start 10 and end 15, so
            // a.jpg. Without src=", indexOf gives -1, start becomes 4 and end -1, and the media
            // URL stays unset.
            if(tempVal != null && hasHTMLTags(tempVal)) {
                int start = tempVal.indexOf("src=\"") + 5;
                int end = start < 5 ? -1 : tempVal.indexOf("\"", start);
                if(end >= 0) {
                    String imageURL = tempVal.substring(start, end);
                    tempArticle.setMediaURL(imageURL);
                }
            }
            else {
                tempArticle.setMediaURL(tempVal);
            }


        } else if (qName.equalsIgnoreCase(newsFeed.getTagForArticlePublishedDate())) {

            // Tries the zone-less ISO-style pattern first, then the comma-separated day-name
            // pattern with a literal +0000 read as UTC. The date is null if neither pattern
            // parses.
            Date date = convertStringToDate(tempVal,DateFormatType.DATE_TIME_UNIVERSAL);
            if(date == null) {
                date = convertStringToDate(tempVal,DateFormatType.DATE_TIME_TWITTER_MENTIONS);
            }
            tempArticle.setDate(date);
        }
    }

    /**
     * Counts a value as HTML if it contains <h, <img or />. Any tag starting with h counts too.
     */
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
     * Builds one Locale.US formatter per enum constant on first use and reuses them. Patterns
     * containing +0000 get the UTC zone, since that offset is matched as literal text rather than
     * parsed as a zone.
     */
    private SimpleDateFormat getDateFormat(DateFormatType format) {
        // init once
        if(dateFormats == null) {
            dateFormats = new HashMap<>();
            for(DateFormatType f : DateFormatType.values()) {
                SimpleDateFormat sdf = new SimpleDateFormat(f.format, Locale.US);
                if(f.format.contains("+0000")) {
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                }
                dateFormats.put(f, sdf);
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
        DATE_TIME_UNIVERSAL("yyyy-MM-dd'T'HH:mm:ss");

        public String format;

        DateFormatType(String format) {

            this.format = format;
        }
    }

}
