// Stand-in for the ad SDK, which no registry here serves: a plain ad service that fills every request.
// A show plays no video: it makes the show callbacks and grants the reward.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.VideoAdValidity;

import java.util.HashMap;

public class RewardVideoAD {
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;
    private VideoAdValidity validity = VideoAdValidity.NONE_CACHE;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        validity = VideoAdValidity.VALID;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    /**
     * Never OVERDUE here, because loaded ads never expire; the SDK's cached ads do expire and then
     * report OVERDUE.
     */
    public VideoAdValidity checkValidity() {
        return validity;
    }

    public void showAD(Activity activity) {
        validity = VideoAdValidity.SHOWED;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onADShow();
                listener.onADExpose();
                listener.onReward(new HashMap<String, Object>());
                listener.onVideoComplete();
                listener.onADClose();
            }
        });
    }
}
