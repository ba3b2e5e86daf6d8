/*
 * Holds the status, body and headers of one HTTP reply as BasicNetwork reads it. The headers are
 * offered both as the full list and as a map keyed by name.
 */
package com.taldedex.chess.net.volley;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Data and headers returned from {@link Network#performRequest(Request)}.
 */
public class NetworkResponse {
    /** The HTTP status code. */
    public final int statusCode;

    /** Raw data from this response. */
    public final byte[] data;

    /**
     * Response headers, one value per name (the last one wins), names compared case-insensitively.
     */
    public final Map<String, String> headers;

    /** All response headers in arrival order, repeated names (Set-Cookie) included. */
    public final List<Header> allHeaders;

    public NetworkResponse(int statusCode, byte[] data, List<Header> allHeaders) {
        this.statusCode = statusCode;
        this.data = data;
        this.allHeaders = allHeaders;
        // Example: headers "Set-Cookie: a" then "set-cookie: b" give one map entry, value b under
        // the first spelling, while allHeaders keeps both. A lookup of "content-type" finds
        // "Content-Type".
        Map<String, String> map = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
        for (Header header : allHeaders) {
            map.put(header.getName(), header.getValue());
        }
        this.headers = map;
    }
}
