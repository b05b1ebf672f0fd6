/*
 * Tests the loader's shared instance and registries under Robolectric with native graphics, so PNG
 * and GIF bytes really encode and decode. setUp clears the private static instance by reflection,
 * so each getInstance builds a new loader and runs the manifest's modules again. Helpers push
 * models through the stream and file-descriptor loaders, and one local HTTP server covers the
 * network models. Tests cover module setup, every model type, replacing a loader, clearing a
 * target, trimming memory, and the decode and transcode chain.
 */
package com.lantemex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;

import com.fennevik.playme.R;
import com.image.loader.load.engine.pool.BitmapPool;
import com.image.loader.load.model.*;
import com.image.loader.load.resource.bitmap.ImageBitmapDrawable;
import com.image.loader.load.resource.drawable.GifDrawableResource;
import com.image.loader.load.resource.gif.GifDrawable;
import com.image.loader.load.resource.gifbitmap.ImageVideoWrapper;
import com.image.loader.load.resource.transcode.ResourceTranscoder;
import com.image.loader.module.ImageModule;
import com.image.loader.provider.ModelLoaders;
import com.image.loader.request.target.Target;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.*;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

/**
 * Native graphics mode lets Bitmap.compress and the decoders work on real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {

    // A 1x1 GIF.
    private static final byte[] GIF = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, -1, -1, -1, 0, 0,
            0, ',', 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 'D', 1, 0, ';'};
    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * Rebuilt in setUp as a 3x2 PNG, so a width of 3 identifies it below.
     */
    private byte[] png;
    private File pngFile;
    /**
     * Set only by the tests that use it; one test uses a local variable instead.
     */
    private ImageLoader loader;

    /**
     * Public and static with an implicit public no-argument constructor, because ManifestParser
     * creates it by reflection.
     */
    public static class RecordingModule implements ImageModule {
        /**
         * Static because the parser, not the test, creates the instance; the test that uses it
         * resets it first.
         */
        static String calls = "";

        @Override
        public void applyOptions(Context context, ImageBuilder builder) {
            calls += "applyOptions ";
        }

        @Override
        public void registerComponents(Context context, ImageLoader imageLoader) {
            calls += "registerComponents";
        }
    }

    // A fresh shared instance each test, and a 3x2 PNG in memory and in a file.
    @Before
    public void setUp() throws Exception {
        // Nulling the private static field makes the next getInstance build from scratch and parse
        // the manifest again; the name must match ImageLoader's field.
        Field instance = ImageLoader.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 is passed even though PNG is lossless and ignores it.
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        png = out.toByteArray();
        // A real temporary file gives the file, path, Uri and descriptor loaders something to
        // open.
        pngFile = File.createTempFile("image", ".png");
        Files.write(pngFile.toPath(), png);
    }

    private <T> byte[] stream(Class<T> modelClass, T model) throws IOException {
        // readAllBytes reads to the end, so a stream that stops early fails the byte comparison.
        return ImageLoader.getStreamLoader(modelClass, application).load(model).readAllBytes();
    }

    private <T> int descriptorImageWidth(Class<T> modelClass, T model) throws IOException {
        // Opens a descriptor for the model and decodes it, so the width shows that the descriptor
        // led to the right image.
        return loader.getModelLoaders(ParcelFileDescriptor.class, Bitmap.class)
                .decode(ImageLoader.getFileDescriptorLoader(modelClass, application).load(model)).getWidth();
    }

    private void manifestNamesModules(String... classNames) {
        Bundle metaData = new Bundle();
        for (String className : classNames) {
            // Each class name becomes a key with the marker value that ManifestParser looks for.
            metaData.putString(className, "ImageModule");
        }
        // Writes the meta-data into the package info that Robolectric's package manager serves for
        // this app.
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName())
                .applicationInfo.metaData = metaData;
    }

    @Test
    public void sharedInstanceRunsManifestModulesAroundItsBuildAndRefusesOtherNames() throws Exception {
        RecordingModule.calls = "";
        manifestNamesModules(RecordingModule.class.getName());
        // A view's context yields the same instance, and building it ran the module once, with
        // applyOptions before registerComponents.
        assertSame(ImageLoader.getInstance(application), ImageLoader.getInstance(new ImageView(application).getContext()));
        assertEquals("applyOptions registerComponents", RecordingModule.calls);
        assertSame(ImageLoader.getRequestManagerRetriever(application), ImageLoader.getRequestManagerRetriever(application));
        // An unknown class and a class that is not an ImageModule must both fail with
        // IllegalArgumentException.
        for (String name : new String[]{"com.lantemex.NoSuchModule", String.class.getName()}) {
            // setUp clears the instance again, so getInstance parses the new meta-data instead of
            // returning the loader already built.
            setUp();
            manifestNamesModules(name);
            try {
                ImageLoader.getInstance(application);
                fail(name);
            } catch (IllegalArgumentException expected) {
                // Missing, or no ImageModule.
            }
        }
    }

    @Test
    public void modelLoadersOpenEveryModelType() throws Exception {
        loader = ImageLoader.getInstance(application);
        // Port 0 lets the system pick a free port on loopback; the real port is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/image.png", exchange -> {
            // A fixed length in the headers tells the client the body's size; close ends the
            // exchange.
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        String address = "http://127.0.0.1:" + server.getAddress().getPort() + "/image.png";
        try {
            // A String goes through the Uri and GlideUrl loaders.
            assertArrayEquals(png, stream(String.class, address));
            assertArrayEquals(png, stream(URL.class, new URL(address)));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
        assertArrayEquals(png, stream(File.class, pngFile));
        // A plain path string and a file Uri reach the same bytes as the File itself.
        assertArrayEquals(png, stream(String.class, pngFile.getPath()));
        assertArrayEquals(png, stream(Uri.class, Uri.fromFile(pngFile)));
        assertArrayEquals(png, stream(byte[].class, png));
        // A width of 3 means the PNG from setUp was decoded.
        assertEquals(3, descriptorImageWidth(File.class, pngFile));
        assertEquals(3, descriptorImageWidth(String.class, pngFile.getPath()));
        assertEquals(3, descriptorImageWidth(Uri.class, Uri.fromFile(pngFile)));
        // A primitive int and a boxed Integer resource id must give identical bytes; that drawable
        // decodes 48 pixels wide.
        byte[] icon = stream(int.class, R.drawable.play_icon);
        assertArrayEquals(icon, stream(Integer.class, R.drawable.play_icon));
        assertEquals(48, loader.getModelLoaders(InputStream.class, Bitmap.class).decode(new ByteArrayInputStream(icon))
                .getWidth());
        assertEquals(48, descriptorImageWidth(int.class, R.drawable.play_icon));
        assertEquals(48, descriptorImageWidth(Integer.class, R.drawable.play_icon));
        // A null model class gives no loader rather than an exception.
        assertNull(ImageLoader.getStreamLoader(null, application));
    }

    @Test
    public void replaceLoaderServesTheNewFactoryAndTearsDownTheOldOne() throws Exception {
        int[] teardowns = {0};
        ImageLoader loader = ImageLoader.getInstance(application);
        // The first factory only counts teardowns; its build returns null, and it is replaced
        // before any load.
        loader.replaceLoader(byte[].class, InputStream.class, new ModelFactory<byte[], InputStream>() {
            @Override
            public ModelLoader<byte[], InputStream> build(Context context, LoaderFactory factories) {
                return null;
            }

            @Override
            public void teardown() {
                teardowns[0]++;
            }
        });
        // Replacing the pair must tear down the first factory exactly once; the new loader ignores
        // its model and always returns the same bytes.
        loader.replaceLoader(byte[].class, InputStream.class,
                (context, factories) -> model -> new ByteArrayInputStream("second".getBytes()));
        assertEquals(1, teardowns[0]);
        assertEquals("second", new String(stream(byte[].class, png)));
    }

    @Test
    public void clearTargetClearsAndDetachesItsRequest() {
        Target<Drawable> target = ImageLoader.getInstance(application).buildTarget(new ImageView(application),
                Drawable.class);
        // Clearing a target with no request attached must not throw.
        ImageLoader.clearTarget(target);
        int[] clears = {0};
        // The lambda counts its clear calls.
        target.setRequest(() -> clears[0]++);
        ImageLoader.clearTarget(target);
        // One clear is made, and the request is detached.
        assertEquals(1, clears[0]);
        assertNull(target.getRequest());
    }

    @Test
    public void trimAndClearMemoryEmptyThePoolOnTheMainThreadOnly() throws Exception {
        loader = ImageLoader.getInstance(application);
        BitmapPool pool = loader.getBitmapPool();
        // Each bitmap is 512 wide at 4 bytes per pixel, so heights 1025 to 1028 give 2,099,200 to
        // 2,105,344 bytes, or 8,409,088 in total.
        for (int i = 1; i <= 4; i++) {
            pool.put(Bitmap.createBitmap(512, 1024 + i, Bitmap.Config.ARGB_8888));
        }
        // A background trim keeps something, but no more than half of maxSize; a moderate trim
        // then empties the pool.
        loader.trimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);
        assertTrue(pool.size() > 0 && pool.size() <= pool.maxSize() / 2);
        loader.trimMemory(ComponentCallbacks2.TRIM_MEMORY_MODERATE);
        assertEquals(0, pool.size());
        // clearMemory also empties a pool that is not empty.
        pool.put(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        loader.clearMemory();
        assertEquals(0, pool.size());

        // Future.get wraps the worker's exception in an ExecutionException; its cause is the
        // main-thread check's IllegalArgumentException.
        ExecutionException offMain = assertThrows(ExecutionException.class, () -> Executors.newSingleThreadExecutor()
                .submit(() -> loader.trimMemory(ComponentCallbacks2.TRIM_MEMORY_MODERATE)).get());
        assertTrue(offMain.getCause() instanceof IllegalArgumentException);
    }

    @Test
    public void registeredDecodersAndTranscodersTurnBytesIntoImages() throws Exception {
        loader = ImageLoader.getInstance(application);
        // A model with no stream decodes through its descriptor alone.
        assertEquals(3, loader.getModelLoaders(ImageVideoModel.class, Bitmap.class).decode(new ImageVideoModel(null,
                ParcelFileDescriptor.open(pngFile, ParcelFileDescriptor.MODE_READ_ONLY))).getWidth());
        // The InputStream-to-File decoder writes the bytes unchanged into a file.
        assertArrayEquals(png, Files.readAllBytes(loader.getModelLoaders(InputStream.class, File.class)
                .decode(new ByteArrayInputStream(png)).toPath()));

        assertEquals(1, loader.getModelLoaders(InputStream.class, GifDrawable.class).decode(new ByteArrayInputStream(GIF))
                .getBitmap().getWidth());
        // PNG bytes make the GIF decoder throw IOException rather than return null.
        try {
            loader.getModelLoaders(InputStream.class, GifDrawable.class).decode(new ByteArrayInputStream(png));
            fail();
        } catch (IOException expected) {
            // Not a GIF.
        }
        ModelLoaders<ImageVideoModel, ImageVideoWrapper> wrappers = loader.getModelLoaders(ImageVideoModel.class,
                ImageVideoWrapper.class);
        // The wrapper decoder splits on the header: GIF bytes fill only the GIF side, and PNG
        // bytes only the bitmap side.
        ImageVideoWrapper gif = wrappers.decode(new ImageVideoModel(new ByteArrayInputStream(GIF), null));
        ImageVideoWrapper image = wrappers.decode(new ImageVideoModel(new ByteArrayInputStream(png), null));
        assertNull(gif.getBitmap());
        Bitmap bitmap = image.getBitmap();
        assertEquals(3, bitmap.getWidth());

        // Transcoding wraps the same Bitmap instance without copying it.
        assertSame(bitmap, loader.getTranscoder(Bitmap.class, ImageBitmapDrawable.class).transcode(bitmap).getBitmap());
        ResourceTranscoder<ImageVideoWrapper, GifDrawableResource> drawables = loader.getTranscoder(
                ImageVideoWrapper.class, GifDrawableResource.class);
        // The drawable transcoder passes the GifDrawable through unchanged and wraps the PNG
        // bitmap in an ImageBitmapDrawable that holds the same instance.
        assertSame(gif.getGifDrawable(), drawables.transcode(gif).get());
        assertSame(bitmap, ((ImageBitmapDrawable) drawables.transcode(image).get()).getBitmap());
    }
}
