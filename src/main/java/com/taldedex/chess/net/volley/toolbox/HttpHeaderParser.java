/*
 * Reads caching and charset information from a NetworkResponse header map. That map compares names
 * case-insensitively, so these lookups match any header spelling. parseCacheHeaders turns Date,
 * Cache-Control, Expires and ETag into a Cache.Entry with an absolute expiry time. parseCharset
 * pulls the charset out of Content-Type for StringRequest.
 */
package com.taldedex.chess.net.volley.toolbox;

import com.taldedex.chess.net.volley.Cache;
import com.taldedex.chess.net.volley.NetworkResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Utility methods for parsing HTTP headers.
 */
public class HttpHeaderParser {

    /**
     * Parsing uses the US locale and GMT, so day names, month names and the zone read the same on
     * every device.
     */
    private static final String RFC1123_FORMAT = "EEE, dd MMM yyyy HH:mm:ss zzz";

    /**
     * Extracts a {@link Cache.Entry} from a {@link NetworkResponse}: the body, the ETag, the
     * server date and the time to live from Cache-Control max-age (or Expires).
     */
    public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.headers;

        long serverDate = parseDateAsEpoch(headers.get("Date"));
        long maxAge = -1;
        String cacheControl = headers.get("Cache-Control");
        if (cacheControl != null) {
            // If several max-age tokens appear, the last one wins. An unreadable number resets
            // maxAge to -1, so Expires is tried instead.
            for (String token : cacheControl.split(",")) {
                token = token.trim();
                if (token.startsWith("max-age=")) {
                    try {
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (NumberFormatException e) {
                        maxAge = -1;
                    }
                }
            }
        }
        // Without a usable max-age or Expires, the ttl is now, so the entry counts as expired as
        // soon as the clock moves on.
        long ttl = now;
        if (maxAge >= 0) {
            // Example: "max-age=60" gives ttl = now + 60000 ms, and "max-age=0" gives ttl = now.
            ttl = now + maxAge * 1000;
        } else {
            long expires = parseDateAsEpoch(headers.get("Expires"));
            // Expires is measured against the server's own Date, so the device clock's offset does
            // not matter. A Date and Expires 300 seconds apart give ttl = now + 300000 ms. An
            // Expires earlier than Date, or a missing Date, leaves ttl at now.
            if (serverDate > 0 && expires >= serverDate) {
                ttl = now + (expires - serverDate);
            }
        }

        Cache.Entry entry = new Cache.Entry();
        entry.data = response.data;
        entry.etag = headers.get("ETag");
        entry.serverDate = serverDate;
        entry.ttl = ttl;
        entry.allResponseHeaders = response.allHeaders;
        return entry;
    }

    /**
     * Parse date in RFC1123 format, and return its value as epoch; 0 when absent or unreadable.
     */
    private static long parseDateAsEpoch(String dateStr) {
        if (dateStr == null) {
            return 0;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(RFC1123_FORMAT, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = format.parse(dateStr);
            return date.getTime();
        } catch (Exception e) {
            // Any failure, not only a format mismatch, yields 0, which parseCacheHeaders treats as
            // no date.
            return 0;
        }
    }

    /**
     * Retrieve a charset from headers
     *
     * @param headers        An {@link Map} of headers
     * @param defaultCharset Charset to return if none can be found
     * @return Returns the charset specified in the Content-Type of this header, or the
     * defaultCharset if none can be found.
     */
    public static String parseCharset(Map<String, String> headers, String defaultCharset) {
        String contentType = headers.get("Content-Type");
        if (contentType != null) {
            // Example: "text/html; charset=UTF-8" gives UTF-8. The first segment is skipped
            // because it is the media type.
            String[] params = contentType.split(";");
            for (int i = 1; i < params.length; i++) {
                String[] pair = params[i].trim().split("=");
                // A segment without exactly one '=' is ignored, so "charset=" alone falls back to
                // the default.
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1];
                }
            }
        }
        return defaultCharset;
    }
}
