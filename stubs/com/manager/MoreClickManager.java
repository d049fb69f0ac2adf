// Stands in for the Xiongmai camera SDK's MoreClickManager: tells repeated clicks apart.
package com.manager;

import android.os.SystemClock;
import android.util.SparseArray;

public class MoreClickManager {
    /** Clicks on one view closer together than this are repeats. */
    private static final long INTERVAL = 500;
    private static MoreClickManager instance;

    private final SparseArray<Long> lastClicks = new SparseArray<>();

    public static synchronized MoreClickManager getInstance() {
        if (instance == null) {
            instance = new MoreClickManager();
        }
        return instance;
    }

    public boolean isMoreClick(int id) {
        long now = SystemClock.uptimeMillis();
        Long last = lastClicks.get(id);
        lastClicks.put(id, now);
        return last != null && now - last < INTERVAL;
    }
}
