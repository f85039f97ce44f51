/*
 * Adds Bluetooth and location to the permissions the base splash screen requests. After a
 * permission result, if Bluetooth admin is held, it turns the Bluetooth adapter on and asks the
 * application to subscribe to beacon messages.
 */
package com.caldara.tapwrench.beacons;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.caldara.tapwrench.SplashActivity;

public class BeaconSplashActivity extends SplashActivity {

    protected static String TAG = BeaconSplashActivity.class.getName();

    private BluetoothAdapter bluetoothAdapter;
    private final int BLUETOOTH_CODE = 101;
    private Intent backgroundServiceIntent;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void buildPermissionsList() {

        super.buildPermissionsList();

        if (!addPermission(permissionsList, Manifest.permission.BLUETOOTH_ADMIN))
            permissionsNeeded.add("Bluetooth");

        if (!addPermission(permissionsList, Manifest.permission.ACCESS_FINE_LOCATION))
            permissionsNeeded.add("Location");

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Checks the current grant state rather than grantResults, so this branch runs after any
        // permission result, for any requestCode, while Bluetooth admin is held.
        if (ContextCompat.checkSelfPermission(this,
            Manifest.permission.BLUETOOTH_ADMIN
        ) == PackageManager.PERMISSION_GRANTED
        ) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // Devices without Bluetooth return a null adapter; the subscribe call below still
            // runs.
            if (bluetoothAdapter != null)
                bluetoothAdapter.enable();

            startListeningForBeacons();
        }
    }

    private void startListeningForBeacons() {
        // The cast requires the manifest's application class to be BeaconApplication or a
        // subclass; otherwise it throws ClassCastException.
        BeaconApplication app = (BeaconApplication) getApplication();
        app.startListeningForNearbyMessages();
    }
}
