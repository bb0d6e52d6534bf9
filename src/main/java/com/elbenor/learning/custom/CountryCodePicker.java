package com.elbenor.learning.custom;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.elbenor.learning.activities.CustomCountryCodePickerActivity;

import java.util.Locale;

/**
 * Holds the country of the phone form and shows its dial code ("+91"). No country is selected
 * until one is set or picked, and the codes read as "" until then.
 */
public class CountryCodePicker extends AppCompatTextView {

    private Country selectedCountry;
    private ActivityResultLauncher<Intent> pickerLauncher;

    public CountryCodePicker(Context context) {
        super(context);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Several regions share a dial code (1, 7, 44, ...); libphonenumber names the main one, so 1
     * selects the United States. An unknown code leaves the selection as it was.
     */
    public void setCountryForPhoneCode(int phoneCode) {
        String regionCode = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(phoneCode);
        Country country = CountryUtils.getCountryForNameCode(getContext(), regionCode);
        if (country != null) {
            setSelectedCountry(country);
        }
    }

    /**
     * The dial code without "+", e.g. "91".
     */
    public String getSelectedCountryCode() {
        return selectedCountry != null ? selectedCountry.getPhoneCode() : "";
    }

    /**
     * The ISO code in upper case, e.g. "IN", as libphonenumber takes it.
     */
    public String getSelectedCountryNameCode() {
        return selectedCountry != null ? selectedCountry.getNameCode().toUpperCase(Locale.ROOT) : "";
    }

    /**
     * Opens the country list. The picked country becomes this picker's selection, and the same
     * result then goes to the fragment holding this view, which shows the flag and code from it.
     */
    public void showCountryCodePickerDialog() {
        ComponentActivity activity = (ComponentActivity) getContext();
        registerPickerLauncher(activity);
        pickerLauncher.launch(new Intent(activity, CustomCountryCodePickerActivity.class));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A result that came back while the host activity was recreated waits under the same key.
        if (getContext() instanceof ComponentActivity) {
            registerPickerLauncher((ComponentActivity) getContext());
        }
    }

    private void registerPickerLauncher(ComponentActivity activity) {
        pickerLauncher = activity.getActivityResultRegistry().register("CountryCodePicker#" + getId(),
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (pickerLauncher != null) {
                            pickerLauncher.unregister();
                        }
                        // The picker answers with READ_REQUEST_CODE as its result code, not
                        // RESULT_OK; Back leaves the selection unchanged.
                        if (result.getResultCode() == CustomCountryCodePickerActivity.READ_REQUEST_CODE) {
                            setSelectedCountry((Country) result.getData().getSerializableExtra("request_pojo"));
                            FragmentManager.findFragment(CountryCodePicker.this).onActivityResult(
                                    CustomCountryCodePickerActivity.READ_REQUEST_CODE, result.getResultCode(), result.getData());
                        }
                    }
                });
    }

    private void setSelectedCountry(Country country) {
        selectedCountry = country;
        setText("+" + country.getPhoneCode());
    }
}
