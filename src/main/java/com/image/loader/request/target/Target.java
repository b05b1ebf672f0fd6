/*
 * Links a display target to its current Request; getRequest gives null when none is attached.
 */
package com.image.loader.request.target;

import com.image.loader.request.Request;

public interface Target<R> {

    Request getRequest();

    void setRequest(Request request);
}
