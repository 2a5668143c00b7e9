/*
 * Adds an empty FrameLayout to the activity's container, fetches a splash ad into it, and, whether
 * the ad is dismissed or none arrives, ends by asking the JavaScript side to open the main scene.
 * On dismissal the layout is removed from the container before mainScene runs. The remaining
 * callbacks are empty.
 */
package org.cocos2dx.javascript;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class ylh_SplashAd implements SplashADListener {

    private SplashAD splashAD;
    private ViewGroup vSplash;

    protected void load_Show() {
        vSplash = new FrameLayout(AppActivity.app);
        AppActivity.app.container.addView(vSplash);
        this.splashAD = new SplashAD(AppActivity.app, "YOUR_SPLASH_POS_ID", this,1000);
        splashAD.preLoad();
        splashAD.fetchAndShowIn(vSplash);
    }

    @Override
    public void onADDismissed() {
        if (vSplash != null) {
            AppActivity.app.container.removeView(vSplash);
        }
        this.mainScene();
    }

    @Override
    public void onADClicked() {

    }

    // Without an ad, go on to the main scene after a short delay
    @Override
    public void onNoAD(AdError adError) {
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer runs this on its own thread; mainScene hands the script call to the GL
                // thread, so it may be called from here.
                mainScene();
            }
        }, 1000);
    }

    @Override
    public void onADPresent() {
    }

    @Override
    public void onADTick(long l) {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADLoaded(long expireTimestamp) {
    }

    public void mainScene() {
        // Posting to the GL thread lets callers on any thread, such as the timer, use this method.
        AppActivity.app.runOnGLThread(new Runnable() {
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("mainScene();");
            }
        });
    }
}
