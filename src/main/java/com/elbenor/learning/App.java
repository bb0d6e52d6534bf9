/*
 * Sets up process-wide state when the application starts: it initializes the social, speech,
 * session-recording, attribution and crash-reporting SDKs, runs dependency injection to fill the
 * injector field, and records screen metrics in static fields for other code to read. onCreate
 * stores the instance in pInstance, so getpInstance returns the running application after that and
 * null before. androidInjector hands out the injector that Dagger filled, which lets framework
 * components ask the application for their own injection.
 */
package com.elbenor.learning;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.clevertap.android.sdk.ActivityLifecycleCallback;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.iflytek.cloud.SpeechUtility;
import com.smartlook.sdk.smartlook.Smartlook;
import com.elbenor.learning.di.DaggerAppComponent;
import com.elbenor.learning.utils.AppConstants;
import com.elbenor.learning.utils.AppSignatureHelper;
import com.elbenor.learning.utils.YiChiLog;
import com.elbenor.learning.utils.YichiAnalytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.Map;

import javax.inject.Inject;

public class App extends Application implements HasAndroidInjector {

    /**
     * These screen metrics start at -1, meaning not yet measured, and getScreenSize overwrites all
     * four when onCreate calls it.
     */
    public static int DIMEN_DPI = -1;
    public static float DIMEN_RATE = -1.0f;
    public static int SCREEN_HEIGHT = -1;
    public static int SCREEN_WIDTH = -1;
    /**
     * Assigned early in onCreate, so it is null until the application has been created.
     */
    public static App pInstance;
    /**
     * Filled only by the generated component's inject(this) call in onCreate, so androidInjector
     * returns null if it is asked for before that call.
     */
    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        pInstance = this;

        // The speech engine is configured with a parameter string of the form "appid=" followed by
        // a string resource.
        SpeechUtility.createUtility(this, "appid=" + getString(R.string.app_id));
        // Session recording starts only in non-debug builds.
        if (!AppConstants.DEBUG) {
            Smartlook.setupAndStartRecording(getString(R.string.smart_look_key));
        }
        // Injection has to finish before any component relies on androidInjector, because until
        // then the injector field is unset.
        DaggerAppComponent
                .builder()
                .application(this)
                .build()
                .inject(this);
        super.onCreate();

        new AppSignatureHelper(this).getAppSignatures();
        ActivityLifecycleCallback.register(this);

        getScreenSize();

        // The session URL is passed to the analytics profile a few lines below, together with the
        // rooted-device flag.
        String smartLookURl = Smartlook.getDashboardSessionUrl(false);

        YichiAnalytics.getInstance(App.this).updateProfileForRootedPhone(CommonUtils.isRooted());
        YichiAnalytics.getInstance(App.this).updateSmartLookURL(smartLookURl);

        AppsFlyerLib.getInstance().setDebugLog(false);

        String devKey = getString(R.string.af_api_key);
        // The listener only logs each attribute key and value, or the error message, so no other
        // code here reads the conversion data.
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> data) {
                for (String attrName : data.keySet())
                    YiChiLog.wtf("AppsFlyerConversionListener", "attribute: " + attrName + " = " + data.get(attrName), true);
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                YiChiLog.wtf("AppsFlyerConversionListener", "error getting conversion data: " + errorMessage, true);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData) {
                for (String attrName : conversionData.keySet())
                    YiChiLog.wtf("AppsFlyerConversionListener", "attribute: " + attrName + " = " + conversionData.get(attrName), true);
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                YiChiLog.wtf("AppsFlyerConversionListener", "error onAttributionFailure : " + errorMessage, true);
            }
        };

        // Attribution starts with the developer key from resources and the logging listener
        // defined above.
        AppsFlyerLib.getInstance().init(devKey, conversionListener, this);

        // The customer user id is set only when analytics already holds an attribution id, so a
        // null id leaves it unset.
        if (YichiAnalytics.getInstance(this).getAttributionId() != null) {
            AppsFlyerLib.getInstance().setCustomerUserId(YichiAnalytics.getInstance(this).getAttributionId());
        }

        // Crash collection is enabled exactly when the build is not in debug mode.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(!AppConstants.DEBUG); // DISABLE IN DEBUG MODE
    }

    /**
     * Returns whatever onCreate stored, or null if onCreate has not run yet.
     */
    public static synchronized App getpInstance() {
        return pInstance;
    }

    /**
     * Reads the default display's metrics and stores density, dpi, width and height in the static
     * fields, then swaps width and height when the display is landscape so SCREEN_HEIGHT always
     * holds the larger side; for example, a reported width of 2400 and height of 1080 end up as
     * SCREEN_WIDTH 1080 and SCREEN_HEIGHT 2400.
     */
    public void getScreenSize() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getMetrics(displaymetrics);
        float density = (float) displaymetrics.density;
        int densityDpi = displaymetrics.densityDpi;
        int widthPixels = displaymetrics.widthPixels;
        int heightPixels = displaymetrics.heightPixels;
        // Dividing by 1 leaves the density unchanged, so 2.75 is stored as 2.75.
        DIMEN_RATE = density / ((float) 1);
        DIMEN_DPI = densityDpi;
        SCREEN_WIDTH = widthPixels;
        SCREEN_HEIGHT = heightPixels;
        // keep the stored size in portrait orientation
        if (widthPixels > heightPixels) {
            SCREEN_HEIGHT = widthPixels;
            SCREEN_WIDTH = heightPixels;
        }
    }

    /**
     * Returns the injector that Dagger filled in onCreate.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }
}
