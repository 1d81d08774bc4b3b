/* Stand-in for the maker's SDK (not available): serializable objects kept on disk by key. */
package com.solnerio.sdk.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class MLLCache {
    private final File dir;

    private MLLCache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static MLLCache get(Context context) {
        return get(context, "MLLCache");
    }

    public static MLLCache get(Context context, String name) {
        return new MLLCache(new File(context.getCacheDir(), name));
    }

    private File file(String key) {
        return new File(dir, Integer.toHexString(key.hashCode()));
    }

    public void put(String key, Serializable value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            file(key).delete();
        }
    }

    /** The object stored under key, or null when there is none or it can't be read. */
    public Object getAsObject(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
