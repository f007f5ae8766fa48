/*
 * Shows a live-scores web page in a WebView with a banner ad, plus an interstitial that may appear
 * on in-page back navigation. onCreate sets up both ads, then the WebView and its progress
 * display. It loads the page only when an active network exists; otherwise a toast is shown and
 * the view stays empty. The interstitial is requested once at start and again each time it is
 * closed, so one can be ready for the next back press.
 */
package com.weltelin.rasel.iccunder19cricketworldcup2016;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class LiveActivity extends AppCompatActivity {

    WebView myWebView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        AdView mAdView = (AdView) findViewById(R.id.mainadd);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd(adRequest);
        final TextView txtview = (TextView) findViewById(R.id.tV1);
        final ProgressBar Pbar = (ProgressBar) findViewById(R.id.pB1);

        // The interstitial must exist before requestNewInterstitial runs, since that method loads
        // into this field.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The next ad is preloaded as soon as the shown one is dismissed.
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();

        myWebView = (WebView) findViewById(R.id.webView);

        WebSettings webSettings = myWebView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        myWebView.setVerticalScrollBarEnabled(true);
        myWebView.setHorizontalScrollBarEnabled(true);
        myWebView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // Progress below 100 brings back the bar and its label if they were hidden, so
                // each new page load shows them again. At 100 both are hidden.
                if (progress < 100 && Pbar.getVisibility() == ProgressBar.GONE) {
                    Pbar.setVisibility(ProgressBar.VISIBLE);
                    txtview.setVisibility(View.VISIBLE);
                }
                Pbar.setProgress(progress );
                if (progress == 100) {
                    Pbar.setVisibility(ProgressBar.GONE);
                    txtview.setVisibility(View.GONE);
                }
            }
        });
        if (isNetworkConnected()) {
            myWebView.loadUrl("http://www.icc-cricket.com/u19-world-cup/");

        } else {
            Toast.makeText(this, "No internet access", Toast.LENGTH_LONG).show();
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any active network counts as connected, and null means the device has none at all.
        return (cm.getActiveNetworkInfo() != null);
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back navigates inside the web view and shows an interstitial if one is ready
        if ((keyCode == KeyEvent.KEYCODE_BACK) && myWebView.canGoBack()) {
            myWebView.goBack();
            // The ad is shown only when loaded, so a back press while an ad is still loading just
            // navigates.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }

            return true;
        }

        // With no page history, or for any other key, the default activity handling applies.
        return super.onKeyDown(keyCode, event);
    }
}
