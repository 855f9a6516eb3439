/*
 * Gives the app's screens a shared base activity. onCreate turns on the action bar's up arrow,
 * locks the screen to portrait, sets the two tab colors, applies a test-device setting to the ads
 * SDK and adds one to a counter kept in AppController. Subclasses then call the helpers:
 * loadAdView puts a banner into the layout and hides it while the soft keyboard is open, and
 * checkInternet looks for an active network and then tries a DNS lookup with a timeout.
 * dispatchTouchEvent closes the keyboard when a tap ends outside the focused text field, and the
 * smaller helpers show toasts, load HTML into a WebView and switch a list with its empty-state
 * label.
 */
package com.selvanex.design;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.selvanex.AppController;
import com.selvanex.R;
import com.selvanex.util.SoftKeyboardStateWatcher;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BaseActivity extends AppCompatActivity {

    /**
     * Text colors for selected and unselected tabs, set in onCreate: white, and the tab_unselected
     * color resource. They are only valid after super.onCreate has run.
     */
    public int selctedColor, unselctedColor;

    /**
     * Static, so every instance of this class and its subclasses shares one toast. That lets
     * ToastShow cancel whatever message is on screen, even one started by a different screen.
     */
    static Toast toast;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs a theme with an action bar, because getSupportActionBar returns null when there is
        // none.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        selctedColor = Color.WHITE;
        unselctedColor = getResources().getColor(R.color.tab_unselected);
        // setRequestConfiguration applies process-wide to every later ad request, so each activity
        // creation sets it again.
        List<String> testDeviceIds = Arrays.asList("2C72AD813431A2FEE8BE7CC13AA65605");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();

        MobileAds.setRequestConfiguration(configuration);

        // Adds one to the app-wide count on every activity creation, recreations included. The
        // read and the write happen on the main thread, one after the other.
        AppController.getInstance().setInterstitialCount(AppController.getInstance().getInterstitialCount()+1);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves exactly like back, so it goes to the previous activity on the stack
        // and not to a declared parent.
        onBackPressed();
        return true;
    }

    /**
     * The content view must already hold a FrameLayout with id adView_container, or findViewById
     * returns null and addView throws. Each call adds one more AdView to that container.
     */
    public void loadAdView(String adUitID) {
        FrameLayout adContainerView = findViewById(R.id.adView_container);
        final AdView adView = new AdView(this);
        adView.setAdUnitId(adUitID);
        adContainerView.addView(adView);

        AdRequest request = new AdRequest.Builder()
                .addKeyword("refinanced second mortgages")
                .addKeyword("remortgage with bad credit")
                .addKeyword("Cricket")
                .addKeyword("Football")
                .addKeyword("Worldcup")
                .addKeyword("mortgage")
                .addKeyword("personal injury attorney")
                .addKeyword("emi")
                .addKeyword("dui defense attorney")
                .addKeyword("auto insurance price quotes")
                .addKeyword("buy car insurance online")
                .addKeyword("consolidate graduate student loans")
                .addKeyword("cheapest homeowner loans")
                .addKeyword("consolidate graduate student loans")
                .addKeyword("home equity line of credit")
                .addKeyword("bad credit home buyer")
                .addKeyword("personal  injury lawyer")
                .addKeyword("car donation centers")
                .addKeyword("criminal justice degrees online")
                .addKeyword("hosting ms exchange")
                .addKeyword("personal injury claim")
                .addKeyword("best conference call service")
                .addKeyword("conference calls toll free")
                .addKeyword("cheap online trading")
                .addKeyword("stock trades online")
                .addKeyword("crm software programs")
                .addKeyword("help desk software cheap")
                .addKeyword("raid server data recovery")
                .addKeyword("hard drive recovery laptop")
                .addKeyword("zero apr balance transfer")
                .addKeyword("credit card balance transfer zero interest")
                .addKeyword("business electricity price comparison")
                .addKeyword("switch gas and electricity suppliers")
                .addKeyword("criminal justice online classes")
                .addKeyword("online classes business administration")
                .addKeyword("alcohol rehab centers")
                .addKeyword("crack rehab centers")
                .addKeyword("mesothelioma treatment options")
                .addKeyword("drug treatment centers")
                .addKeyword("cordblood bank")
                .addKeyword("store umbilical cord blood")
                .addKeyword("free online courses")
                .addKeyword("online classes")
                .addKeyword("Wallpapers")
                .addKeyword("free online courses with certificates")
                .addKeyword("online songs")
                .build();

        // Size and unit id are both set before loadAd, which the ads SDK needs in order to load.
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.loadAd(request);

        // While the soft keyboard is open the banner is set to GONE, so it gives up its layout
        // space. It comes back when the keyboard closes.
        SoftKeyboardStateWatcher softKeyboardStateWatcher = new SoftKeyboardStateWatcher(adView);
        softKeyboardStateWatcher.addSoftKeyboardStateListener(new SoftKeyboardStateWatcher.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onSoftKeyboardClosed() {
                adView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * True whenever there is any default network, even one that is still connecting or cannot
     * reach the internet. getActiveNetworkInfo returns null only when there is no default network.
     */
    public boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        return networkInfo != null;
    }

    /**
     * Resolves a fixed host name on a worker thread and waits at most 6000 ms for the answer. An
     * unknown host gives null, and a timeout, interruption or execution error is swallowed with
     * inetAddress still null, so each of these cases returns false. The caller blocks for up to 6
     * seconds, which on the main thread freezes the UI for that long.
     */
    public boolean isInternetAvailable() {
        InetAddress inetAddress = null;
        try {
            // Make a thread with a Time out. The executor is shut down once the task is in, so its
            // thread ends when the lookup does.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Future<InetAddress> future = executor.submit(new Callable<InetAddress>() {
                @Override
                public InetAddress call() {
                    try {
                        return InetAddress.getByName("google.com");
                    } catch (UnknownHostException e) {
                        return null;
                    }
                }
            });
            // shutdown stops new submissions but does not stop the lookup already running.
            executor.shutdown();
            // Get a value from the Thread
            inetAddress = future.get(6000, TimeUnit.MILLISECONDS);
            // Cancel the task
            future.cancel(true);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
        }
        return inetAddress == null || inetAddress.equals("") ? false : true;
    }

    /**
     * Checks cheapest first: the DNS lookup runs only when a network exists, so a device with no
     * network gets false at once, with no 6-second wait.
     */
    public boolean checkInternet() {
        if (!isOnline()) {
            return false;
        } else if (!isInternetAvailable()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // super runs first so the touch reaches the views, for example moving focus, before focus
        // is read. Its result is returned unchanged, so this override never consumes an event.
        boolean ret = super.dispatchTouchEvent(ev);

        View view = getCurrentFocus();

        // Screen coordinates, as getLocationOnScreen gives the field's bounds.
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();

        // Example: a focused field at screen (0,200) that is 1080x150 gives the rect
        // (0,200)-(1080,350). A release at y=500 is outside it and hides the keyboard, while a
        // release at y=300 is inside and keeps it open.
        if (view instanceof EditText) {
            View innerView = getCurrentFocus();

            if (ev.getAction() == MotionEvent.ACTION_UP &&
                    !getLocationOnScreen(innerView).contains(x, y)) {
                InputMethodManager input = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                input.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
            }
        }
        return ret;
    }

    /**
     * Works out the view's bounds in screen coordinates from its on-screen top-left corner plus
     * its width and height. Rect.contains treats the right and bottom edges as exclusive.
     */
    protected Rect getLocationOnScreen(View mEditText) {
        Rect mRect = new Rect();
        int[] location = new int[2];

        mEditText.getLocationOnScreen(location);

        mRect.left = location[0];
        mRect.top = location[1];
        mRect.right = location[0] + mEditText.getWidth();
        mRect.bottom = location[1] + mEditText.getHeight();

        return mRect;
    }

    public void ToastShow(String msg) {
        if (toast != null) toast.cancel();
        toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        toast.show();
    }

    public static void Log(String tag, String msg) {
    }

    /**
     * A null base URL loads the page as about:blank, so relative links and resources in the HTML
     * have no origin to resolve against.
     */
    public void setWebViewData(WebView webView, String html) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    /**
     * Posts to the UI thread, so background threads may call it. A count of zero or less shows the
     * empty label in place of the list.
     */
    public void setEmptyList(final ListView lst, final TextView tvEmpty, final int count) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (count <= 0) {
                    lst.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                } else {
                    lst.setVisibility(View.VISIBLE);
                    tvEmpty.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Unlike ToastShow it cancels nothing, so several calls queue their toasts one after another.
     */
    public void showTost(String msg){
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

}
