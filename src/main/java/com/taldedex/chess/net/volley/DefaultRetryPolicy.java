/*
 * Tracks the timeout and retry count of one request across its attempts. BasicNetwork reads the
 * timeout before each connection and calls retry after a socket timeout. The state changes on
 * every retry, so sharing one instance between requests would share their counts and timeouts.
 */
package com.taldedex.chess.net.volley;

/**
 * Default retry policy for requests.
 */
public class DefaultRetryPolicy implements RetryPolicy {
    /** The current timeout in milliseconds. */
    private int mCurrentTimeoutMs;

    /** The current retry count. */
    private int mCurrentRetryCount;

    /** The maximum number of attempts. */
    private final int mMaxNumRetries;

    /** The backoff multiplier for the policy. */
    private final float mBackoffMultiplier;

    /**
     * @param initialTimeoutMs  The initial timeout for the policy.
     * @param maxNumRetries     The maximum number of retries.
     * @param backoffMultiplier Backoff multiplier for the policy.
     */
    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        mCurrentTimeoutMs = initialTimeoutMs;
        mMaxNumRetries = maxNumRetries;
        mBackoffMultiplier = backoffMultiplier;
    }

    @Override
    public int getCurrentTimeout() {
        return mCurrentTimeoutMs;
    }

    @Override
    public int getCurrentRetryCount() {
        return mCurrentRetryCount;
    }

    /**
     * Prepares for the next retry by applying a backoff to the timeout; throws the error when no
     * retry is left.
     */
    @Override
    public void retry(VolleyError error, String msg) throws VolleyError {
        mCurrentRetryCount++;
        // The timeout grows by multiplier times itself before the limit is checked. With 2500 ms
        // and multiplier 1 the next attempt waits 5000 ms; with multiplier 0 it stays at 2500.
        mCurrentTimeoutMs += (int) (mCurrentTimeoutMs * mBackoffMultiplier);
        // A request gets maxNumRetries + 1 attempts. With maxNumRetries 1, the first timeout makes
        // the count 1 and allows a retry; the second makes it 2 and rethrows the given error.
        if (mCurrentRetryCount > mMaxNumRetries) {
            throw error;
        }
    }
}
