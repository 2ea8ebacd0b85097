/*
 * Keeps values as one file per key under the app's cache directory, through a single instance for
 * the whole process. Strings and serialized objects go through the same raw write and read path
 * and are told apart only by the getter used. I/O failures never throw: failed writes are logged
 * and dropped, and failed reads give null.
 */
package com.cydetia.view.ncgjsd.common.utils;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;

/**
 * 文件缓存：每个键一个文件，放在应用缓存目录的 ACache 下. Strings are stored as UTF-8 text,
 * other values as serialized objects, so a value is read back with the getter matching how it was
 * put.
 */
public class ACache {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static ACache sInstance;

    private final File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
        mCacheDir.mkdirs();
    }

    /**
     * Synchronized so two threads calling get first cannot build two instances; only the
     * application context is kept, so no activity is held.
     */
    public static synchronized ACache get(Context context) {
        if (sInstance == null) {
            sInstance = new ACache(new File(context.getApplicationContext().getCacheDir(), "ACache"));
        }
        return sInstance;
    }

    public void put(String key, String value) {
        // A null value throws here, before any file is touched.
        write(key, value.getBytes(UTF_8));
    }

    public void put(String key, Serializable value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            // Closing flushes the object stream so toByteArray holds the whole object; if
            // serialization fails, write is never reached and an older file for the key stays as
            // it was.
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            write(key, bytes.toByteArray());
        } catch (IOException e) {
            LogUtil.print("ACache", "put " + key + ": " + e);
        }
    }

    /**
     * Null when nothing is cached under key.
     */
    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, UTF_8);
    }

    /**
     * Null when nothing is cached under key or the entry is not a serialized object.
     */
    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        // Any failure ends as null, including an entry stored as a string, whose bytes lack the
        // stream header.
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    public boolean remove(String key) {
        // False when no file existed for the key or it could not be deleted.
        return new File(mCacheDir, fileName(key)).delete();
    }

    public void clear() {
        // listFiles gives null when the directory is missing, and clear then does nothing.
        File[] files = mCacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private void write(String key, byte[] data) {
        // Recreates the directory in case it has disappeared since the constructor made it.
        mCacheDir.mkdirs();
        try {
            // FileOutputStream truncates the file, so each put replaces the whole earlier entry
            // for the key.
            FileOutputStream out = new FileOutputStream(new File(mCacheDir, fileName(key)));
            try {
                out.write(data);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            LogUtil.print("ACache", "write " + key + ": " + e);
        }
    }

    private byte[] read(String key) {
        File file = new File(mCacheDir, fileName(key));
        // A missing file and a read error both give null, so callers cannot tell them apart.
        if (!file.exists()) {
            return null;
        }
        try {
            FileInputStream in = new FileInputStream(file);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                // Reads in 4 KB chunks until end of file, so an entry of any size comes back
                // whole.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The key's bytes in hex, so characters such as "/" never reach the file name.
     */
    private static String fileName(String key) {
        // For example, key "ab" has bytes 61 62 and becomes file name "6162"; different keys
        // always give different names.
        return HexUtil.encodeHexStr(key.getBytes(UTF_8));
    }
}
