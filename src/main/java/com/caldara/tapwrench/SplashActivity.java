/*
 * Drives the launch screen. On each resume it installs the security provider, optionally waits two
 * seconds, then works out which runtime permissions the configured features need. It may show an
 * explanatory dialog and request the permissions, and it opens the home activity. The
 * isWaitingForUser flag holds back checkExpansionFilesAndContinueToApp until the permission step
 * has settled, and that method also waits while map expansion files download.
 */
package com.caldara.tapwrench;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.security.ProviderInstaller;
import com.caldara.tapwrench.shared.BaseActivityWithExpansionHandler;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivityWithExpansionHandler {
    protected static String TAG = SplashActivity.class.getName();
    private static final int REQUEST_CAMERA = 0;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final int REQUEST_LOCATION = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * This is the request code passed to requestPermissions; onRequestPermissionsResult does not
     * branch on it.
     */
    private final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 2;

    /**
     * Holds the permissions not yet granted, in the order they were added. When both the camera
     * and storage features are on, the two storage permissions appear twice.
     */
    protected ArrayList<String> permissionsList;
    /**
     * Holds readable labels, but only for missing permissions where addPermission returned false.
     * A non-empty list is what triggers the explanatory dialog.
     */
    protected ArrayList<String> permissionsNeeded;
    /**
     * Starts true, so an early call to checkExpansionFilesAndContinueToApp does nothing until
     * checkPermissions or a dialog button clears it.
     */
    private boolean isWaitingForUser = true;

    @Override
    protected void onResume() {
        super.onResume();

        // Runs before the permission check on every resume, not only on first launch.
        updateAndroidSecurityProvider();
        if (AppConfig.showExtendedSplashScreen()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkPermissions();
                }
            }, 2000);
        } else {
            checkPermissions();
        }
    }

    @Override
    protected void checkExpansionFilesAndContinueToApp() {
        // With maps in use and expansion files still downloading, this waits. Without maps it
        // continues as soon as the user step is done.
        if (!isWaitingForUser && (!AppConfig.usesMaps() || !mIsDownloadingExpansionFiles)) {
            startHomeActivity();
        }
    }

    protected Class getDrawerClass() {
        return DrawerNavigationActivity.class;
    }

    protected void startHomeActivity() {
        // The config is reloaded before the home intent is built, so the intent reflects current
        // settings.
        AppConfig.load(this);

        Intent intent = Helpers.getHomeActivityIntent(this, this.getDrawerClass());
        startActivity(intent);
    }

    private void continueToAppAndRequestPermissions(String[] permissions) {
        // The home activity is started first, and the permission request is then issued from this
        // activity.
        checkExpansionFilesAndContinueToApp();

        // An empty array skips the system request entirely.
        if (permissions.length > 0) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
        }
    }

    protected void buildPermissionsList() {
        // Both lists are recreated on each call, so permissions granted since the last resume drop
        // out.
        permissionsNeeded = new ArrayList<>();
        permissionsList = new ArrayList<>();

        if (AppConfig.usesMaps() || AppConfig.usesBeacons()) {
            // Fine location is needed by both maps and beacons, but it is requested once.
            if (!addPermission(permissionsList, Manifest.permission.ACCESS_FINE_LOCATION)) {
                permissionsNeeded.add("Location & GPS Data");
            }
        }

        if (AppConfig.usesCamera()) {
            if (!addPermission(permissionsList, Manifest.permission.CAMERA)) {
                permissionsNeeded.add("Device Camera");
            }
            // The camera feature also asks for storage access so pictures can be saved and read.
            if (!addPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionsNeeded.add("Save pictures to storage");
            }
            if (!addPermission(permissionsList, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permissionsNeeded.add("Read pictures for photobooth");
            }
        }

        if (AppConfig.usesStorage()) {
            if (!addPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Unlike the camera labels, the storage labels come from AppConfig.
                permissionsNeeded.add(AppConfig.reasonToWriteToStorage());
            }

            if (!addPermission(permissionsList, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permissionsNeeded.add(AppConfig.reasonToReadFromStorage());
            }
        }
    }

    private void checkPermissions() {
        buildPermissionsList();

        Log.d(TAG, "checkPermissions");
        Log.d(TAG, this.permissionsList.toString());

        // There are three outcomes. If nothing is missing, the app continues. If some permissions
        // are missing but all have a rationale, the request is made directly. If any label is
        // collected, a dialog appears first. For example, a never-asked camera permission usually
        // has no rationale, so it gets a label and the dialog.
        if (this.permissionsList.size() > 0) {
            if (this.permissionsNeeded.size() > 0) {
                // The labels are joined with commas. For example, "Device Camera" and "Save
                // pictures to storage" give "You need to grant access to Device Camera, Save
                // pictures to storage."
                String message = "You need to grant access to " + permissionsNeeded.get(0);
                for (int i = 1; i < permissionsNeeded.size(); i++) {
                    message = message + ", " + permissionsNeeded.get(i);
                }

                message = message + ".";

                showMessageOKCancel(message,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The flag must be cleared before continuing, or
                                // checkExpansionFilesAndContinueToApp would return without
                                // starting the home activity.
                                isWaitingForUser = false;
                                continueToAppAndRequestPermissions(permissionsList.toArray(new String[permissionsList.size()]));
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel continues into the app without requesting any permission.
                                isWaitingForUser = false;
                                checkExpansionFilesAndContinueToApp();
                            }
                        });

                return;
            }
            isWaitingForUser = false;
            continueToAppAndRequestPermissions(permissionsList.toArray(new String[permissionsList.size()]));
            return;
        }
        // Nothing is missing, so the app can continue immediately.
        isWaitingForUser = false;

        checkExpansionFilesAndContinueToApp();
    }


    /**
     * The dialog cannot be dismissed by back or an outside tap, so the user must press a button
     * and one of the listeners clears isWaitingForUser.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", cancelListener)
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Adds the permission to the list when it is not granted. Returns true when it is granted or
     * when a rationale should be shown, and false only when it is missing and no rationale
     * applies.
     */
    protected boolean addPermission(List<String> permissionsList, String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);

            // Check for Rationale Option
            return ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The grant results are not inspected, and the launch flow never waits for them.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Installs a new security provider.
     */
    private void updateAndroidSecurityProvider() {
        try {
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException e) {
            // Prompt the user to install/update/enable Google Play services.
            Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(e.getConnectionStatusCode(), this, 0);
            // getErrorDialog can return null for some status codes, hence the check.
            if (errorDialog != null) {
                errorDialog.show();
            }
        } catch (GooglePlayServicesNotAvailableException e) {
            // When Play services are unavailable, the failure is only logged and launch goes on.
            Log.e("SecurityException", "Google Play Services not available.");
        }
    }
}
