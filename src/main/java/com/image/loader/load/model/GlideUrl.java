/*
 * Wraps an address string. toURL parses it anew on each call and throws MalformedURLException when
 * the protocol is missing or unknown.
 */
package com.image.loader.load.model;

import java.net.MalformedURLException;
import java.net.URL;

public class GlideUrl {

    private final String url;

    public GlideUrl(String url) {
        this.url = url;
    }

    public URL toURL() throws MalformedURLException {
        return new URL(url);
    }
}
