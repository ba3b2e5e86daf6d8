/*
 * Immutable HTTP header. BasicNetwork builds one for each received value, and sends the ones that
 * Request.getHeaders returns.
 */
package com.taldedex.chess.net.volley;

/**
 * An HTTP header: name and value.
 */
public final class Header {
    private final String mName;
    private final String mValue;

    public Header(String name, String value) {
        mName = name;
        mValue = value;
    }

    public final String getName() {
        return mName;
    }

    public final String getValue() {
        return mValue;
    }
}
