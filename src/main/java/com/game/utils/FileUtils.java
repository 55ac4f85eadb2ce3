/*
 * Copies one bundled asset out to a path on disk, using a lazily created single instance that
 * keeps the Context it was first given.
 */
package com.game.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    private static FileUtils instance;
    private final Context context;

    private FileUtils(Context context) {
        this.context = context;
    }

    /**
     * Later calls ignore their context argument and reuse the instance built with the first one.
     */
    public static FileUtils getInstance(Context context) {
        if (instance == null) {
            instance = new FileUtils(context);
        }
        return instance;
    }

    /**
     * Copies one asset to the given path, making its folders and replacing the file there.
     */
    public void copyAssetsToSD(String assetName, String path) throws IOException {
        File file = new File(path);
        // The result of mkdirs is ignored; if the folder cannot be made, the FileOutputStream
        // constructor throws instead.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(file)) {
            // Copies in 8 KiB chunks and writes only the count actually read, so the final partial
            // chunk adds no padding; try-with-resources closes both streams even when a read or
            // write throws.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
