/*
 * Converts one decoded resource type Z into another type R; TranscoderRegistry stores these per
 * type pair.
 */
package com.image.loader.load.resource.transcode;

public interface ResourceTranscoder<Z, R> {

    R transcode(Z resource);
}
