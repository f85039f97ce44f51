/*
 * Adds to the shared helpers a builder that turns a JSON location record into one display address
 * string.
 */
package com.caldara.tapwrench.exhibits_v2;

import androidx.annotation.NonNull;

import com.caldara.tapwrench.util.StringUtil;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Helpers extends com.caldara.tapwrench.shared.Helpers {

    @NonNull
    public static String getAddressFromData(@NonNull JSONObject json) throws JSONException {
        String addressString;

        String address = "";
        if (json.has("Address")) {
            address = json.getString("Address");
        }
        String city = "";
        if (json.has("City")) {
            city = json.getString("City");
        }
        String state = "";
        if (json.has("State")) {
            state = json.getString("State");
        }
        String postalCode = "";
        if (json.has("PostalCode")) {
            postalCode = json.getString("PostalCode");
        }

        // A FullAddress key wins outright; otherwise Address, City, State and PostalCode are
        // joined, each skipped when absent or empty. Trace with all four as A, C, S and P: "A,"
        // then "A, C," then "A, C, S" then "A, C, S P". With none present the result is empty.
        if (json.has("FullAddress")) {
            addressString = json.getString("FullAddress");
        } else {
            addressString = "";
            if (!StringUtil.isNullOrEmpty(address)) {
                addressString = String.format(Locale.US,"%s,", address);
            }
            if (!StringUtil.isNullOrEmpty(city)) {
                addressString = String.format(Locale.US,"%s %s,", addressString.trim(), city);
            }
            if (!StringUtil.isNullOrEmpty(state)) {
                addressString = String.format(Locale.US,"%s %s", addressString.trim(), state);
            }
            if (!StringUtil.isNullOrEmpty(postalCode)) {
                addressString = String.format(Locale.US,"%s %s", addressString.trim(), postalCode);
            }
        }

        return addressString;
    }
}
