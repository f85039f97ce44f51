// Small replacement for ZipResourceFile of Google Play's APK expansion zip library
// (com.android.vending.expansion.zipfile), written from TapWrench's callers (not the maker's code). Here because
// no registry reachable from this build serves that library. The entries of the expansion zips read together
// with java.util.zip, a later zip (the patch) overriding an earlier one (the main file).
package com.android.vending.expansion.zipfile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipResourceFile {
    private final List<File> zips;

    ZipResourceFile(List<File> zips) {
        this.zips = new ArrayList<>(zips);
    }

    /** The entry at this path, from the last zip holding it; FileNotFoundException when none does. */
    public InputStream getInputStream(String assetPath) throws IOException {
        for (int i = zips.size() - 1; i >= 0; i--) {
            final ZipFile zip = new ZipFile(zips.get(i));
            ZipEntry entry = zip.getEntry(assetPath);
            if (entry == null || entry.isDirectory()) {
                zip.close();
                continue;
            }
            return new FilterInputStream(zip.getInputStream(entry)) {
                @Override
                public void close() throws IOException {
                    try {
                        super.close();
                    } finally {
                        zip.close();
                    }
                }
            };
        }
        // A missing entry throws here, whereas the library's getInputStream returns null.
        throw new FileNotFoundException(assetPath + " is in no expansion file");
    }
}
