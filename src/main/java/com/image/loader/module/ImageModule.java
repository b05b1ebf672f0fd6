/*
 * Implementations are created by ManifestParser through a no-argument constructor; the loader test
 * sees applyOptions, then registerComponents, once each.
 */
package com.image.loader.module;

import android.content.Context;

import com.lantemex.ImageBuilder;
import com.lantemex.ImageLoader;

// The app's own, named in its manifest as application meta-data with the value "ImageModule".
public interface ImageModule {

    void applyOptions(Context context, ImageBuilder builder);

    void registerComponents(Context context, ImageLoader imageLoader);
}
