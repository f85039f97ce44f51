package com.caldara.tapwrench.shared;

import android.os.Bundle;
import android.util.Log;

import com.android.vending.expansion.zipfile.APKExpansionSupport;
import com.android.vending.expansion.zipfile.ZipResourceFile;
import com.caldara.tapwrench.util.AppConfig;

import java.io.IOException;

/**
 * First screen of an app whose maps read their offline tiles from the APK expansion file (the .obb zip in
 * the app's obb folder, see LocationsMapModuleConfig). It looks the expansion file up when created. There is
 * no downloader for a missing file here, so mIsDownloadingExpansionFiles stays unset and the app goes on
 * without the tiles; the subclass continues to the app in checkExpansionFilesAndContinueToApp().
 */
public abstract class BaseActivityWithExpansionHandler extends BaseActivity {
    private static final String TAG = "ExpansionHandler";
    // Main expansion file version, as LocationsMapModuleConfig reads it
    protected static final int EXPANSION_MAIN_VERSION = 70000030;

    protected boolean mIsDownloadingExpansionFiles;
    protected ZipResourceFile mExpansionFile;

    protected abstract void checkExpansionFilesAndContinueToApp();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only apps that use maps look for the file; for the others mExpansionFile stays null.
        if (AppConfig.usesMaps()) {
            try {
                // Patch version 0 asks for the main file only, so no patch file is looked up.
                mExpansionFile = APKExpansionSupport.getAPKExpansionZipFile(getApplicationContext(), EXPANSION_MAIN_VERSION, 0);
            } catch (IOException e) {
                // A read failure is only logged. mExpansionFile stays null, so the warning below
                // fires too and the app goes on.
                Log.e(TAG, "Reading the expansion file failed", e);
            }
            if (mExpansionFile == null) {
                Log.w(TAG, "No expansion file delivered: the maps go without their offline tiles");
            }
        }
    }
}
