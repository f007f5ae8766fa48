/*
 * Robolectric tests for the live page, each started through the shared launch helper. They cover
 * the site load and web settings, the ad requests, progress callbacks showing and hiding the bar
 * and its label, the offline path, and the back key with and without web history. The ad classes
 * make no network calls. A banner load paints a grey background, an interstitial load marks it
 * ready, and show() clears that mark and calls the listener's onAdClosed at once.
 */
package com.weltelin.rasel.iccunder19cricketworldcup2016;

import static com.weltelin.rasel.iccunder19cricketworldcup2016.FixtureActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {

    @Test
    public void launcherLoadsSiteAndAsksForAds() {
        LiveActivity activity = launch(LiveActivity.class);
        WebView web = activity.findViewById(R.id.webView);
        assertEquals("http://www.icc-cricket.com/u19-world-cup/", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("utf-8", web.getSettings().getDefaultTextEncodingName());
        // The banner's loadAd sets a light grey background, so a non-null background shows loadAd
        // ran during launch.
        assertNotNull("banner asked for an ad", activity.findViewById(R.id.mainadd).getBackground());
        // isLoaded turns true only through loadAd.
        assertTrue(activity.mInterstitialAd.isLoaded());
    }

    @Test
    public void progressShowsBarAndLabelUntil100() {
        LiveActivity activity = launch(LiveActivity.class);
        WebView web = activity.findViewById(R.id.webView);
        ProgressBar bar = activity.findViewById(R.id.pB1);
        View label = activity.findViewById(R.id.tV1);
        // The activity's registered chrome client is called directly, so each progress value is
        // set by the test rather than by a real page load.
        WebChromeClient client = shadowOf(web).getWebChromeClient();
        client.onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals(40, bar.getProgress());
        client.onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.GONE, label.getVisibility());
        // A lower value after 100 brings both views back, so visibility is decided on every
        // callback, not hidden for good after the first page.
        client.onProgressChanged(web, 30);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals(30, bar.getProgress());
    }

    @Test
    public void offlineToastsAndLoadsNothing() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is set before launch, because a null active network must be in place when the
        // activity checks connectivity while starting.
        shadowOf(cm).setActiveNetworkInfo(null);
        LiveActivity activity = launch(LiveActivity.class);
        assertEquals("No internet access", ShadowToast.getTextOfLatestToast());
        // A null last URL shows loadUrl was never called.
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void backWithHistoryGoesBackAndShowsInterstitial() {
        LiveActivity activity = launch(LiveActivity.class);
        // Closing an interstitial asks for the next one.
        activity.mInterstitialAd.show();
        // show() clears the loaded flag and calls the activity's own listener, so true here proves
        // that listener loaded again before it is replaced below.
        assertTrue(activity.mInterstitialAd.isLoaded());
        final boolean[] shown = {false};
        // Because show() calls onAdClosed at once, a recorded close means show() ran.
        activity.mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                shown[0] = true;
            }
        });
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
        web.pushEntryToHistory("http://www.icc-cricket.com/u19-world-cup/");
        web.pushEntryToHistory("http://www.icc-cricket.com/u19-world-cup/news");
        // true means the activity handled the back key itself.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(shown[0]);
        // The press went to the web history, so the activity stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backWithoutHistoryFinishes() {
        LiveActivity activity = launch(LiveActivity.class);
        // Both press and release are sent because the framework's default back handling acts on
        // the release. With no history pushed, that ends in finishing.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
