package com.caldara.tapwrench.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {
    private static final String TAG = "FileUtil";

    /**
     * Copies an asset into the app's files directory; returns the copy, or null when the asset
     * isn't bundled or can't be copied.
     */
    public static File copyToDataDirectory(Context context, String filename) {
        // A missing asset is logged at debug level and a failed copy as an error; both return
        // null, so the caller cannot tell them apart.
        InputStream in;
        try {
            in = context.getAssets().open(filename);
        } catch (IOException e) {
            Log.d(TAG, "Asset not found: " + filename);
            return null;
        }
        try {
            return copyFromInputStreamToDataDirectory(context, filename, in);
        } catch (IOException e) {
            Log.e(TAG, "Copying " + filename + " failed: " + e);
            return null;
        }
    }

    /**
     * Writes the stream to a file of that name in the app's files directory and closes the stream;
     * returns the file, or null when there is no stream.
     */
    public static File copyFromInputStreamToDataDirectory(Context context, String filename, InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        // The filename may contain subdirectories; for example, "a/b.json" becomes files/a/b.json,
        // which is why the parent is created.
        File destination = new File(context.getFilesDir().getPath() + "/" + filename);
        File parent = destination.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // FileOutputStream truncates an existing file of the same name.
        OutputStream out = new FileOutputStream(destination);
        try {
            byte[] buffer = new byte[8192];
            int read;
            // read may fill only part of the buffer, so only `read` bytes are written; -1 marks
            // the end of the stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } catch (IOException e) {
            // The partial file is deleted so no truncated copy is left behind, and the exception
            // still reaches the caller.
            out.close();
            destination.delete();
            throw e;
        } finally {
            // The input stream is closed whether the copy succeeds or fails.
            in.close();
        }
        out.close();
        return destination;
    }
}
