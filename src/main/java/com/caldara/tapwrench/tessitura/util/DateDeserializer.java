/*
 * Parses UTC timestamp strings from JSON into Date values for Gson, accepting either whole seconds
 * or a fractional part of any length, which it normalizes to exactly three millisecond digits
 * before parsing.
 */
package com.caldara.tapwrench.tessitura.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateDeserializer implements JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String utcString = json.getAsString();
        SimpleDateFormat formatter;
        String[] millisecsplit = utcString.split("\\.");

        if (millisecsplit.length > 1) {
            // Right pad the fractional seconds with zeros to three digits and end with "Z"
            formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            millisecsplit[1] = millisecsplit[1].replace("Z", "");
            // The fraction is cut or right-padded to three digits so SSS reads it as milliseconds:
            // "5Z" becomes "500" (half a second, not 5 ms) and "1234567Z" becomes "123"; the Z
            // appended next sits after the parsed fields, and DateFormat.parse(String) ignores
            // trailing unparsed text.
            millisecsplit[1] = String.format("%-3s", millisecsplit[1]).replace(' ', '0').substring(0, 3);
            millisecsplit[1] = millisecsplit[1] + "Z";
            utcString = millisecsplit[0] + "." + millisecsplit[1];
        } else {

            formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        }

        try {

            // The fields are read as UTC wall-clock time, whatever the device's default zone is.
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = formatter.parse( utcString );
            return date;
        } catch (ParseException e) {
            throw new JsonParseException( e.getMessage() );
        }
    }
}
