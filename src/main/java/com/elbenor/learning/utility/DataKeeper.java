package com.elbenor.learning.utility;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps its own files on the device. Speech recordings go to the app's cache, in an
 * audio folder under the root folder: the raw PCM as sent to the evaluation and the same audio as
 * WAV for playing back.
 */
public class DataKeeper {
    private static DataKeeper instance;

    private final File root;

    private DataKeeper(Context context) {
        root = new File(context.getCacheDir(), "speech");
    }

    public static synchronized DataKeeper getInstance(Context context) {
        if (instance == null) {
            instance = new DataKeeper(context.getApplicationContext());
        }
        return instance;
    }

    public String getFileRootPath() {
        return root.getPath();
    }

    public String getAudioPath() {
        return new File(root, "audio").getPath();
    }

    public String getAudioFileCachePath(String name) {
        return new File(getAudioPath(), name + ".wav").getPath();
    }

    public String getAudioFileCachePathPcm(String name) {
        return new File(getAudioPath(), name + ".pcm").getPath();
    }
}
