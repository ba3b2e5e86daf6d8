/*
 * Builds the app's RequestQueue from the pieces in this package: a BasicNetwork over
 * HttpURLConnection, four worker threads, and an ExecutorDelivery bound to the main looper, so
 * callbacks run on the UI thread.
 */
package com.taldedex.chess.net.volley.toolbox;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.taldedex.chess.net.volley.ExecutorDelivery;
import com.taldedex.chess.net.volley.RequestQueue;

public class Volley {

    /** Number of network request worker threads. */
    private static final int DEFAULT_NETWORK_THREAD_POOL_SIZE = 4;

    /**
     * Creates a default instance of the worker pool, delivering results on the main thread.
     *
     * @param context A {@link Context} to use for creating the queue.
     * @return A started {@link RequestQueue} instance.
     */
    public static RequestQueue newRequestQueue(Context context) {
        // Each call creates a new queue with its own pool of worker threads.
        return new RequestQueue(new BasicNetwork(), DEFAULT_NETWORK_THREAD_POOL_SIZE,
                new ExecutorDelivery(new Handler(Looper.getMainLooper())));
    }
}
