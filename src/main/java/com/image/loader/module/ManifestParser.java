/*
 * Reads the app's own meta-data from the PackageManager and creates every class whose entry
 * carries the marker value. The modules come back in the key set's iteration order, which the code
 * does not sort. Any failure becomes an unchecked exception, so the caller gets either every
 * module or none.
 */
package com.image.loader.module;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the modules that the manifest names: application meta-data entries whose value is
 * "ImageModule", each key a class name.
 */
public class ManifestParser {

    private final Context context;

    public ManifestParser(Context context) {
        this.context = context;
    }

    public List<ImageModule> parse() {
        List<ImageModule> modules = new ArrayList<>();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // With no meta-data at all, the list stays empty.
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    // Calling equals on the constant skips entries with other or non-string values
                    // without a null check.
                    if ("ImageModule".equals(info.metaData.get(key))) {
                        // The class needs an accessible no-argument constructor; a class that
                        // exists but is not an ImageModule fails the cast with ClassCastException.
                        modules.add((ImageModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (ReflectiveOperationException | ClassCastException e) {
            // A missing class (a ReflectiveOperationException) and a failed cast both end as
            // IllegalArgumentException, as the loader test expects for an unknown name and for
            // String.
            throw new IllegalArgumentException("Unable to create ImageModule from the manifest", e);
        } catch (PackageManager.NameNotFoundException e) {
            // Failing to find the app's own package is reported as an illegal state, kept apart
            // from bad module names.
            throw new IllegalStateException(e);
        }
        return modules;
    }
}
