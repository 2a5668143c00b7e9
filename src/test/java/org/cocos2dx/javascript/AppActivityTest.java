/*
 * Launches AppActivity from the app's launch intent under Robolectric and drives its static entry
 * points. Each test then checks the container's children, the toasts, and the script calls that
 * the bridge logs under its tag. The ad classes post their callbacks to the main looper, so each
 * check follows idle() to run them.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.qq.e.comm.util.AdError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity activity;

    @Before
    public void launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the launcher activity is not AppActivity.
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(AppActivity.class, intent).create().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static List<String> bridge() {
        return logs("Cocos2dxJavascriptJavaBridge");
    }

    @Test
    public void launchShowsSplashThenMainScene() {
        // The splash's posted callbacks have not run yet, so the container still holds one child.
        // Idling runs them, which empties the container and sends mainScene().
        assertEquals(1, activity.container.getChildCount());
        idle();
        assertEquals(0, activity.container.getChildCount());
        assertEquals(Collections.singletonList("mainScene();"), bridge());
    }

    @Test
    public void splashWithoutAdGoesToMainSceneAfterDelay() throws InterruptedException {
        idle();
        // Drops the launch's mainScene() so that only the call following onNoAD is counted.
        ShadowLog.clear();
        new ylh_SplashAd().onNoAD(new AdError(5004, "no fill"));
        idle();
        assertTrue(bridge().isEmpty());
        // Waits up to 50 × 100 ms, about 5 s of real time, and idles after each wait so that
        // whatever the delay posts to the main looper runs.
        for (int i = 0; i < 50 && bridge().isEmpty(); i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(Collections.singletonList("mainScene();"), bridge());
    }

    @Test
    public void bannerLoadsOffScreenShowsHidesAndCloses() {
        idle();
        AppActivity.loadBannerAD();
        idle();
        assertEquals(1, activity.container.getChildCount());
        View banner = activity.container.getChildAt(0);
        // A loaded but hidden banner sits at y 940, and a shown one sits at 470 − 50 = 420. These
        // exact values pin the banner's layout math.
        assertEquals(940f, banner.getY(), 0f);
        AppActivity.showBannerAD(true);
        idle();
        assertEquals(470f - 50f, banner.getY(), 0f);
        AppActivity.showBannerAD(false);
        idle();
        assertEquals(940f, banner.getY(), 0f);
        AppActivity.closeBannerAD();
        idle();
        assertEquals(0, activity.container.getChildCount());
        AppActivity.loadBannerAD();
        idle();
        assertEquals(1, activity.container.getChildCount());
        // Closing removes the banner, and a later load builds a new view rather than reattaching
        // the old one.
        assertNotSame(banner, activity.container.getChildAt(0));
    }

    @Test
    public void rewardedVideoGrantsByType() {
        AppActivity.showRewardAD("unlock");
        idle();
        assertTrue(bridge().contains("unlockLevel();"));
        assertEquals("成功解锁关卡", ShadowToast.getTextOfLatestToast());
        AppActivity.showRewardAD("light");
        idle();
        assertTrue(bridge().contains("showTip();"));
        assertEquals("游戏提示已打开", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardedVideoErrorsAndUnshowableAdsOnlyToast() {
        // An error only shows a toast, and no script call follows.
        new ylh_RewardAd().onError(new AdError(4014, "not ready"));
        assertEquals("广告准备中，请稍后再试。", ShadowToast.getTextOfLatestToast());

        ylh_RewardAd unloaded = new ylh_RewardAd();
        unloaded.initReward("unlock");
        // Without loadAD, RewardVideoAD still reports NONE_CACHE, which leads to this toast.
        unloaded.onVideoCached();
        assertEquals("成功加载广告后再进行广告展示！", ShadowToast.getTextOfLatestToast());

        ylh_RewardAd shown = new ylh_RewardAd();
        shown.initReward("unlock");
        shown.loadAutoShow();
        idle();
        // After the show, RewardVideoAD reports SHOWED. A repeat onVideoCached therefore only
        // shows a toast, and the reward is granted once.
        shown.onVideoCached();
        idle();
        assertEquals("此条广告已经展示过，请再次请求广告后进行广告展示！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Collections.frequency(bridge(), "unlockLevel();"));
    }

    @Test
    public void interstitialShowsOnRenderThenRefreshesEachTime() {
        idle();
        AppActivity.showUiAD();
        idle();
        AppActivity.showUiAD();
        idle();
        // The reused interstitial opens and refreshes on every call, not just the first:
        // mainScene() comes from the launch, then one refreshUiAD() follows each showUiAD.
        assertEquals(Arrays.asList("mainScene();", "refreshUiAD();", "refreshUiAD();"), bridge());
        assertEquals(2, Collections.frequency(logs("UIAD"), "onADOpened"));
    }
}
