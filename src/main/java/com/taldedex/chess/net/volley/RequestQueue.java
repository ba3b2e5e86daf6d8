/*
 * Runs requests concurrently on a fixed pool of worker threads. add records the request in the
 * current set and schedules dispatch; dispatch performs the call and parses the result on the
 * worker; the delivery then posts it back. The current set lets cancelAll find requests by tag. A
 * request leaves the set through finish, which Request.finish calls after delivery or when
 * dispatch finds it already canceled.
 */
package com.taldedex.chess.net.volley;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A request dispatch queue: requests run on a pool of worker threads through the {@link Network},
 * and their results are handed to the {@link ResponseDelivery}.
 */
public class RequestQueue {

    /** The set of all requests currently being processed by this RequestQueue. */
    private final Set<Request<?>> mCurrentRequests = new HashSet<Request<?>>();

    /**
     * The current-request set is touched by the caller's thread, the workers and the delivery
     * thread, so every access locks on the set itself.
     */
    private final Network mNetwork;
    private final ResponseDelivery mDelivery;
    private final ExecutorService mWorkers;

    /**
     * @param network        A Network interface for performing HTTP requests
     * @param threadPoolSize Number of worker threads to create
     * @param delivery       A ResponseDelivery interface for posting responses and errors
     */
    public RequestQueue(Network network, int threadPoolSize, ResponseDelivery delivery) {
        mNetwork = network;
        mDelivery = delivery;
        mWorkers = Executors.newFixedThreadPool(threadPoolSize);
    }

    /**
     * Adds a Request to the dispatch queue.
     *
     * @return The passed-in request
     */
    public <T> Request<T> add(final Request<T> request) {
        // The queue is attached before scheduling, so the request can remove itself when it
        // finishes.
        request.setRequestQueue(this);
        synchronized (mCurrentRequests) {
            mCurrentRequests.add(request);
        }
        mWorkers.execute(new Runnable() {
            @Override
            public void run() {
                dispatch(request);
            }
        });
        return request;
    }

    private void dispatch(Request<?> request) {
        // A request canceled while waiting for a worker is never sent and gets no callback.
        if (request.isCanceled()) {
            request.finish();
            return;
        }
        try {
            NetworkResponse networkResponse = mNetwork.performRequest(request);
            // Parsing runs here on the worker, keeping it off the delivery thread.
            Response<?> response = request.parseNetworkResponse(networkResponse);
            mDelivery.postResponse(request, response);
        } catch (VolleyError volleyError) {
            mDelivery.postError(request, request.parseNetworkError(volleyError));
        } catch (Exception e) {
            // Any other exception, such as an unchecked one from a parser or from body encoding,
            // is wrapped so the caller still gets an error callback.
            mDelivery.postError(request, new VolleyError(e));
        }
    }

    /**
     * Cancels all requests in this queue with the given tag.
     */
    public void cancelAll(Object tag) {
        synchronized (mCurrentRequests) {
            for (Request<?> request : mCurrentRequests) {
                // Tags compare by equals. A null tag matches nothing, so cancelAll(null) cancels
                // no request.
                if (tag != null && tag.equals(request.getTag())) {
                    request.cancel();
                }
            }
        }
    }

    <T> void finish(Request<T> request) {
        synchronized (mCurrentRequests) {
            mCurrentRequests.remove(request);
        }
    }
}
