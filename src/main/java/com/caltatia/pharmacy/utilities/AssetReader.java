/*
 * Loads a whole asset file as UTF-8 text; readAsset only resolves the context's AssetManager and
 * hands off to readAssetText, which copies the stream into memory in 8 KB chunks.
 */
package com.caltatia.pharmacy.utilities;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetReader {
    public static String readAsset(Context context, String fileName) {
        AssetManager assetManager = context.getAssets();
        return readAssetText(assetManager, fileName);
    }

    public static String readAssetText(AssetManager assetManager, String fileName) {
        try {
            InputStream inputStream = assetManager.open(fileName);
            // Reads until the stream ends.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = inputStream.read(chunk)) != -1; ) buffer.write(chunk, 0, n);
            inputStream.close();
            return buffer.toString("UTF-8");
        } catch (IOException e) {
            // Any failure to open or read the asset is printed and turned into a null result, so
            // callers must check for null.
            e.printStackTrace();
            return null;
        }
    }

}
