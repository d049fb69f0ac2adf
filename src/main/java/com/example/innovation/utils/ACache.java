package com.example.innovation.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 功能描述:本地对象缓存，每个 key 存为缓存目录 ACache 下的一个序列化文件（如搜索历史）
 */
public class ACache {
    private final File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
    }

    public static ACache get(Context context) {
        // Each call makes a new instance over the same directory. No state is kept in memory, so
        // all instances see the same files.
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    private File getFile(String key) {
        // Keys with equal hashCode share one file, e.g. "Aa" and "BB" both hash to 2112, so one
        // overwrites the other.
        return new File(mCacheDir, String.valueOf(key.hashCode()));
    }

    /**
     * value and everything it references must be Serializable. Otherwise the write fails and is
     * only logged.
     */
    public void put(String key, Serializable value) {
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(new FileOutputStream(getFile(key)));
            oos.writeObject(value);
        } catch (Exception e) {
            // A failed write can leave a partial file, which getAsObject then reads back as null.
            e.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * 取不到或读不出时返回 null
     */
    public Object getAsObject(String key) {
        File file = getFile(key);
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(new FileInputStream(file));
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public boolean remove(String key) {
        // Returns false when no file existed for the key.
        return getFile(key).delete();
    }
}
