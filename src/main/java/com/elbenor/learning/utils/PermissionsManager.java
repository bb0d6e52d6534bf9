package com.elbenor.learning.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Checks runtime permissions and asks for the missing ones. The request goes through the
 * activity's result registry, so the activity needs no onRequestPermissionsResult of its own.
 */
public class PermissionsManager {

    /**
     * What recording needs. The recording is written to the app's own cache, so storage is not
     * part of it.
     */
    private static final String[] RECORD_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};

    // Each request registers under its own key, so two managers of one activity never share a result.
    private static final AtomicInteger nextRequestKey = new AtomicInteger();

    private final Context context;
    private ComponentActivity activity;
    private PermissionsResultCallback callback;
    private ActivityResultLauncher<String[]> launcher;

    /**
     * Tells how a request ended; each list holds only permissions of that request.
     */
    public interface PermissionsResultCallback {
        /**
         * Permissions that were already granted before the request.
         */
        void onPermissionsAvailable(List<String> availablePermissions);

        /**
         * Called when the user granted at least one; the list holds every permission of the
         * request that is now granted, those granted before included.
         */
        void onPermissionsGranted(List<String> grantedPermissions);

        /**
         * Refused this time; the system will ask again on the next request.
         */
        void onPermissionsDenied(List<String> deniedPermissions);

        /**
         * Refused for good ("don't ask again"); only the app's settings can grant them now.
         */
        void onPermissionsDisable(List<String> disabledPermissions);
    }

    private PermissionsManager(Context context) {
        this.context = context;
    }

    public PermissionsManager(ComponentActivity activity, PermissionsResultCallback callback) {
        this(activity);
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * A checker for the given context; it can answer whether permissions are granted but cannot
     * request them.
     */
    public static PermissionsManager getInstance(Context context) {
        return new PermissionsManager(context);
    }

    public boolean allRecordPermissionsGranted() {
        for (String permission : RECORD_PERMISSIONS) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reports the permissions already granted at once, then asks the user for the rest. Nothing is
     * asked when all are granted.
     */
    public void requestPermissions(String[] permissions) {
        final List<String> available = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                available.add(permission);
            } else {
                missing.add(permission);
            }
        }
        if (!available.isEmpty()) {
            callback.onPermissionsAvailable(available);
        }
        if (missing.isEmpty()) {
            return;
        }
        launcher = activity.getActivityResultRegistry().register(
                "PermissionsManager#" + nextRequestKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher.unregister();
                    onResult(result, available);
                });
        launcher.launch(missing.toArray(new String[0]));
    }

    private void onResult(Map<String, Boolean> result, List<String> available) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> disabled = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (entry.getValue()) {
                granted.add(entry.getKey());
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, entry.getKey())) {
                denied.add(entry.getKey());
            } else {
                // Without a rationale to show after a refusal, the system will not ask again.
                disabled.add(entry.getKey());
            }
        }
        if (!granted.isEmpty()) {
            granted.addAll(available);
            callback.onPermissionsGranted(granted);
        }
        if (!denied.isEmpty()) {
            callback.onPermissionsDenied(denied);
        }
        if (!disabled.isEmpty()) {
            callback.onPermissionsDisable(disabled);
        }
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
