/*
 * Shows the subscription screen and runs the Google Play purchase of a subscription, then confirms
 * it with the app's server. onCreate reads the saved subscription from LoginSessionManager: a
 * subscribed, non-free user sees dates, a progress bar for the billing period and the "benefits"
 * layout, and everyone else sees offers. IAPHelper reports SKU details through onSkuListResponse,
 * which builds the offer list, and the offer adapter reports the chosen SKU and index through
 * setPlan. buyCoin launches billing for PLAN, and onPurchaseCompleted records the purchase and
 * calls the server through SubscriptionsViewModel, whose LiveData result drives
 * processSubscriptionApi. PLAN, pos, skuDetails, skuDetailsHashMap and subscriptionInfo are shared
 * across these callbacks.
 */
package com.elbenor.learning.activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmezo.androidmads.telegrambotlibrary.Telegram;
import com.elmezo.androidmads.telegrambotlibrary.Utils.TelegramCallback;
import com.elmezo.androidmads.telegrambotlibrary.models.Message;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.warkiz.widget.IndicatorSeekBar;
import com.yahoo.mobile.client.android.util.rangeseekbar.RangeSeekBar;
import com.elbenor.learning.R;
import com.elbenor.learning.adapter.PremiumPointsAdapter;
import com.elbenor.learning.adapter.SubScriptionOfferAdapter;
import com.elbenor.learning.adapter.ViewPagerAdapter;
import com.elbenor.learning.customException.YichiAPIException;
import com.elbenor.learning.events.PurchasedSubscription;
import com.elbenor.learning.fragments.SubscriptionPageOne;
import com.elbenor.learning.fragments.SubscriptionPageThree;
import com.elbenor.learning.fragments.SubscriptionPageTwo;
import com.elbenor.learning.interfaces.SubscribeToPRemiumInteeface;
import com.elbenor.learning.models.DataSyncEvent;
import com.elbenor.learning.models.PremiumPointsModel;
import com.elbenor.learning.models.SubscriptionBean;
import com.elbenor.learning.models.SubscriptionOfferModel;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.SubscribtionsViewFactory;
import com.elbenor.learning.networkUtils.viewModels.SubscriptionsViewModel;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.subscriptions.IAPHelper;
import com.elbenor.learning.subscriptions.IAPHelperListener;
import com.elbenor.learning.utility.Utility;
import com.elbenor.learning.utils.AppConstants;
import com.elbenor.learning.utils.YiChiLog;
import com.elbenor.learning.utils.YichiAnalytics;

import dagger.android.AndroidInjection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class MySubScriptionActivity extends BaseActivity implements SubscribeToPRemiumInteeface, IAPHelperListener, PurchasesResponseListener, PurchaseHistoryResponseListener {
    private static String TAG = com.elbenor.learning.activities.MySubScriptionActivity.class.getName();
    /**
     * SKU id that buyCoin launches, that is sent to the server and that Utility.addDays turns into
     * the end date text; it starts equal to YEARLY and is replaced by setPlan when an offer is
     * picked.
     */
    String PLAN = "12month_v1.2";
    final String MONTHLY = "1month_v1.2";
    final String YEARLY = "12month_v1.2";
    final String WEEKLY = "6month_v1.2";
    final String COIN = "coin";
    final String TEST = "android.test.purchased";
    @BindView(R.id.image_features)
    ImageView imageFeatures;
    @BindView(R.id.rv_subscription_offers)
    RecyclerView rvSubscriptionOffers;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.blur_view)
    RealtimeBlurView blurView;
    private PremiumPointsAdapter premiumPointsAdapter;
    @BindView(R.id.rv_premium_points)
    RecyclerView rvPremiumPoints;
    @BindView(R.id.button_premium)
    Button buttonPremium;
    private ArrayList<PremiumPointsModel> premiumPointsModels = new ArrayList<>();
    private ArrayList<SubscriptionOfferModel> subscriptionOfferModels = new ArrayList<>();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rangeSeekbar)
    RangeSeekBar rangeSeekbar;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.text_premium_points)
    TextView textPremiumPoints;
    @BindView(R.id.text_end_date)
    TextView textEndDate;
    @BindView(R.id.ll_early_bird)
    LinearLayout llEarlyBird;
    @BindView(R.id.text_select_subscription)
    TextView textSelectSubscription;
    @BindView(R.id.text_start_date)
    TextView textStartDate;
    @BindView(R.id.text_benifits)
    TextView textBenifits;
    @BindView(R.id.text_get_access)
    TextView textGetAccess;
    @BindView(R.id.text_upgrade)
    TextView textUpgrade;
    @BindView(R.id.ll_renew)
    LinearLayout llRenew;
    @BindView(R.id.ll_billing_cycle)
    LinearLayout llBillingCycle;
    @BindView(R.id.ll_billing_error)
    LinearLayout llBillingError;
    @BindView(R.id.seekbar)
    IndicatorSeekBar seekbar;
    @BindView(R.id.ll_warning)
    LinearLayout llWarning;
    @BindView(R.id.ll_expire_days)
    LinearLayout llExpireDays;
    @BindView(R.id.text_expires)
    TextView textExpires;
    @BindView(R.id.ll_sliderDots)
    LinearLayout llSliderDots;
    int key_from_profile_view = 0;
    /**
     * Maps SKU id to details and is replaced as a whole by onSkuListResponse; launch looks PLAN up
     * here and starts no billing flow while the map is still empty.
     */
    HashMap<String, SkuDetails> skuDetailsHashMap = new HashMap<>();
    @Inject
    ApiErrorHandler apiErrorHandler;
    private SubScriptionOfferAdapter subscriptionOfferAdapter;
    private ViewPagerAdapter viewPagerAdapter;

    private ImageView[] dots;
    private int mDotsCount;

    private String server;
    SubscriptionsViewModel subscriptionsViewModel;
    private LoginSessionManager session;
    IAPHelper iapHelper;
    SubscriptionOfferModel selectedPlan;
    CourseViewPojo.SubscriptionInfo subscriptionInfo;
    /**
     * List copy of the map's values, in HashMap iteration order; pos from setPlan indexes into
     * this list for price, period and description in launch and onPurchaseCompleted.
     */
    List<SkuDetails> skuDetails;
    @Inject
    SubscribtionsViewFactory subscribtionsViewFactory;
    private String access_token;
    /**
     * SKU ids handed to IAPHelper in onCreate so that their details can be queried.
     */
    private List<String> skuList = Arrays.asList(
            "1month_v1.2",
            "6month_v1.2",
            "12month_v1.2"
    );
    JsonObject body = new JsonObject();

    /**
     * The slider runnable, together with handler, advances the ViewPager; onDestroy clears every
     * pending post on handler.
     */
    private Runnable runnable = null;
    Handler handler = new Handler();
    /**
     * Index of the selected offer in skuDetails, 0 until setPlan runs.
     */
    int pos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sub_scription);
        // Binding has to follow setContentView so that the @BindView fields find their views in
        // the inflated layout.
        ButterKnife.bind(this);
        session = new LoginSessionManager(this);
        // Fills the @Inject fields; subscribtionsViewFactory is first needed in
        // callSubscriptionApi, after a purchase.
        AndroidInjection.inject(this);
        // Label added to the purchase summary text in onPurchaseCompleted.
        server = AppConstants.DEBUG ? "dev" : "prod";

        // This activity is passed as the listener for SKU, purchase and billing-error callbacks.
        iapHelper = new IAPHelper(this, this, skuList, this, this);
        subscriptionInfo = session.getSubdetails();
        // Only a subscribed user whose type is not "free" gets the billing-cycle view;
        // getSubscriptionType is called directly on the saved info.
        if (session.isSubscribed() && !subscriptionInfo.getSubscriptionType().equalsIgnoreCase("free")) {
            textStartDate.setText(Utility.dateForSlots(subscriptionInfo.getStartTimeMillis()));
            textEndDate.setText(Utility.dateForSlots(subscriptionInfo.getExpiryTimeMillis()));
            textUpgrade.setText(R.string.pro_benifits);
            // d counts the days of the whole period from start to expiry, and c counts the days
            // left from today to expiry.
            int d = Utility.getCountOfDaysInt(Utility.dateForSlots(subscriptionInfo.getStartTimeMillis()), Utility.dateForSlots(subscriptionInfo.getExpiryTimeMillis()));
            int c = Utility.getCountOfDaysInt(Utility.subDate(System.currentTimeMillis()), Utility.dateForSlots(subscriptionInfo.getExpiryTimeMillis()));
            float prog = 0;
            // percentage of the billing period that has already passed
            if (d != 0) {
                float currentDays = (float) (d - c);
                float totalDays = (float) (d);
                // Example: d = 30 and c = 10 give (30 - 10) / 30 * 100 ≈ 66.7.
                float x = (currentDays / totalDays) * 100;
                prog = x;
            }
            seekbar.setProgress(prog);
            changeLayoutdata();
        } else
            textUpgrade.setText(R.string.upgrade_to_yichi_pro);
        initPremiumPointsRecycler();
        setupViewPager();
        // The early-bird banner shows only when Utility.dateAfter() is true and the user is not
        // subscribed.
        if (Utility.dateAfter()) {
            if (session.isSubscribed())
                llEarlyBird.setVisibility(View.GONE);
            else
                llEarlyBird.setVisibility(View.VISIBLE);
        } else
            llEarlyBird.setVisibility(View.GONE);
        buttonPremium.setAlpha(1f);
        buttonPremium.setEnabled(true);
    }

    /**
     * Adds four fixed benefit lines; the list field is never cleared, so a second call would add
     * the lines again.
     */
    private void initPremiumPointsRecycler() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rvPremiumPoints.setLayoutManager(mLayoutManager);
        premiumPointsModels.add(new PremiumPointsModel("150+ Real-life conversation lessons"));
        premiumPointsModels.add(new PremiumPointsModel("Complete HSK1 & HSK 2 Practice Lessons"));
        premiumPointsModels.add(new PremiumPointsModel("Access to all the premium lessons updates"));
        premiumPointsModels.add(new PremiumPointsModel("Unlimited Practice-Feedback for your pronunciation"));
        premiumPointsAdapter = new PremiumPointsAdapter(premiumPointsModels, this);
        rvPremiumPoints.setAdapter(premiumPointsAdapter);
    }

    private void initSubscriptionRecycler() {
        // Copies the map values into a new ArrayList, so the adapter's list no longer follows
        // later changes to the map.
        skuDetails = Collections.list(Collections.enumeration(skuDetailsHashMap.values()));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvSubscriptionOffers.setLayoutManager(mLayoutManager);
        // The adapter receives this activity for its callbacks, which is how setPlan and
        // setButtonEnable are reached.
        subscriptionOfferAdapter = new SubScriptionOfferAdapter(skuDetails, this, this);
        rvSubscriptionOffers.setAdapter(subscriptionOfferAdapter);
    }

    @Override
    public void setButtonEnable(boolean flag) {
        if (flag) {
            buttonPremium.setAlpha(1f);
            buttonPremium.setEnabled(true);
        }
    }

    @Override
    public void setPlan(String plan, int pos) {
        this.pos = pos;
        this.PLAN = plan;
    }

    @OnClick({R.id.image_back, R.id.button_premium})
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.image_back: {
                onBackPressed();
                break;
            }
            case R.id.button_premium: {
                // The button's label picks the action: the go_premium text starts a purchase, and
                // any other label, such as manage_subscription set by changeLayoutdata, opens the
                // store's subscription page.
                String text = buttonPremium.getText().toString();
                if (text.equalsIgnoreCase(getResources().getString(R.string.go_premium)))
                    buyCoin();
                else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/account/subscriptions?sku=$sku&package=$packageName")));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        showToast(this, "Cant open the browser");
                        anfe.printStackTrace();
                    }
                }
                break;
            }
        }
    }

    /**
     * Shows the purchase confirmation over the blur view; the window background is transparent and
     * dimming is cleared so the blur shows through.
     */
    private void showSubscriptionAlert() {
        blurView.setVisibility(View.VISIBLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        //then we will inflate the custom alert dialog xml that we created
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_subscription_confirmed_alert, viewGroup, false);
        Button buttonCancel = dialogView.findViewById(R.id.button_cancel);
        builder.setView(dialogView);
        //now we can create the AlertDialog
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog.show();

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                // Only this button closes the dialog, and it hides the blur and switches the
                // screen to the subscribed layout.
                blurView.setVisibility(View.GONE);
                alertDialog.dismiss();
                changeLayoutdata();
            }
        });
        // Touches outside do not close the dialog.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for BACK consumes the key, so the back button cannot dismiss the
                // dialog either.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        alertDialog.show();
    }

    /**
     * Same modal pattern as showSubscriptionAlert, but closing it leaves the layout unchanged,
     * since the purchase was not confirmed.
     */
    private void showVerifictationAlert() {
        blurView.setVisibility(View.VISIBLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        //then we will inflate the custom alert dialog xml that we created
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_subscription_not_verified_alert, viewGroup, false);
        Button buttonCancel = dialogView.findViewById(R.id.button_cancel);
        builder.setView(dialogView);
        //now we can create the AlertDialog
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog.show();

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                blurView.setVisibility(View.GONE);
                alertDialog.dismiss();
            }
        });
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        alertDialog.show();
    }

    /**
     * Switches to the subscribed layout: it hides the offers and benefit text and shows the
     * billing cycle, and it reads subscriptionInfo, so that field must be set first.
     */
    private void changeLayoutdata() {
        textGetAccess.setText(getString(R.string.your_benifits));
        textSelectSubscription.setVisibility(View.GONE);
        rvSubscriptionOffers.setVisibility(View.GONE);
        llBillingCycle.setVisibility(View.VISIBLE);
        // Without auto-renew the warning appears with the days left until expiry, and the end date
        // turns red.
        if (!subscriptionInfo.getAutoRenewing()) {
            llWarning.setVisibility(View.VISIBLE);
            llExpireDays.setVisibility(View.VISIBLE);
            int c = Utility.getCountOfDaysInt(Utility.subDate(System.currentTimeMillis()), Utility.dateForSlots(subscriptionInfo.getExpiryTimeMillis()));
            textExpires.setText(" " + String.valueOf(c) + " days");
            textEndDate.setTextColor(getResources().getColor((R.color.red)));
        }
        // Type "yichiSub" hides the button and the warning; any other type relabels the button,
        // which makes onClick open the store page.
        if (subscriptionInfo.getSubscriptionType().equals("yichiSub")) {
            buttonPremium.setVisibility(View.GONE);
            llWarning.setVisibility(View.GONE);
        } else
            buttonPremium.setText(getString(R.string.manage_subscription));
        textBenifits.setVisibility(View.GONE);
        imageFeatures.setVisibility(View.GONE);
        llEarlyBird.setVisibility(View.GONE);
        buttonPremium.setAlpha(1f);
        buttonPremium.setEnabled(true);
    }

    @Override
    public void onSkuListResponse(HashMap<String, SkuDetails> skuDetailsHashMap) {
        // The field is assigned before the runnable is posted, so initSubscriptionRecycler reads
        // the new map.
        this.skuDetailsHashMap = skuDetailsHashMap;
        // runOnUiThread runs the recycler setup on the main thread, because views may only be
        // touched there.
        MySubScriptionActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initSubscriptionRecycler();
            }
        });
    }

    @Override
    public void onBillingError(BillingResult billingResult) {
        // Only reveals the error banner; the result's code is not inspected.
        runOnUiThread(() -> llBillingError.setVisibility(View.VISIBLE));
    }

    @Override
    public void onPurchasehistory(List<Purchase> purchases) {
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                YiChiLog.i(TAG, "skupurchasedevPay: " + purchase.getDeveloperPayload());
                YiChiLog.i(TAG, "skupurchaseorderId: " + purchase.getOrderId());
                YiChiLog.i(TAG, "skupurchasetoken: " + purchase.getPurchaseToken());
                YiChiLog.i(TAG, "skupurchasetoken: " + purchase.getOriginalJson());
            }

        }
    }

    @Override
    public void onPurchaseCompleted(Purchase purchase) {
        // The event is posted first, before the server has verified the purchase.
        EventBus.getDefault().post(new PurchasedSubscription());
        String type = "", price = "", currencySymbol = "";
        // Price data is read only once skuDetails exists; otherwise the analytics calls below
        // receive empty strings.
        if (skuDetails != null) {
            type = skuDetails.get(pos).getSubscriptionPeriod();
            price = skuDetails.get(pos).getPrice();
            // The SKU description is what gets passed as the currencySymbol value.
            currencySymbol = skuDetails.get(pos).getDescription();
            String text = "type = " + type + ", price = " + price + ", client = Android, userId = " + session.getUserId() + ", server = " + server + ", purchase token = " + purchase.getPurchaseToken();

            Telegram telegram = new Telegram("YOUR_TELEGRAM_BOT_TOKEN");
            // Sends the summary line through the Telegram library; failures are ignored, and a
            // response is only logged.
            telegram.sendMessage("YOUR_TELEGRAM_CHAT_ID", text, new TelegramCallback<Message>() {
                @Override
                public void onResponse(Call call, @NonNull Message response) {
                    Log.d("response.body()", "" + response.isOk());
                }

                @Override
                public void onFailure(Call call, Exception e) {
                }
            });
        }


        YichiAnalytics.getInstance(this).charged(type, price, currencySymbol, "", purchase.getOrderId(), purchase.getPurchaseToken());
        YichiAnalytics.getInstance(this).updateSubscriptionTypeAndStatus(type, "active");
        // The purchase token is stored before the server call, so it is kept even if verification
        // fails.
        session.setKeyPurchaseToken(purchase.getPurchaseToken());
        // The SKU stored here comes from PLAN, so PLAN and pos must refer to the same offer.
        subscriptionInfo.setSkUserSubscriptionId(PLAN);
        subscriptionInfo.setAutoRenewing(purchase.isAutoRenewing());
        subscriptionInfo.setSubscriptionType("google_subscription");
        session.setSubDetails(subscriptionInfo);
        textStartDate.setText(Utility.subDate(purchase.getPurchaseTime()));
        // Provisional end date worked out from PLAN; a successful server reply overwrites it with
        // the server's dates.
        textEndDate.setText(Utility.addDays(PLAN));
        YiChiLog.wtf(TAG, "purchasedevPay: " + purchase.getDeveloperPayload(), true);
        YiChiLog.wtf(TAG, "purchaseorderId: " + purchase.getOrderId(), true);
        YiChiLog.wtf(TAG, "purchasetoken: " + purchase.getPurchaseToken(), true);
        YiChiLog.wtf(TAG, "purchasetoken: " + purchase.getOriginalJson(), true);
        // Server confirmation comes last, after the local session has been updated.
        updatePurchase(purchase);
    }

    private void updatePurchase(Purchase purchase) {
        // Sends the package, the current PLAN and the token, rather than a SKU read from the
        // purchase.
        callSubscriptionApi(purchase.getPackageName(), PLAN, purchase.getPurchaseToken());
    }

    public void buyCoin() {
        launch(PLAN);
    }

    /**
     * The goPremiumClicked analytics event is logged even when no SKU details have arrived yet.
     */
    private void launch(String key) {
        String type = "", price = "", currencySymbol = "";
        if (skuDetails != null) {
            type = skuDetails.get(pos).getSubscriptionPeriod();
            price = skuDetails.get(pos).getPrice();
            currencySymbol = skuDetails.get(pos).getDescription();

        }
        YichiAnalytics.getInstance(this).goPremiumClicked(key, type, price, currencySymbol);
        if (!skuDetailsHashMap.isEmpty()) {
            iapHelper.launchBillingFLow(skuDetailsHashMap.get(key));
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the self-reposting slider runnable so that it does not run against a destroyed
        // view.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Closes the billing connection that IAPHelper opened in onCreate.
        if (iapHelper != null)
            iapHelper.endConnection();
    }

    public void callSubscriptionApi(String packageName, String sku, String purchaseToken) {

        // Opens a progress dialog that processSubscriptionApi dismisses on SUCCESS or ERROR.
        showProgressDialog(MySubScriptionActivity.this);
        // The session's user id is sent as the access token.
        access_token = session.getdetails().getSkUserId();
        // ViewModelProvider returns the same SubscriptionsViewModel for this activity on every
        // call.
        subscriptionsViewModel = new ViewModelProvider(this, subscribtionsViewFactory).get(SubscriptionsViewModel.class);
        subscriptionsViewModel.callSubscriptionUpdateApi(access_token, packageName, sku, purchaseToken);
        // The request is started before observing; LiveData delivers its current value to the
        // observer once the activity is at least started.
        subscriptionsViewModel.getSubscriptions().observe(this, response -> processSubscriptionApi(response));
    }

    private void processSubscriptionApi(ServerResponse<SubscriptionBean> response) {
        switch (response.statusType) {
            // LOADING reopens the progress dialog, and only SUCCESS or ERROR close it.
            case LOADING: {
                showProgressDialog(this);
                break;
            }
            case SUCCESS: {
                dismissProgressDialog();
                session.setKeySubscribed(true);
                seekbar.setProgress(0);
                // The server sends the times as millisecond strings, and Long.parseLong throws
                // NumberFormatException on anything that is not numeric.
                textStartDate.setText(Utility.subDate(Long.valueOf(Long.parseLong(response.getData().getStartTimeMillis()))));
                textEndDate.setText((Utility.subDate(Long.valueOf(Long.parseLong(response.getData().getExpiryTimeMillis())))));
                subscriptionInfo = session.getSubdetails();
                String start = Utility.subDate(Long.parseLong(response.getData().getStartTimeMillis()));
                String end = Utility.subDate(Long.parseLong(response.getData().getExpiryTimeMillis()));
                session.getSubdetails().setStartTimeMillis(start);
                session.getSubdetails().setExpiryTimeMillis(start);
                subscriptionInfo.setStartTimeMillis(start);
                subscriptionInfo.setExpiryTimeMillis(end);
                subscriptionInfo.setSubscriptionType("google_subscription");
                showSubscriptionAlert();
                session.setSubDetails(subscriptionInfo);
                textUpgrade.setText(R.string.pro_benifits);
                session.setisDataChanged(true);
                // A sticky event is held by EventBus, so subscribers that register later still
                // receive it.
                EventBus.getDefault().postSticky(new DataSyncEvent("Sync SuccessFully"));
                break;
            }
            case ERROR: {
                dismissProgressDialog();
                // The whole response is serialized to JSON for the log entries below.
                String body = new Gson().toJson(response);

                // A fixed Locale.US keeps the timestamp in the exception message independent of
                // the device language.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd 'at' HH:mm:ss z", Locale.US);
                Date date = new Date(System.currentTimeMillis());
                // The failure flag is set for every error, including the branch that then marks
                // the user as subscribed.
                session.setKeyPurchaseFail(true);
                // A match with the purchase_not_verfied text shows the verification dialog; any
                // other error still marks the user as subscribed and shows the confirmation.
                if (response.getStatusMessage().equalsIgnoreCase(getResources().getString(R.string.purchase_not_verfied))) {
                    YichiAnalytics.getInstance(this).subscriptionVerificationFailed();
                    showVerifictationAlert();
                    YiChiLog.wtf("ApiErrorHandler", getString(R.string.purchase_not_verfied) + " body: " + body + " response: " + response, true);
                    YiChiLog.logException(new YichiAPIException(getResources().getString(R.string.purchase_not_verfied) + " " + format.format(date) + " class:" + this.getLocalClassName()), true);
                } else {
                    seekbar.setProgress(0);
                    session.setKeySubscribed(true);
                    session.setisDataChanged(true);
                    showSubscriptionAlert();
                    textUpgrade.setText(R.string.pro_benifits);
                    EventBus.getDefault().postSticky(new DataSyncEvent("Sync SuccessFully"));

                    YiChiLog.wtf("ApiErrorHandler", getString(R.string.invalid_token) + " body: " + body + " response: " + response, true);
                    YiChiLog.logException(new YichiAPIException(getResources().getString(R.string.invalid_token) + " " + format.format(date) + " class:" + this.getLocalClassName()), true);
                }
                break;
            }
        }
    }



    /**
     * Every 4000 ms the runnable moves to the next page and reposts itself, wrapping to 0 at
     * count; with count = 3 the pages go 0, 1, 2, 0.
     */
    private void startAutoSlider(final int count) {
        runnable = new Runnable() {
            // This pos only shadows the activity's offer index and does not change the selected
            // offer.
            int pos = 0;

            @Override
            public void run() {
                int setPos = viewPager.getCurrentItem() + 1;

                if (setPos >= count)
                    pos = 0;
                else
                    pos = setPos;

                viewPager.setCurrentItem(pos);
                // Reposting through the field ties the loop to handler, so onDestroy's
                // removeCallbacksAndMessages(null) stops it.
                handler.postDelayed(MySubScriptionActivity.this.runnable, 4000);
            }
        };

        handler.postDelayed(runnable, 4000);
    }

    private void setupViewPager() {
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(new SubscriptionPageOne(), "");
        viewPagerAdapter.addFragment(new SubscriptionPageTwo(), " ");
        viewPagerAdapter.addFragment(new SubscriptionPageThree(), " ");
        viewPager.setAdapter(viewPagerAdapter);
        // Must match the three fragments added above, because onPageSelected indexes dots by page
        // position.
        mDotsCount = 3;
        dots = new ImageView[mDotsCount];
        startAutoSlider(mDotsCount);

        for (int i = 0; i < mDotsCount; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_line_verticle));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            llSliderDots.addView(dots[i], params);
        }

        // Page 0 shows first, so its dot starts highlighted.
        dots[0].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_line_red));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                // Every dot is reset before the selected one is marked, so exactly one stays
                // highlighted.
                for (int i = 0; i < mDotsCount; i++) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_line_verticle));
                }

                dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_line_red));

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchasesResult) {
        // Only logs the purchases returned by the query.
        YiChiLog.i(TAG, "purchasesResult: " + purchasesResult.toString());
    }

    @Override
    public void onPurchaseHistoryResponse(@NonNull BillingResult billingResult, @Nullable List<PurchaseHistoryRecord> purchasesResult) {
        // String.valueOf writes "null" when there is no history list instead of throwing.
        YiChiLog.i(TAG, "purchaseshistoryResult: " + String.valueOf(purchasesResult));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        // These lifecycle overrides only write a debug log line and then call the superclass.
        Log.d("resumeActivity", "resumeActivity");
        super.onResume();
    }

    @Override
    protected void onPause() {
        Log.d("pauseActivity", "pauseActivity");
        super.onPause();
    }

    @Override
    protected void onStop() {
        Log.d("stoppedActivity", "stoppedActivity");
        super.onStop();
    }

    @Override
    protected void onStart() {
        Log.d("startActivity", "startActivity");
        super.onStart();
    }
}
