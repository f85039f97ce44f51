/*
 * Keeps favourite store IDs as one comma-joined string in the package-named private
 * SharedPreferences. The constructor loads the list, and save writes it back and then reloads it.
 */
package com.caldara.tapwrench.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class AppSettings {
    private Context context;
    private SharedPreferences settings;

    private enum SettingType {
        FAVORITE_STORES,
    }

    public ArrayList<Integer> favoriteStoreIDs;

    public AppSettings(Context context) {
        this.context = context;
        this.settings = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

        loadFromSettings();
    }

    /**
     * Parses each comma-separated token and skips any that are not integers. For example, 3,7,x
     * gives [3, 7], and the empty default gives an empty list.
     */
    private void loadFromSettings() {
        this.favoriteStoreIDs = new ArrayList<Integer>();
        String favString = settings.getString(SettingType.FAVORITE_STORES.toString(), "");
        String[] favs = favString.split(",");
        for (String fav : favs) {
            try {
                this.favoriteStoreIDs.add(Integer.parseInt(fav));
            } catch (NumberFormatException e) {}
        }
    }

    @SuppressLint("CommitPrefEdits")
    public void save() {
        SharedPreferences.Editor editor = settings.edit();

        // Joins the current list, so [3, 7] is stored as 3,7.
        editor.putString(SettingType.FAVORITE_STORES.toString(), StringUtils.join(favoriteStoreIDs, ","));

        this.commitChanges(editor);
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private void commitChanges(SharedPreferences.Editor editor) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            editor.commit();
        } else {
            editor.apply();
        }
        this.loadFromSettings();
    }

}
