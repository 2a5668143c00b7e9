/*
 * Requests a rewarded video for one of two placements, chosen by the type string given to
 * initReward, and shows it as soon as its video is cached. The flow starts with initReward, then
 * loadAutoShow, which builds the ad with server-side verification options and calls loadAD.
 * onADLoad marks the load as successful, and onVideoCached calls showAD, which checks the ad's
 * validity before showing it. onReward then runs the matching JavaScript function on the GL
 * thread. initReward must be called first with "unlock" or "light", since the type picks both the
 * placement and the reward action.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.widget.Toast;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class ylh_RewardAd implements RewardVideoADListener {
    private static final String TAG = "RewardAD";
    private static ylh_RewardAd ylh_rewardAd = null;
    private RewardVideoAD rewardVideoAD;
    /**
     * Reset on each load and set by onReward; it is only read for the close log.
     */
    private boolean isRewarded = false;
    /**
     * Set by onADLoad and reset on each load; showAD refuses to show the ad until it is true.
     */
    private boolean isLoadSuccess = false;
    private String _type = null;

    public void initReward(String t){
        this._type = t;
    }

    /**
     * Builds a new ad only while the field is null. loadAutoShow stores the result, so later loads
     * reuse that ad, and its placement stays fixed by the type in effect at the first build.
     */
    protected RewardVideoAD getRewardVideoAD() {
        if (rewardVideoAD == null) {
            String placementID = "";
            switch (this._type){
                case "unlock":
                    placementID = "YOUR_UNLOCK_REWARD_POS_ID";
                    break;
                case "light":
                    placementID = "YOUR_LIGHT_REWARD_POS_ID";
                    break;
            }
            // A type other than the two cases leaves the placement empty and yields null.
            if(placementID.isEmpty()) return null;
            RewardVideoAD ad = new RewardVideoAD(AppActivity.app, placementID, this, true);
            ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                    .setCustomData("APP's custom data")
                    .setUserId("APP's user id for server verify").build();
            ad.setServerSideVerificationOptions(options);
            return ad;
        }
        return rewardVideoAD;
    }


    public void loadAutoShow() {
        ylh_rewardAd = this;
        // Clearing both flags first keeps a success or a reward from an earlier load from counting
        // for this one.
        isLoadSuccess = false;
        isRewarded = false;
        rewardVideoAD = getRewardVideoAD();
        rewardVideoAD.loadAD();
    }

    private void showAD() {
        if (rewardVideoAD != null && isLoadSuccess) {
            VideoAdValidity validity = rewardVideoAD.checkValidity();
            // Only VALID falls through to showAD; each other listed state shows a toast and
            // returns without showing.
            switch (validity) {
                case SHOWED:
                    Toast.makeText(AppActivity.app, "此条广告已经展示过，请再次请求广告后进行广告展示！",
                            Toast.LENGTH_SHORT).show();
                    Log.i(TAG, "onClick: " + validity.getMessage());
                    return;
                case OVERDUE:
                    Toast.makeText(AppActivity.app,
                            "激励视频广告已过期，请再次请求广告后进行广告展示！", Toast.LENGTH_SHORT).show();
                    Log.i(TAG, "onClick: " + validity.getMessage());
                    return;
                case NONE_CACHE:
                    Toast.makeText(AppActivity.app, "广告素材未缓存成功", Toast.LENGTH_SHORT).show();
                    return;
                case VALID:
                    Log.i(TAG, "onClick: " + validity.getMessage());
                    break;
            }
            rewardVideoAD.showAD(AppActivity.app);
        } else {
            Toast.makeText(AppActivity.app, "成功加载广告后再进行广告展示！", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onADLoad() {
        isLoadSuccess = true;
    }

    @Override
    public void onVideoCached() {
        Log.i(TAG, "onVideoCached");
        // Showing is triggered by caching rather than by onADLoad, so the video is already stored
        // when it starts.
        showAD();
    }

    @Override
    public void onADShow() {
        Log.i(TAG, "onADShow");
    }

    @Override
    public void onADExpose() {
        Log.i(TAG, "onADExpose");
    }

    @Override
    public void onReward(Map<String, Object> map) {
        isRewarded = true;
        // The reward action follows the current type: "unlock" calls unlockLevel and "light" calls
        // showTip.
        switch (this._type){
            case "unlock":
                unlockLevel();
                Toast.makeText(AppActivity.app, "成功解锁关卡", Toast.LENGTH_SHORT).show();
                break;
            case "light":
                showTip();
                Toast.makeText(AppActivity.app, "游戏提示已打开", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onADClick() {
        Log.i(TAG, "onADClick");
    }

    @Override
    public void onVideoComplete() {
        Log.i(TAG, "onVideoComplete");
    }

    @Override
    public void onADClose() {
        Log.i(TAG, this._type + " onADClose " + this.isRewarded);
    }

    @Override
    public void onError(AdError adError) {
        Toast.makeText(AppActivity.app, "广告准备中，请稍后再试。", Toast.LENGTH_SHORT).show();
    }

    public void showTip() {
        // The script call is posted to the GL thread rather than run on the thread of the SDK
        // callback.
        AppActivity.app.runOnGLThread(new Runnable() {
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("showTip();");
            }
        });
    }

    public void unlockLevel() {
        AppActivity.app.runOnGLThread(new Runnable() {
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("unlockLevel();");
            }
        });
    }
}
