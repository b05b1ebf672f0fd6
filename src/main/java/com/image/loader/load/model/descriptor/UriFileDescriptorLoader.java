/*
 * Opens local Uris as ParcelFileDescriptors and sends http(s) Uris to the (GlideUrl,
 * ParcelFileDescriptor) loader found when the factory builds it.
 */
package com.image.loader.load.model.descriptor;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.image.loader.load.model.GlideUrl;
import com.image.loader.load.model.LoaderFactory;
import com.image.loader.load.model.ModelFactory;
import com.image.loader.load.model.ModelLoader;
import com.image.loader.load.model.UriLoader;

import java.io.FileInputStream;
import java.io.IOException;

public class UriFileDescriptorLoader extends UriLoader<ParcelFileDescriptor> {

    public UriFileDescriptorLoader(Context context, ModelLoader<GlideUrl, ParcelFileDescriptor> urlLoader) {
        super(context, urlLoader);
    }

    // A resource is a region of the app's package: its descriptor is moved to the region's start.
    @Override
    protected ParcelFileDescriptor open(ContentResolver resolver, Uri uri) throws IOException {
        AssetFileDescriptor asset = resolver.openAssetFileDescriptor(uri, "r");
        // The FileInputStream shares the descriptor's file position, so moving its channel makes
        // later reads, such as FileDescriptorBitmapDecoder's, begin at the asset's start offset.
        // For a plain file that offset is 0. The stream is left open because closing it would
        // close the descriptor.
        new FileInputStream(asset.getFileDescriptor()).getChannel().position(asset.getStartOffset());
        return asset.getParcelFileDescriptor();
    }

    public static class Factory implements ModelFactory<Uri, ParcelFileDescriptor> {

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(Context context, LoaderFactory factories) {
            return new UriFileDescriptorLoader(context,
                    factories.buildModelLoader(GlideUrl.class, ParcelFileDescriptor.class));
        }
    }
}
