// Stand-in for the ad SDK, which no registry here serves: a plain ad service that fills every request.
// It plays no video, so it makes no media callbacks; a destroyed ad loads no more.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private VideoOption videoOption;
    private boolean destroyed = false;

    /**
     * The activity and posId are ignored here, whereas the SDK requests ads for the placement that
     * posId names.
     */
    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void loadAD() {
        if (destroyed) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onADReceive();
                listener.onRenderSuccess();
            }
        });
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onADOpened();
                listener.onADExposure();
            }
        });
    }

    // Nothing is on screen to take down.
    public void close() {
    }

    public void destroy() {
        destroyed = true;
    }
}
