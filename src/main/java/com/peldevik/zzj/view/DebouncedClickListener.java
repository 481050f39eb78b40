/*
 * Passes a click to onDebouncedClick only when at least 500 ms of elapsed real time have passed
 * since the last click it passed on; this state is kept per listener instance.
 */
package com.peldevik.zzj.view;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores a tap coming within 500 ms of the last one it passed on.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    private static final long INTERVAL = 500;
    /**
     * Starting at -INTERVAL lets the first click through even when elapsedRealtime is still below
     * 500.
     */
    private long lastClick = -INTERVAL;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick >= INTERVAL) {
            lastClick = now;
            onDebouncedClick(v);
        }
    }

    protected abstract void onDebouncedClick(View v);
}
