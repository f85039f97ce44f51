package com.caldara.tapwrench.util;

import android.content.pm.PackageManager;

public class PermissionUtil {

    /**
     * Returns true only if the array is non-empty and every entry is PERMISSION_GRANTED.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if(grantResults.length < 1){
            return false;
        }

        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
