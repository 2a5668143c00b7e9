/*
 * onCreate must run first: it stores the activity in the static app, lays the container over the
 * game and starts a splash ad. Every static entry point reaches the activity through app and hands
 * its work to runOnUiThread, which runs it at once if the caller is already on the UI thread. The
 * banner and interstitial objects are reused for the activity's life, while each reward request
 * builds its own.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. Ads draw into container, a full-screen layer over the game view. The
 * game's script calls the public static methods below, and each runs its call on the UI thread.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Read without a null check, so calling any static method before onCreate throws
     * NullPointerException.
     */
    public static AppActivity app;
    public FrameLayout container;

    private final ylh_BannerAd bannerAd = new ylh_BannerAd();
    private final ylh_UiAd uiAd = new ylh_UiAd();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        container = new FrameLayout(this);
        addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        new ylh_SplashAd().load_Show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        uiAd.onDestroy();
    }

    public static void loadBannerAD() {
        app.runOnUiThread(new Runnable() {
            public void run() {
                app.bannerAd.loadAD();
            }
        });
    }

    public static void showBannerAD(final boolean show) {
        app.runOnUiThread(new Runnable() {
            public void run() {
                app.bannerAd.setVisible(show);
            }
        });
    }

    public static void closeBannerAD() {
        app.runOnUiThread(new Runnable() {
            public void run() {
                app.bannerAd.closeAD();
            }
        });
    }

    public static void showRewardAD(final String type) {
        app.runOnUiThread(new Runnable() {
            public void run() {
                // A fresh object per call keeps each request's type separate.
                ylh_RewardAd rewardAd = new ylh_RewardAd();
                rewardAd.initReward(type);
                rewardAd.loadAutoShow();
            }
        });
    }

    public static void showUiAD() {
        app.runOnUiThread(new Runnable() {
            public void run() {
                app.uiAd.loadAutoShow();
            }
        });
    }
}
