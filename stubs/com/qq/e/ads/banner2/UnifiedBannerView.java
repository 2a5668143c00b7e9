// Stand-in for the ad SDK, which no registry here serves: a plain ad service that fills every request.
// The banner is a plain block of one solid colour.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public class UnifiedBannerView extends View {
    private final UnifiedBannerADListener listener;

    /**
     * The activity and posId are ignored here, whereas the SDK uses posId to choose the placement
     * whose ads it requests.
     */
    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
        setBackgroundColor(Color.rgb(255, 152, 0));
    }

    // Each load fills the banner at once, so there is nothing to refresh.
    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onADReceive();
            }
        });
    }

    public void destroy() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    // The stand-in's ads carry no price.
    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return null;
    }

    public Map<String, Object> getExt() {
        return null;
    }
}
