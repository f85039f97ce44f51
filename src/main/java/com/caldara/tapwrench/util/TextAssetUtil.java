/*
 * Reads a bundled asset file as UTF-8 text, returning an empty string when the file cannot be
 * opened or read; the error is only printed.
 */
package com.caldara.tapwrench.util;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;

public class TextAssetUtil {
	public static String getAssetContent(String fileName, AssetManager assetManager) {

		String assetContent = "";

		try {
			InputStream ims;
			ims = assetManager.open(fileName);
			assetContent = IOUtils.toString(ims, "UTF-8");
		}
		catch(IOException ex) {
			ex.printStackTrace();
		}

		return assetContent;
	}
}
