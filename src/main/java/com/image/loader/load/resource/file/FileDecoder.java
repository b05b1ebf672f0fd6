/*
 * Copies a stream into a new temporary file and returns that file.
 */
package com.image.loader.load.resource.file;

import com.image.loader.provider.ModelLoaders;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a stream's bytes to a temporary file.
 */
public class FileDecoder implements ModelLoaders<InputStream, File> {

    @Override
    public File decode(InputStream data) throws IOException {
        // The file is created in the system temp directory with a name such as image123.tmp.
        // Nothing here deletes it.
        File file = File.createTempFile("image", null);
        // Try-with-resources closes the output even when a read or write throws; the partly
        // written file then stays on disk.
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1. The input stream is left open for the
            // caller to close.
            for (int read; (read = data.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        }
        return file;
    }
}
