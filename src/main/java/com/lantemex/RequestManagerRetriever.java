/*
 * RequestManagerRetrieverProvider creates one of these per process with the application context.
 */
package com.lantemex;

import android.content.Context;

/**
 * The application's request managers; it keeps the application context.
 */
public class RequestManagerRetriever {

    private final Context applicationContext;

    /**
     * The context is stored as passed; the provider already converts it to the application
     * context.
     */
    public RequestManagerRetriever(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
