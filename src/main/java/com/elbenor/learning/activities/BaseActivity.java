package com.elbenor.learning.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.elbenor.learning.R;

/**
 * Base of the app's screens: one progress dialog per screen, toasts and the common alerts. The
 * fragments reach these through their host.
 */
public class BaseActivity extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();

    private Dialog progressDialog;

    /**
     * Shows the blocking progress dialog; a second call while it is up changes nothing.
     */
    public void showProgressDialog(Context context) {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.layout_progress_dialog);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showAlertDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    public void showNoInternet(Context context) {
        showAlertDialog(context, getString(R.string.network));
    }

    /**
     * Shown when a permission was refused for good: only the app's settings page can grant it now,
     * so the alert offers to open it.
     */
    public void permissionRequiredAlert(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.permission_required)
                .setPositiveButton(R.string.open_settings, (dialog, which) ->
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", getPackageName(), null))))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    protected void onDestroy() {
        // A dialog still up when the screen goes would leak its window.
        dismissProgressDialog();
        super.onDestroy();
    }
}
