/*
 * Holds a response's body and cache metadata, as filled in by HttpHeaderParser.parseCacheHeaders.
 * The ttl is an absolute wall-clock time in milliseconds, not a duration.
 */
package com.taldedex.chess.net.volley;

import java.util.List;

/**
 * Cache metadata of a response.
 */
public interface Cache {

    /**
     * Data and metadata for an entry returned by the cache.
     */
    class Entry {
        /** The data returned from cache. */
        public byte[] data;

        /** ETag for cache coherency. */
        public String etag;

        /** Date of this response as reported by the server. */
        public long serverDate;

        /** TTL for this record. */
        public long ttl;

        /** Response headers as received from server. */
        public List<Header> allResponseHeaders;

        /** True if the entry is expired. */
        public boolean isExpired() {
            // An entry whose ttl equals the time it was parsed, which parseCacheHeaders gives when
            // no max-age or Expires applies, turns expired as soon as the clock moves on.
            return this.ttl < System.currentTimeMillis();
        }
    }
}
