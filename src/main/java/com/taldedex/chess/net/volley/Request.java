/*
 * Describes one HTTP call and receives its outcome. RequestQueue hands it to a Network on a worker
 * thread, which reads its URL, method, headers, body and timeout. parseNetworkResponse or
 * parseNetworkError then runs on that worker, and the delivery calls deliverResponse or
 * deliverError on the main thread. Subclasses supply parsing and delivery, and POST bodies come
 * from getParams, form-encoded. setRequestQueue ties the request to its queue when added, and
 * finish removes it again after delivery.
 */
package com.taldedex.chess.net.volley;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base class for all network requests.
 *
 * @param <T> The type of parsed response this request expects.
 */
public abstract class Request<T> {

    /** Default encoding for POST parameters. */
    private static final String DEFAULT_PARAMS_ENCODING = "UTF-8";

    /**
     * Supported request methods.
     */
    public interface Method {
        int GET = 0;
        int POST = 1;
    }

    private final int mMethod;
    private final String mUrl;
    private final Response.ErrorListener mErrorListener;
    private RequestQueue mRequestQueue;
    private RetryPolicy mRetryPolicy;
    private Object mTag;
    /**
     * Volatile because cancel may be called from any thread while worker and delivery threads read
     * the flag.
     */
    private volatile boolean mCanceled;

    public Request(int method, String url, Response.ErrorListener listener) {
        mMethod = method;
        mUrl = url;
        mErrorListener = listener;
    }

    public int getMethod() {
        return mMethod;
    }

    public String getUrl() {
        return mUrl;
    }

    public Request<?> setTag(Object tag) {
        mTag = tag;
        return this;
    }

    public Object getTag() {
        return mTag;
    }

    public Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
        mRetryPolicy = retryPolicy;
        return this;
    }

    public RetryPolicy getRetryPolicy() {
        return mRetryPolicy;
    }

    /** The timeout of the current attempt, from the retry policy. */
    public final int getTimeoutMs() {
        // A retry policy must be set before the request runs, since this reads it without a null
        // check. BasicNetwork calls this before every connection, so a timeout grown by retry
        // applies to the next attempt.
        return mRetryPolicy.getCurrentTimeout();
    }

    void setRequestQueue(RequestQueue requestQueue) {
        mRequestQueue = requestQueue;
    }

    /**
     * Mark this request as canceled. No callback will be delivered.
     */
    public void cancel() {
        // Only sets the flag. A network call already running is not interrupted; its outcome is
        // dropped at delivery.
        mCanceled = true;
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    /** Removes this request from its queue once it is done. */
    void finish() {
        // A request never added to a queue has no queue, and finishing it does nothing.
        if (mRequestQueue != null) {
            mRequestQueue.finish(this);
        }
    }

    /**
     * Returns a list of extra HTTP headers to go along with this request.
     */
    public List<Header> getHeaders() throws AuthFailureError {
        return new ArrayList<Header>();
    }

    /**
     * Returns the map of POST parameters, or null for none.
     */
    protected Map<String, String> getParams() throws AuthFailureError {
        return null;
    }

    protected String getParamsEncoding() {
        return DEFAULT_PARAMS_ENCODING;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
    }

    /**
     * Returns the raw POST body to be sent, or null for none.
     */
    public byte[] getBody() throws AuthFailureError {
        Map<String, String> params = getParams();
        // An empty map is treated like null, so a POST without parameters sends no body.
        if (params != null && params.size() > 0) {
            return encodeParameters(params, getParamsEncoding());
        }
        return null;
    }

    /** Converts params into an application/x-www-form-urlencoded encoded string. */
    protected byte[] encodeParameters(Map<String, String> params, String paramsEncoding) {
        // Example: params {a="1 2", b="x&y"} become "a=1+2&b=x%26y". Pairs follow the map's
        // iteration order, so use an ordered map when order matters.
        try {
            StringBuilder encodedParams = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (encodedParams.length() > 0) {
                    encodedParams.append('&');
                }
                encodedParams.append(URLEncoder.encode(entry.getKey(), paramsEncoding));
                encodedParams.append('=');
                encodedParams.append(URLEncoder.encode(entry.getValue(), paramsEncoding));
            }
            return encodedParams.toString().getBytes(paramsEncoding);
        } catch (UnsupportedEncodingException uee) {
            // An unknown encoding name from an overridden getParamsEncoding surfaces as an
            // unchecked exception, which RequestQueue wraps in a VolleyError.
            throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
        }
    }

    /**
     * Subclasses parse the raw network response here; called on a worker thread.
     */
    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    /**
     * Subclasses may return a more specific error; called on a worker thread.
     */
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        // The default passes the error through unchanged; RequestQueue calls this for every
        // VolleyError the network throws.
        return volleyError;
    }

    /**
     * Delivers the parsed response to the listener; called on the main thread.
     */
    protected abstract void deliverResponse(T response);

    /**
     * Delivers an error to the error listener; called on the main thread.
     */
    public void deliverError(VolleyError error) {
        if (mErrorListener != null) {
            mErrorListener.onErrorResponse(error);
        }
    }

    @Override
    public String toString() {
        return (mCanceled ? "[X] " : "[ ] ") + mUrl + " " + mTag;
    }
}
