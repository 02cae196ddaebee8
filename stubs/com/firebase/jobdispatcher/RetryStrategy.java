// Stand-in for firebase-jobdispatcher's RetryStrategy.
package com.firebase.jobdispatcher;

public final class RetryStrategy {
    /**
     * Holds no policy or backoff times, unlike the library's linear strategy.
     */
    public static final RetryStrategy DEFAULT_LINEAR = new RetryStrategy();

    private RetryStrategy() {
    }
}
