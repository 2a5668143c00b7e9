/*
 * Loads an interstitial ad, shows it as soon as it has rendered, and then asks the JavaScript side
 * to refresh its UI. loadAutoShow replaces any earlier ad through getIAD, sets unmuted,
 * always-autoplay video options and calls loadAD. The SDK later calls onRenderSuccess, which shows
 * the ad and posts refreshUiAD to the GL thread. The same object receives both the ad events and
 * the video events, most of which are only logged.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class ylh_UiAd implements UnifiedInterstitialADListener, UnifiedInterstitialMediaListener {

    /**
     * Holds the current ad; getIAD replaces it, and onDestroy destroys it without clearing the
     * field.
     */
    private UnifiedInterstitialAD iad = null;
    private static final String TAG = "UIAD";

    /**
     * Needs iad to be set already, so it runs after getIAD in loadAutoShow; video plays with sound
     * and always starts automatically.
     */
    private void setVideoOption() {
        iad.setVideoOption(new VideoOption.Builder()
                .setAutoPlayMuted(false)
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
                .setDetailPageMuted(false)
                .build());
    }

    /**
     * An existing ad is closed and destroyed first, so each call returns a new ad.
     */
    private UnifiedInterstitialAD getIAD() {
        if (this.iad != null) {
            this.iad.close();
            this.iad.destroy();
        }
        this.iad = new UnifiedInterstitialAD(AppActivity.app, "YOUR_INTERSTITIAL_POS_ID", this);
        // Video events such as start, pause and error reach this same object through the media
        // listener.
        this.iad.setMediaListener(this);
        return iad;
    }

    public void loadAutoShow() {
        // getIAD already stores the new ad, so this assignment keeps the same object.
        this.iad = this.getIAD();
        this.setVideoOption();
        this.iad.loadAD();
    }

    protected void onDestroy() {
        if (this.iad != null) {
            this.iad.destroy();
        }
    }

    private void showAD() {
        // The else branch shows a toast when no ad has been created yet.
        if (this.iad != null) {
            this.iad.show();
        } else {
            Toast.makeText(AppActivity.app, "请加载广告并渲染成功后再进行展示 ！ ",
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onVideoCached() {
        Log.i(TAG, "onVideoCached");
    }

    @Override
    public void onADReceive() {

    }

    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onADOpened() {
        Log.i(TAG, "onADOpened");
    }

    @Override
    public void onADExposure() {
        Log.i(TAG, "onADExposure");
    }

    @Override
    public void onADClicked() {
        Log.i(TAG, "onADClicked");
    }

    @Override
    public void onADLeftApplication() {
        Log.i(TAG, "onADLeftApplication");
    }

    @Override
    public void onADClosed() {
        Log.i(TAG, "onADClosed");
    }

    @Override
    public void onRenderSuccess() {
        // 广告渲染成功，可以展示广告了
        showAD();
        // The refresh request is posted right after show is called, without waiting for the ad to
        // open or close.
        this.refreshUiAD();
        Log.i(
                TAG,
                "onRenderSuccess，建议在此回调后再调用展示方法");
    }

    @Override
    public void onRenderFail() {
        Log.i(TAG, "onRenderFail");
    }

    @Override
    public void onVideoInit() {
        Log.i(TAG, "onVideoInit");
    }

    @Override
    public void onVideoLoading() {
        Log.i(TAG, "onVideoLoading");
    }

    @Override
    public void onVideoReady(long l) {
        Log.i(TAG, "onVideoReady, duration = " + l);
    }

    @Override
    public void onVideoStart() {
        Log.i(TAG, "onVideoStart");
    }

    @Override
    public void onVideoPause() {
        Log.i(TAG, "onVideoPause");
    }

    @Override
    public void onVideoComplete() {
        Log.i(TAG, "onVideoComplete");
    }

    @Override
    public void onVideoError(AdError adError) {
        Log.i(TAG, "onVideoError, code = " + adError.getErrorCode() + ", msg = "
                + adError.getErrorMsg());
    }

    @Override
    public void onVideoPageOpen() {
        Log.i(TAG, "onVideoPageOpen");
    }

    @Override
    public void onVideoPageClose() {
        Log.i(TAG, "onVideoPageClose");
    }

    public void refreshUiAD() {
        // The script call runs on the GL thread, not on the thread of the SDK callback.
        AppActivity.app.runOnGLThread(new Runnable() {
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("refreshUiAD();");
            }
        });
    }
}
