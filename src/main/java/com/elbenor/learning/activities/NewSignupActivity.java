package com.elbenor.learning.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.elbenor.learning.R;
import com.elbenor.learning.custom.Country;
import com.elbenor.learning.fragments.SignupFragment;
import com.elbenor.learning.interfaces.SmsInterface;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Sign-up host: SignupFragment takes the phone number, then OtpFragment the code sent to it, both
 * in R.id.frame_layout. It keeps the chosen dial code across them and reads the OTP from the
 * incoming SMS.
 */
public class NewSignupActivity extends BaseActivity {

    /**
     * The OTP in the SMS: the first standalone run of 4 to 8 digits, so the app hash that ends a
     * retriever SMS is never taken for it.
     */
    private static final Pattern OTP_PATTERN = Pattern.compile("\\b\\d{4,8}\\b");

    /**
     * Dial code of the chosen country without "+", e.g. "91"; empty until one is chosen.
     */
    private String code = "";
    private SmsInterface smsInterface;
    private BroadcastReceiver smsReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_signup);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_layout, new SignupFragment(), "FRAGMENT")
                    .commit();
        }
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Starts the SMS Retriever and hands the code of the next OTP SMS to smsInterface. Calling it
     * again only changes who receives the code.
     */
    public void startListener(SmsInterface smsInterface) {
        this.smsInterface = smsInterface;
        SmsRetriever.getClient(this).startSmsRetriever();
        if (smsReceiver == null) {
            smsReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Bundle extras = intent.getExtras();
                    Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                    // A timeout (five minutes without an SMS) leaves the field to the user.
                    if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                        Matcher matcher = OTP_PATTERN.matcher(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
                        if (matcher.find()) {
                            NewSignupActivity.this.smsInterface.sendNumber(matcher.group());
                        }
                    }
                }
            };
            IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            // Play services sends it from outside the app, holding SEND_PERMISSION.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null);
            }
        }
    }

    /**
     * A toast in the app's own look, near the top of the screen.
     */
    public void showCustomToast(String message) {
        View layout = getLayoutInflater().inflate(R.layout.layout_custom_toast, null);
        ((TextView) layout.findViewById(R.id.text_toast)).setText(message);
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, getResources().getDimensionPixelSize(R.dimen.toast_offset_y));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    public void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The country picker answers with its own result code. Its dial code becomes the one the
        // number screen shows when it resumes and the one later screens start from.
        if (resultCode == CustomCountryCodePickerActivity.READ_REQUEST_CODE) {
            setCode(((Country) data.getSerializableExtra("request_pojo")).getPhoneCode());
        }
    }

    @Override
    protected void onDestroy() {
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
        super.onDestroy();
    }
}
