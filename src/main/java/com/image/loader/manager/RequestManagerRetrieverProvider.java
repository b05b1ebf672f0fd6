/*
 * Holds one RequestManagerRetriever per process, created lazily on the first get(Context).
 */
package com.image.loader.manager;

import android.content.Context;

import com.lantemex.RequestManagerRetriever;

public class RequestManagerRetrieverProvider {

    private static final RequestManagerRetrieverProvider INSTANCE = new RequestManagerRetrieverProvider();
    private RequestManagerRetriever retriever;

    public static RequestManagerRetrieverProvider get() {
        return INSTANCE;
    }

    /**
     * Synchronized so that two first callers cannot build two retrievers; it stores the
     * application context, so passing an activity does not keep the activity, and later contexts
     * are ignored.
     */
    public synchronized RequestManagerRetriever get(Context context) {
        if (retriever == null) {
            retriever = new RequestManagerRetriever(context.getApplicationContext());
        }
        return retriever;
    }
}
