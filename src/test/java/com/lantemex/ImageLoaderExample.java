/*
 * Prints what the loader makes of one image file, read once as a stream and once as a file
 * descriptor, and of an optional URL. It then empties the loader's memory. Native graphics mode
 * lets real image bytes decode, and the inputs come from system properties.
 */
package com.lantemex;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;

/**
 * The image loader's example, run by the README's command; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderExample {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ImageLoader loader = ImageLoader.getInstance(context);
        // The image property is required, since new File(null) throws NullPointerException.
        File file = new File(System.getProperty("image"));
        // The same File goes through both loaders; the stream result is kept for the pool step
        // below.
        Bitmap image = loader.getModelLoaders(InputStream.class, Bitmap.class)
                .decode(ImageLoader.getStreamLoader(File.class, context).load(file));
        System.out.println(file + " as a stream: " + size(image));
        System.out.println(file + " as a file descriptor: " + size(loader.getModelLoaders(ParcelFileDescriptor.class,
                Bitmap.class).decode(ImageLoader.getFileDescriptorLoader(File.class, context).load(file))));
        String url = System.getProperty("url");
        // Without the url property, the network step is skipped.
        if (url != null) {
            System.out.println(url + ": " + size(loader.getModelLoaders(InputStream.class, Bitmap.class)
                    .decode(ImageLoader.getStreamLoader(String.class, context).load(url))));
        }
        // Returning the decoded bitmap gives the pool something to hold, so the trim and clear
        // below change the printed size.
        loader.getBitmapPool().put(image);
        // These calls run on the test's main thread; from any other thread they throw
        // IllegalArgumentException.
        loader.trimMemory(ComponentCallbacks2.TRIM_MEMORY_MODERATE);
        loader.clearMemory();
        System.out.println("Memory trimmed and cleared; the bitmap pool holds " + loader.getBitmapPool().size() + " bytes");
    }

    private static String size(Bitmap bitmap) {
        // A null bitmap prints as not an image instead of throwing.
        return bitmap == null ? "not an image" : bitmap.getWidth() + "x" + bitmap.getHeight();
    }
}
