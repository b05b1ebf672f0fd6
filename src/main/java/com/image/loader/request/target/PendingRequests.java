/*
 * Builds targets that store their request in the ImageView's tag, so the request stays with the
 * view until the tag is replaced.
 */
package com.image.loader.request.target;

import android.widget.ImageView;

import com.image.loader.request.Request;

// Its targets keep their request as the view's tag.
public class PendingRequests {

    public <R> Target<R> buildTarget(final ImageView view, Class<R> transcodeClass) {
        return new Target<R>() {

            @Override
            public Request getRequest() {
                Object tag = view.getTag();
                // Any other tag value, or none, reads as no request.
                return tag instanceof Request ? (Request) tag : null;
            }

            @Override
            public void setRequest(Request request) {
                // Overwrites whatever tag the view had; passing null removes the request.
                view.setTag(request);
            }
        };
    }
}
