// Stand-in for the ad SDK, which no registry here serves: a plain ad service that fills every request.
// The splash is filled and dismissed at once.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

public class SplashAD {
    private static final long VALID_MILLIS = 30 * 60 * 1000;
    private final SplashADListener listener;

    /**
     * fetchDelay is ignored here, whereas the SDK uses it as the longest time to wait for an ad.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    // Nothing is fetched ahead of fetchAndShowIn.
    public void preLoad() {
    }

    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onADLoaded(SystemClock.elapsedRealtime() + VALID_MILLIS);
                listener.onADPresent();
                listener.onADExposure();
                listener.onADDismissed();
            }
        });
    }
}
