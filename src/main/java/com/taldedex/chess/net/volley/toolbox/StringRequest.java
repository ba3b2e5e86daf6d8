/*
 * Request whose result is the response body decoded as text, delivered to a Response.Listener on
 * the main thread; errors go to the error listener handled by Request.
 */
package com.taldedex.chess.net.volley.toolbox;

import com.taldedex.chess.net.volley.NetworkResponse;
import com.taldedex.chess.net.volley.Request;
import com.taldedex.chess.net.volley.Response;

import java.io.UnsupportedEncodingException;

/**
 * A canned request for retrieving the response body at a given URL as a String.
 */
public class StringRequest extends Request<String> {
    private final Response.Listener<String> mListener;

    public StringRequest(int method, String url, Response.Listener<String> listener,
                         Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mListener = listener;
    }

    @Override
    protected void deliverResponse(String response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // The charset comes from Content-Type; without one, the body is decoded as ISO-8859-1.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "ISO-8859-1"));
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name falls back to the platform default charset instead of
            // failing the request.
            parsed = new String(response.data);
        }
        // The cache entry built from the headers, including all raw headers, travels with the
        // Response alongside the text.
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }
}
