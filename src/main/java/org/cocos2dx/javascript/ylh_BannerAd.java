/*
 * Builds one banner view on first use, adds it to the activity's container at full screen width
 * and width/6.4 height, and shows or hides it by changing its Y position. loadAD requests an ad
 * and parks the banner off screen until setVisible(true) moves it to the bottom. closeAD destroys
 * the view and clears the field, so the next getBanner builds a new one. The listener callbacks
 * only log or do nothing.
 */
package org.cocos2dx.javascript;

import android.graphics.Point;
import android.util.Log;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public class ylh_BannerAd implements UnifiedBannerADListener{
    private static final String TAG = "BannerAD";

    private UnifiedBannerView bv;

    /**
     * The view is created, added to the container and given a refresh interval only while bv is
     * null; later calls return the same view.
     */
    protected UnifiedBannerView getBanner() {
        if (bv == null) {
            bv = new UnifiedBannerView(AppActivity.app, "YOUR_BANNER_POS_ID", this);
            AppActivity.app.container.addView(bv, getUnifiedBannerLayoutParams());
            bv.setRefresh(30);
        }
        return bv;
    }

    public void loadAD() {
        getBanner().loadAD();
        // Hiding right after the request keeps a newly loaded banner out of sight until the caller
        // asks to show it.
        this.setVisible(false);
    }

    // Hidden banners are moved below the screen instead of being removed
    public void setVisible(boolean _show) {
        if(bv != null){
            // For example, on a 1080x1920 screen the height is round(1080/6.4) = 169, so the shown
            // Y is 1920 - 169 = 1751, flush with the bottom, and the hidden Y is 3840.
            bv.setY(_show?getScreenSize().y - Math.round(getScreenSize().x / 6.4f):getScreenSize().y*2);
        }
    }

    public void closeAD() {
        if(bv != null){
            bv.destroy();
            bv = null;
        }
    }

    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        // This height must match the formula in setVisible, or the shown banner would not sit
        // exactly on the bottom edge.
        return new FrameLayout.LayoutParams(getScreenSize().x, Math.round(getScreenSize().x / 6.4f));
    }

    private Point getScreenSize() {
        Point screenSize = new Point();
        AppActivity.app.getWindowManager().getDefaultDisplay().getSize(screenSize);
        return screenSize;
    }

    @Override
    public void onADReceive() {

        if (bv != null) {
            Log.i(TAG, "onADReceive, ECPM: " + bv.getECPM() + ", " + "ECPMLevel: " + bv.getECPMLevel());
        }
    }

    @Override
    public void onNoAD(AdError error) {

    }

    @Override
    public void onADExposure() {
        Log.i(TAG, "onADExposure");
    }

    @Override
    public void onADClosed() {
        Log.i(TAG, "onADClosed");
    }

    @Override
    public void onADClicked() {
        // The click URL comes from the view's ext map; an empty string is logged when there is no
        // map.
        Log.i(
                TAG,
                "onADClicked : "
                        + (bv.getExt() != null ? bv.getExt()
                        .get("clickUrl") : ""));
    }

    @Override
    public void onADLeftApplication() {
        Log.i(TAG, "onADLeftApplication");
    }

    @Override
    public void onADOpenOverlay() {
        Log.i(TAG, "onADOpenOverlay");
    }

    @Override
    public void onADCloseOverlay() {
        Log.i(TAG, "onADCloseOverlay");
    }
}
