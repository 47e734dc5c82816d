package com.mirodex.dr.sjsjhfw.utils;

import android.os.SystemClock;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Anti-repeat lock: doing(obj) is true and locks obj, unless obj was locked in the last second.
 */
public class ObjectOperateLock {
    private static final long LOCK_MS = 1000;
    /**
     * Weak keys let locked objects be collected. Keys are compared with equals, not identity.
     */
    private final Map<Object, Long> lockedAt = new WeakHashMap<>();

    public synchronized boolean doing(Object obj) {
        long now = SystemClock.elapsedRealtime();
        Long last = lockedAt.get(obj);
        if (last != null && now - last < LOCK_MS) {
            return false;
        }
        // A refused call does not renew the lock, so the second counts from the last accepted
        // call.
        lockedAt.put(obj, now);
        return true;
    }
}
