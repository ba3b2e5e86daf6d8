/*
 * Moves request outcomes from the RequestQueue worker threads onto the handler's thread, wrapping
 * each request and its Response in a DeliveryRunnable. The runnable delivers the result or the
 * error, then calls finish so the request leaves the queue's current set, then runs the optional
 * follow-up runnable.
 */
package com.taldedex.chess.net.volley;

import android.os.Handler;

/**
 * Delivers responses and errors on the thread of the given handler (the main thread).
 */
public class ExecutorDelivery implements ResponseDelivery {
    private final Handler mHandler;

    public ExecutorDelivery(Handler handler) {
        mHandler = handler;
    }

    @Override
    public void postResponse(Request<?> request, Response<?> response) {
        postResponse(request, response, null);
    }

    @Override
    public void postResponse(Request<?> request, Response<?> response, Runnable runnable) {
        mHandler.post(new DeliveryRunnable(request, response, runnable));
    }

    @Override
    public void postError(Request<?> request, VolleyError error) {
        // The error is wrapped in an error Response so the same runnable handles both outcomes.
        Response<?> response = Response.error(error);
        mHandler.post(new DeliveryRunnable(request, response, null));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static class DeliveryRunnable implements Runnable {
        private final Request mRequest;
        private final Response mResponse;
        private final Runnable mRunnable;

        DeliveryRunnable(Request request, Response response, Runnable runnable) {
            mRequest = request;
            mResponse = response;
            mRunnable = runnable;
        }

        @Override
        public void run() {
            // Cancellation is checked here, on the delivery thread, so a request canceled while
            // its network call was still running gets no callback. Finish still runs either way,
            // so the queue drops the request.
            if (!mRequest.isCanceled()) {
                if (mResponse.isSuccess()) {
                    mRequest.deliverResponse(mResponse.result);
                } else {
                    mRequest.deliverError(mResponse.error);
                }
            }
            mRequest.finish();
            if (mRunnable != null) {
                mRunnable.run();
            }
        }
    }
}
