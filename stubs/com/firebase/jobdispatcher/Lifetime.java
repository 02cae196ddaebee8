// Stand-in for firebase-jobdispatcher's Lifetime.
package com.firebase.jobdispatcher;

public final class Lifetime {
    public static final int FOREVER = 2;
}
