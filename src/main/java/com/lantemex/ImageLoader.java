/*
 * Builds and hands out one process-wide image-loading hub. Its constructor registers decoders
 * keyed by (source class, decoded class), model-to-data loader factories keyed by (model class,
 * data class), and transcoders keyed by (from class, to class). getInstance creates the hub on
 * first use from the application context. Manifest-declared modules first adjust an ImageBuilder,
 * then register components on the built loader, and only after that is the loader published. The
 * static lookup helpers all funnel through getModelLoader into the hub's loader factory. The
 * memory methods must run on the main thread and act on the memory cache and the bitmap pool
 * together.
 */
package com.lantemex;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.widget.ImageView;

import com.image.loader.load.ArrayPool;
import com.image.loader.load.engine.Engine;
import com.image.loader.load.engine.cache.MemoryCache;
import com.image.loader.load.engine.pool.BitmapPool;
import com.image.loader.load.engine.prefill.JobFactory;
import com.image.loader.load.model.GlideUrl;
import com.image.loader.load.model.ImageVideoModel;
import com.image.loader.load.model.LoaderFactory;
import com.image.loader.load.model.ModelFactory;
import com.image.loader.load.model.ModelLoader;
import com.image.loader.load.model.descriptor.FileFileDescriptorLoader;
import com.image.loader.load.model.descriptor.ResourceFileDescriptorLoader;
import com.image.loader.load.model.descriptor.StringFileDescriptorLoader;
import com.image.loader.load.model.descriptor.UriFileDescriptorLoader;
import com.image.loader.load.model.stream.ByteArrayLoader;
import com.image.loader.load.model.stream.FileStreamLoader;
import com.image.loader.load.model.stream.GlideUrlStreamLoader;
import com.image.loader.load.model.stream.ResourceStreamLoader;
import com.image.loader.load.model.stream.StringStreamLoader;
import com.image.loader.load.model.stream.UriStreamLoader;
import com.image.loader.load.model.stream.UrlStreamLoader;
import com.image.loader.load.resource.bitmap.BitmapDecoder;
import com.image.loader.load.resource.bitmap.FileDescriptorBitmapDecoder;
import com.image.loader.load.resource.bitmap.GifDecoder;
import com.image.loader.load.resource.bitmap.ImageBitmapDrawable;
import com.image.loader.load.resource.bitmap.ImageVideoBitmapDecoder;
import com.image.loader.load.resource.bitmap.StreamBitmapDecoder;
import com.image.loader.load.resource.drawable.GifDrawableResource;
import com.image.loader.load.resource.file.FileDecoder;
import com.image.loader.load.resource.gif.GifDrawable;
import com.image.loader.load.resource.gif.StreamGifDecoder;
import com.image.loader.load.resource.gifbitmap.DecoderSourceFactory;
import com.image.loader.load.resource.gifbitmap.ImageVideoWrapper;
import com.image.loader.load.resource.gifbitmap.ImageVideoWrapperDecoder;
import com.image.loader.load.resource.transcode.BitmapDrawableTranscoder;
import com.image.loader.load.resource.transcode.ImageVideoDrawableTranscoder;
import com.image.loader.load.resource.transcode.ResourceTranscoder;
import com.image.loader.load.resource.transcode.TranscoderRegistry;
import com.image.loader.manager.RequestManagerRetrieverProvider;
import com.image.loader.module.ImageModule;
import com.image.loader.module.ManifestParser;
import com.image.loader.provider.ModelLoaderRegistry;
import com.image.loader.provider.ModelLoaders;
import com.image.loader.request.Request;
import com.image.loader.request.target.PendingRequests;
import com.image.loader.request.target.Target;
import com.image.loader.util.Util;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class ImageLoader {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed, fully
     * configured loader to other threads. It is written once, inside the lock.
     */
    private static volatile   ImageLoader          instance;
    private final             Engine               engine;
    private final             MemoryCache          memoryCache;
    private final             BitmapPool           bitmapPool;
    private final             LoaderFactory        loaderFactory;
    private final             Handler              mainHandler;
    private final             JobFactory           jobFactory;
    private final             ModelLoaderRegistry  modelLoaderRegistry;
    /**
     * Used only by buildTarget, which asks it to wrap an ImageView as a typed target.
     */
    private final             PendingRequests      pendingRequests = new PendingRequests();
    private final             TranscoderRegistry   transcoderRegistry = new TranscoderRegistry();
    private final             BitmapDecoder        bitmapDecoder;
    private final             GifDecoder           gifDecoder;
    private final             DecoderSourceFactory gifSourceFactory;
    private final             DecoderSourceFactory bitmapSourceFactory;
    private final             ArrayPool            arrayPool;

    /**
     * Not public; getInstance obtains its instance through ImageBuilder.build().
     */
    ImageLoader(Engine engine, MemoryCache memoryCache, BitmapPool bitmapPool, Context context,
                ArrayPool arrayPool) {
        this.engine = engine;
        this.bitmapPool = bitmapPool;
        this.memoryCache = memoryCache;
        this.arrayPool = arrayPool;
        // Must be assigned before the replaceLoader calls below. replaceLoader registers into this
        // field, so creating it later would make those calls fail with a NullPointerException.
        loaderFactory = new LoaderFactory(context);
        mainHandler = new Handler(Looper.getMainLooper());
        jobFactory = new JobFactory(memoryCache, bitmapPool, arrayPool);
        modelLoaderRegistry = new ModelLoaderRegistry();

        // These decoder locals are built in dependency order. imageVideoBitmapDecoder combines the
        // stream and file-descriptor decoders, and the ImageVideoWrapper decoder then reuses it
        // together with streamGifDecoder, so one decoder instance serves several registrations.
        StreamBitmapDecoder streamBitmapDecoder = new StreamBitmapDecoder(bitmapPool, arrayPool);
        modelLoaderRegistry.register(InputStream.class, Bitmap.class, streamBitmapDecoder);
        FileDescriptorBitmapDecoder fileDescriptorBitmapDecoder = new FileDescriptorBitmapDecoder(bitmapPool, arrayPool);
        modelLoaderRegistry.register(ParcelFileDescriptor.class, Bitmap.class, fileDescriptorBitmapDecoder);
        ImageVideoBitmapDecoder imageVideoBitmapDecoder = new ImageVideoBitmapDecoder(streamBitmapDecoder, fileDescriptorBitmapDecoder);
        modelLoaderRegistry.register(ImageVideoModel.class, Bitmap.class, imageVideoBitmapDecoder);
        StreamGifDecoder streamGifDecoder = new StreamGifDecoder(context, bitmapPool);
        modelLoaderRegistry.register(InputStream.class, GifDrawable.class, streamGifDecoder);
        modelLoaderRegistry.register(ImageVideoModel.class, ImageVideoWrapper.class, new ImageVideoWrapperDecoder(imageVideoBitmapDecoder, streamGifDecoder, bitmapPool));
        modelLoaderRegistry.register(InputStream.class, File.class, new FileDecoder());

        // Most model types get both a ParcelFileDescriptor loader and an InputStream loader. URL,
        // GlideUrl and byte[] get only the InputStream one.
        replaceLoader(File.class, ParcelFileDescriptor.class, new FileFileDescriptorLoader.Factory());
        replaceLoader(File.class, InputStream.class, new FileStreamLoader.Factory());
        // int.class and Integer.class are distinct Class objects, so a lookup keyed on one would
        // not match a registration made under the other. That is why resource loaders are
        // registered for both.
        replaceLoader(int.class, ParcelFileDescriptor.class, new ResourceFileDescriptorLoader.Factory());
        replaceLoader(int.class, InputStream.class, new ResourceStreamLoader.Factory());
        replaceLoader(Integer.class, ParcelFileDescriptor.class, new ResourceFileDescriptorLoader.Factory());
        replaceLoader(Integer.class, InputStream.class, new ResourceStreamLoader.Factory());
        replaceLoader(String.class, ParcelFileDescriptor.class, new StringFileDescriptorLoader.Factory());
        replaceLoader(String.class, InputStream.class, new StringStreamLoader.Factory());
        replaceLoader(Uri.class, ParcelFileDescriptor.class, new UriFileDescriptorLoader.Factory());
        replaceLoader(Uri.class, InputStream.class, new UriStreamLoader.Factory());
        replaceLoader(URL.class, InputStream.class, new UrlStreamLoader.Factory());
        replaceLoader(GlideUrl.class, InputStream.class, new GlideUrlStreamLoader.Factory());
        replaceLoader(byte[].class, InputStream.class, new ByteArrayLoader.Factory());

        transcoderRegistry.register(Bitmap.class, ImageBitmapDrawable.class, new BitmapDrawableTranscoder(context.getResources(), bitmapPool));
        // Uses a second BitmapDrawableTranscoder, wrapped inside the ImageVideo transcoder, rather
        // than the one registered on the line above.
        transcoderRegistry.register(ImageVideoWrapper.class, GifDrawableResource.class, new ImageVideoDrawableTranscoder(new BitmapDrawableTranscoder(context.getResources(), bitmapPool)));
        // The bitmap and GIF decoders and their source factories are created only after the
        // registries are filled; each factory shares bitmapPool with its decoder.
        bitmapDecoder = new BitmapDecoder(bitmapPool);
        bitmapSourceFactory = new DecoderSourceFactory(bitmapPool, bitmapDecoder);
        gifDecoder = new GifDecoder(bitmapPool);
        gifSourceFactory = new DecoderSourceFactory(bitmapPool, gifDecoder);
    }

    public static <T> ModelLoader<T, InputStream> getStreamLoader(Class<T> modelClass, Context context) {
        // Shorthand for getModelLoader with InputStream as the data class.
        return getModelLoader(modelClass, InputStream.class, context);
    }

    public static <T, Y> ModelLoader<T, Y> getModelLoader(Class<T> modelClass, Class<Y> resourceClass,
                                                          Context context) {
        // A null model class returns null before the context is used, so that call neither creates
        // the singleton nor touches the loader factory. The message is logged only when the
        // "Glide" tag is loggable at DEBUG.
        if (modelClass == null) {
            if (Log.isLoggable("Glide", Log.DEBUG)) {
                Log.d("Glide", "Unable to load null model, setting placeholder only");
            }
            return null;
        }
        // The first such call builds the singleton as a side effect.
        return getInstance(context).getLoaderFactory().buildModelLoader(modelClass, resourceClass);
    }

    public static ImageLoader getInstance(Context context) {
        // Double-checked locking: the unlocked read keeps later calls lock-free, and the second
        // check inside the lock stops two racing first callers from both building a loader.
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    // The builder, every module and the loader all receive the application context
                    // rather than the caller's context.
                    Context applicationContext = context.getApplicationContext();
                    List<ImageModule> modules = new ManifestParser(applicationContext).parse();

                    ImageBuilder builder = new ImageBuilder(applicationContext);
                    // Order matters here. applyOptions runs on the builder before build(), and
                    // registerComponents runs on the finished loader after it. instance is set
                    // only at the end, so no thread sees a loader whose modules have not
                    // registered yet.
                    for (ImageModule module : modules) {
                        module.applyOptions(applicationContext, builder);
                    }
                    ImageLoader loader = builder.build();
                    for (ImageModule module : modules) {
                        module.registerComponents(applicationContext, loader);
                    }
                    instance = loader;
                }
            }
        }
        return instance;
    }

    public static void clearTarget(Target<?> target) {
        // Throws unless called on the main thread.
        Util.assertMainThread();
        Request request = target.getRequest();
        // A target may have no request attached.
        if (request != null) {
            // The request is cleared first and then detached, so the target no longer refers to a
            // request that has already been cleared.
            request.clear();
            target.setRequest(null);
        }
    }

    public static <T> ModelLoader<T, ParcelFileDescriptor> getFileDescriptorLoader(Class<T> modelClass,
                                                                                   Context context) {
        return getModelLoader(modelClass, ParcelFileDescriptor.class, context);
    }

    public static RequestManagerRetriever getRequestManagerRetriever(Context context) {
        // Delegates to the provider and does not touch or create the ImageLoader singleton.
        return RequestManagerRetrieverProvider.get().get(context);
    }

    private LoaderFactory getLoaderFactory() {
        return loaderFactory;
    }

    public BitmapPool getBitmapPool() {
        return bitmapPool;
    }

    <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> fromClass, Class<R> toClass) {
        return transcoderRegistry.get(fromClass, toClass);
    }

    <R> Target<R> buildTarget(ImageView view, Class<R> transcodeClass) {
        return pendingRequests.buildTarget(view, transcodeClass);
    }

    /**
     * Passes the same level unchanged to the cache first and then to the pool.
     */
    public void trimMemory(int level) {
        Util.assertMainThread();
        memoryCache.trimMemory(level);
        bitmapPool.trimMemory(level);
    }

    public void clearMemory() {
        Util.assertMainThread();
        memoryCache.clearMemory();
        bitmapPool.clearMemory();
    }

    public <T, Y> void replaceLoader(Class<T> modelClass, Class<Y> resourceClass, ModelFactory<T, Y> factory) {
        // Tears down the factory that was registered before, if any.
        ModelFactory<?, ?> removed = loaderFactory.register(modelClass, resourceClass, factory);
        // register returns the factory that previously held this (model, data) pair, or null when
        // none did. Because this method is public, a module's registerComponents can use it to
        // swap out a default installed by the constructor.
        if (removed != null) {
            removed.teardown();
        }
    }

    Engine getEngine() {
        return engine;
    }

    <T, Z> ModelLoaders<T, Z> getModelLoaders(Class<T> modelClass, Class<Z> resourceClass) {
        // Returns what the constructor registered for this pair, such as InputStream to Bitmap or
        // ImageVideoModel to ImageVideoWrapper.
        return modelLoaderRegistry.get(modelClass, resourceClass);
    }

    BitmapDecoder getBitmapDecoder() {
        return bitmapDecoder;
    }

    GifDecoder getGifDecoder() {
        return gifDecoder;
    }

    DecoderSourceFactory getBitmapFactory() {
        return bitmapSourceFactory;
    }

    DecoderSourceFactory getGifFactory() {
        return gifSourceFactory;
    }

    ArrayPool getArrayPool() {
        return arrayPool;
    }
}
