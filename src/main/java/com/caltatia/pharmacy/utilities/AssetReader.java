package com.caltatia.pharmacy.utilities;

import android.content.Context;
import android.content.res.AssetManager;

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
            // available() is used as the file size. This reads everything only if available() and
            // a single read() cover the whole asset.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // Callers get null when the asset cannot be opened or read.
            return null;
        }
    }

}
