/*
 * Records 16 kHz mono 16-bit microphone audio, streams it over a signed WebSocket to a
 * pronunciation scoring service, and hands the parsed score back through SpeechInterface.
 * startEvaluvate signs the URL, starts the recorder and a reader thread that fills mainBuffer,
 * opens the socket and arms a time-limit callback. Once the socket opens, a parameter frame goes
 * out and a sender thread slices mainBuffer into 1280-byte frames, copying each to a PCM file that
 * becomes a WAV file after the last frame. Server messages with status 2 are parsed as XML into a
 * Result, while error codes go to onError, an EventBus event and a chat message. currentState and
 * sessionId are read by every thread so that a cancelled or superseded session stops sending and
 * reporting.
 */
package com.elbenor.learning.utility;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.elmezo.androidmads.telegrambotlibrary.Telegram;
import com.elmezo.androidmads.telegrambotlibrary.Utils.TelegramCallback;
import com.elmezo.androidmads.telegrambotlibrary.models.Message;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.iflytek.cloud.SpeechEvaluator;
import com.elbenor.learning.events.EvaluationError;
import com.elbenor.learning.interfaces.SpeechInterface;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.iflytek.Result;
import com.elbenor.learning.utility.iflytek.XmlResultParser;
import com.elbenor.learning.utils.AppConstants;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.greenrobot.eventbus.EventBus;

import static com.elbenor.learning.utils.YiChiLog.i;
import static com.elbenor.learning.utils.YiChiLog.logException;
import static com.elbenor.learning.utils.YiChiLog.wtf;

/**
 * Runs one evaluation at a time; initEval must be called before startEvaluvate because it sets the
 * callback, the session manager and the cache file paths that every later step uses.
 */
public class SpeechEvalautionUtility {
    private String TAG = SpeechEvalautionUtility.class.getName();

    Context context;
    SpeechInterface speechInterface;
    String url;
    Request request;
    WebApi webApi;
    WebSocket webSocket;
    boolean isSSB = true;
    Gson gson;
    LoginSessionManager sessionManager;
    OkHttpClient client;

    /**
     * Frame phase of the sender thread: StatusFirstFrame until one audio frame is sent, then
     * StatusContinueFrame, then StatusLastFrame once no full chunk is waiting; reset on each
     * start.
     */
    int status = StatusFirstFrame;
    /**
     * Sentence being scored; sent in the parameter frame and passed back with the result and in
     * error reports.
     */
    public String text = "中文";
    private SpeechEvaluator mIse;
    private String result_level;
    private String mLastResult;

    /**
     * Set by onError on the main thread and read, then cleared, by sendEval to decide whether end
     * of speech is reported.
     */
    boolean isError = false;
    /**
     * Marks a deliberate socket cancel so the failure callback that follows it is swallowed
     * instead of reported as an error.
     */
    boolean isCancel = false;
    /**
     * Cleared by webSocketClose; sendEval only reports end of speech while it is true, and
     * restores it otherwise.
     */
    boolean isEval = true;

    //For Audio recording
    private AudioRecord recorder = null;
    private boolean isRecording = false;
    private int SAMPLERATE = 16000;
    private int CHANNELS = AudioFormat.CHANNEL_IN_MONO;
    private int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * 1280 bytes is 640 16-bit samples, i.e. 40 ms of audio at 16000 Hz mono, which matches the 40
     * ms pause between frames in senddata.
     */
    private int bufferSize = 1280;
    private Thread recordingThread = null;
    private AutomaticGainControl automaticGainControl;
    private NoiseSuppressor noiseSuppressor;
    private AcousticEchoCanceler acousticEchoCanceler;
    int frameIndex = 0;
    /**
     * Created with no explicit Looper, so the object must be built on a thread that has one; the
     * time-up callback runs on that thread.
     */
    final Handler handler = new Handler();
    Runnable speechRunable;
    String filePath = null;
    String filePathpcm = null;
    SpeechEvalautionUtility speech = this;
    /**
     * Filled in onMessage with "dev" or "prod" from AppConstants.DEBUG, only for the error report
     * text.
     */
    private String server;
    /**
     * Shared between threads: the reader thread appends every chunk read from the recorder and the
     * sender thread takes frames from snapshots of it by offset.
     */
    ByteArrayOutputStream mainBuffer = new ByteArrayOutputStream();
    /**
     * Set to OPEN by startEvaluvate and to CANCELLED by webSocketClose; threads and main-thread
     * callbacks check it before sending or reporting.
     */
    private SPEECH_EVALUATION_UTILITY_STATE currentState = SPEECH_EVALUATION_UTILITY_STATE.OPEN;
    /**
     * Incremented on each start; volatile so sender threads see a newer session and stop.
     */
    private volatile int sessionId = 0;

    /**
     * Stores the collaborators, then init prepares the cache folders and files before any
     * recording can write to them.
     */
    public void initEval(Context context, SpeechInterface speechInterface, LoginSessionManager sessionManager) {
        this.context = context;
        this.speechInterface = speechInterface;
        this.sessionManager = sessionManager;
        init();
        gson = new Gson();
    }

    public void startEvaluvate(String data) {
        wtf(TAG, "startEvaluvate " + data, true);
        // mark the session as open again
        currentState = SPEECH_EVALUATION_UTILITY_STATE.OPEN;
        // A sender thread from an earlier start holds the old id, so it leaves its loop at the
        // next check and skips releasing the recorder.
        sessionId++;
        String serverUrl = hostUrl;
        String apiKey = "YOUR_API_KEY";
        String apiSecret = "YOUR_API_SECRET";
        String highlightWord = data;

        int timeSeconds;
        String authUrl = null;
        try {
            authUrl = getAuthUrl(
                    serverUrl,
                    apiKey,
                    apiSecret
            );
            i("url",authUrl,true);
        } catch (Exception e) {
            e.printStackTrace();
            onError();
            return;
        }
        client = new OkHttpClient.Builder().build();

        // getAuthUrl works on an http(s) URL; only the scheme is swapped here so OkHttp opens a
        // WebSocket at the same signed address.
        url = authUrl.replace("http://","ws://").replace("https://","wss://");

        status = StatusFirstFrame;
        text = String.valueOf(highlightWord);
        int length = text.length();

        // The limit in milliseconds grows with text length: 1 char gives 1500; 5 chars give (5 /
        // 1.2) * 1000 = 4166; exactly 8 falls through to 3000; 9 gives integer 9 / 2 = 4, so 4000;
        // 10 gives 5000.
        if (length == 1) timeSeconds = 1500;
        else if (length < 8) timeSeconds = (int) ((length / 1.2) * 1000);
        else if (length > 8) timeSeconds = length / 2 * 1000;
        else timeSeconds = 3000;
        speechInterface.onSpeakBegin();
        speechInterface.onVolumeChanged(0);
        // Recording and the reader thread start before the socket, so audio spoken while
        // connecting is already buffered when the sender thread begins at offset 0.
        startRecording();
        readDataFromRecorder();
        status = StatusFirstFrame;
        start(url);
        isEval = true;
        speechRunable = new Runnable() {
            @Override
            public void run() {
                speechInterface.timeUp();
            }
        };
        // Unless stopRecording removes it first, timeUp is called once the computed time has
        // passed.
        handler.postDelayed(speechRunable, timeSeconds);
    }


    /**
     * Clears mainBuffer, then reads the recorder in 1280-byte chunks on a new thread, appending
     * each chunk and reporting a volume level per chunk.
     */
    public void readDataFromRecorder() {
        mainBuffer.reset();

        Thread t = new Thread(() -> {
            wtf(TAG, "read data thread started", true);
            byte[] readBuffer = new byte[bufferSize];
            int read;
            do {
                read = 0;
                try {
                    // Any exception, such as a recorder already released and nulled, leaves read
                    // at 0 and ends the loop below.
                    read = recorder.read(readBuffer, 0, bufferSize);
                    mainBuffer.write(readBuffer, 0, read);
                } catch (Exception e) {
                }
                // sound level = mean absolute 16-bit sample value of the chunk, divided by 256
                double sound_level;
                double dbLevelSum = 0;
                // Bytes are little-endian pairs; the low byte is masked to unsigned and the high
                // byte keeps its sign, e.g. 0x00, 0x0A gives sample 2560, contributing 10.
                for (int x = 0; x + 1 < read; x += 2) {
                    dbLevelSum += Math.abs((short) ((readBuffer[x] & 0xff) | (readBuffer[x + 1] << 8))) / 256.0;
                }
                sound_level = (dbLevelSum / (read / 2));
                i("soundLevel", String.valueOf(sound_level), true);
                // Example: a mean of 11.7 casts to 11 before the division, so the UI gets 11 / 2 +
                // 2 = 7; quieter chunks always show level 4.
                if (sound_level > 5) {
                    speechInterface.onVolumeChanged((int) sound_level / 2 + 2);
                } else {
                    speechInterface.onVolumeChanged(4);
                }
            } while (read >= bufferSize);
            wtf(TAG, "Stop reading recorder", true);
        });
        t.start();
    }

    /**
     * Called by the sender thread after the last frame: frees the recorder and its effects, then
     * wraps the PCM file written by senddata into the WAV file.
     */
    public void releaseRecorder() {
        if (null != recorder) {
            wtf(TAG, "releasing recorder", true);
            isRecording = false;
            recorder.release();
            releaseVoipEffects();
            recorder = null;
            recordingThread = null;
            try {
                rawToWave(new File(filePathpcm), new File(filePath));
            } catch (IOException e) {
                e.printStackTrace();
                wtf("SpeechEvalutionUtility", "failure to convert pcm to wav", true);
                logException(e,true);
            }
        }
    }


    /**
     * Stopping capture makes the reader's next read come back short, which ends its loop; the
     * pending time-up callback is also cancelled.
     */
    public void stopRecording() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (Exception e) {

            }
            if (handler != null) {
                handler.removeCallbacks(speechRunable);
            }
            wtf(TAG, "stopRecording", true);
        }
    }

    /**
     * Any earlier recorder is released first; the 1280-byte chunk size is also passed as the
     * AudioRecord buffer size in bytes.
     */
    public void startRecording() {
        if (recorder != null) recorder.release();
        recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLERATE, CHANNELS, AUDIO_FORMAT,
                bufferSize);
        recorder.startRecording();
        try {
            // Effect setup failures are only logged so recording continues without them.
            setupVoipEffects(recorder.getAudioSessionId());
        } catch (Exception e) {
            logException(e, true);
        }
        isRecording = true;
    }

    private void releaseVoipEffects() {
        if (automaticGainControl != null) automaticGainControl.release();
        if (noiseSuppressor != null) noiseSuppressor.release();
        if (acousticEchoCanceler != null) acousticEchoCanceler.release();
        automaticGainControl = null;
        noiseSuppressor = null;
        acousticEchoCanceler = null;
    }

    /**
     * Releases any earlier effects, then attaches gain control, noise suppression and echo
     * cancelling to this recorder session, each only when the device reports it available.
     */
    private void setupVoipEffects(int audioSessionId) {
        releaseVoipEffects();
        if (AutomaticGainControl.isAvailable()) {
            automaticGainControl = AutomaticGainControl.create(audioSessionId);
            if (!automaticGainControl.getEnabled())
                automaticGainControl.setEnabled(true);
        }
        if (NoiseSuppressor.isAvailable()) {
            noiseSuppressor = NoiseSuppressor.create(audioSessionId);
            if (!noiseSuppressor.getEnabled())
                noiseSuppressor.setEnabled(true);

        }
        if (AcousticEchoCanceler.isAvailable()) {
            acousticEchoCanceler = AcousticEchoCanceler.create(audioSessionId);
            if (!acousticEchoCanceler.getEnabled())
                acousticEchoCanceler.setEnabled(true);

        }
    }

    /**
     * Resolves the WAV and PCM paths for "read_sentence" and creates the root and audio folders
     * and both files when missing; mkdir makes one level only, so the root is made before the
     * audio folder.
     */
    public void init() {
        filePath = DataKeeper.getInstance(context).getAudioFileCachePath("read_sentence");
        filePathpcm = DataKeeper.getInstance(context).getAudioFileCachePathPcm("read_sentence");
        String filepathroot = DataKeeper.getInstance(context).getFileRootPath();
        String filepath = DataKeeper.getInstance(context).getAudioPath();
        // With no root path, nothing is created, though the file paths are still set.
        if (filepathroot != null) {
            File file = new File(filepathroot);
            if (!file.exists()) {
                file.mkdir();
            }
            File filetwo = new File(filepath);
            if (!filetwo.exists()) {
                filetwo.mkdir();
            }
            File fileAudiopcm = new File(filePathpcm);
            File fileAudioWave = new File(filePath);
            try {
                if (!fileAudiopcm.exists()) {
                    fileAudiopcm.createNewFile();
                }
                if (!fileAudioWave.exists()) {
                    fileAudioWave.createNewFile();
                }
            } catch (IOException e) {
                e.printStackTrace();
                wtf("SpeechEvaluationUtility", "file creating error", true);
                logException(e,true);
            }
        }
    }

    /**
     * Frame phases stored in status and switched on by the sender thread.
     */
    public static final int StatusFirstFrame = 0;
    public static final int StatusContinueFrame = 1;
    public static final int StatusLastFrame = 2;

    /**
     * Starts the sender thread: every 40 ms it takes the next 1280-byte frame from mainBuffer,
     * writes it to the PCM file and sends it, ending with a last frame once no full frame is
     * waiting.
     */
    public void senddata(boolean rel) {
        // Captured so this thread can tell whether a later startEvaluvate has superseded it.
        final int session = sessionId;
        Thread t = new Thread(() -> {
            wtf(TAG, "send data thread started", true);
            int bufsize = bufferSize;
            byte[] bytes;
            FileOutputStream fileOutputStream = null;
            try {
                // Opening the stream truncates the PCM file, so it holds only this session's
                // frames.
                fileOutputStream = new FileOutputStream(filePathpcm);
            } catch (FileNotFoundException e) {
                logException(e, true);
            }
            byte[] readBuffer = new byte[bufsize];
            frameIndex =0;

            sendLoop:
            while (currentState != SPEECH_EVALUATION_UTILITY_STATE.CANCELLED && session == sessionId) {
                bytes = mainBuffer.toByteArray();
                wtf(TAG, "mainArray length: " + bytes.length, true);
                if (bytes.length > 0) {
                    // A frame is only taken when it is complete: with 3840 bytes buffered, frame 2
                    // covers 2560..3840 and gets 1280; frame 3 would end at 5120, so readLength is
                    // 0.
                    int readLength = frameIndex * bufferSize + bufsize <= bytes.length ?
                            bufsize : 0;
                    wtf(TAG, "Reading from " + frameIndex * bufferSize + " to " + (frameIndex * bufferSize + readLength), true);
                    for (int i = 0; i < bufsize; i++) {
                        if (readLength > 0) {
                            try {
                                readBuffer[i] = bytes[frameIndex * bufferSize + i];
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    frameIndex++;
                    try {
                        fileOutputStream.write(readBuffer, 0, readLength);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    wtf(TAG, "Read length from main buffer :" + readLength, true);
                    // Once the sender has caught up with the buffered audio, the frame becomes the
                    // last one.
                    if (readLength < bufsize) {
                        status = StatusLastFrame;
                    }
                    switch (status) {
                        case StatusFirstFrame: {
                            // The first audio frame goes with aus 1 and data status 1; later
                            // frames use aus 2.
                            webApi.send(webSocket, 1, 1, Base64.encodeToString(Arrays.copyOf(readBuffer, readLength), Base64.DEFAULT));
                            status = StatusContinueFrame;
                            break;
                        }
                        case StatusLastFrame: {
                            // The last frame uses aus 4 and data status 2; with no bytes it
                            // carries an empty string.
                            if (readLength > 0)
                                webApi.send(webSocket, 4, 2, Base64.encodeToString(Arrays.copyOf(readBuffer, readLength), Base64.DEFAULT));
                            else webApi.send(webSocket, 4, 2, "");

                            // Leaves the whole loop, not just the switch, so no frame follows the
                            // last one.
                            break sendLoop;
                        }
                        case StatusContinueFrame: {
                            webApi.send(webSocket, 2, 1, Base64.encodeToString(Arrays.copyOf(readBuffer, readLength), Base64.DEFAULT));

                            break;
                        }
                    }
                }
                try {
                    // Paces frames at the rate audio arrives, 40 ms per 1280 bytes.
                    Thread.sleep(40);
                } catch (InterruptedException e) {
                    wtf("SpeechEvaluationUtility", "thread execution failure", true);
                    logException(e, true);
                    onError();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Only the current, uncancelled session releases the recorder and builds the WAV file.
            if (currentState == SPEECH_EVALUATION_UTILITY_STATE.OPEN && session == sessionId) {
                wtf(TAG, "All data sent", true);
                releaseRecorder();
            } else {
                wtf(TAG, "SpeechEvaluation is cancelled", true);
            }
        });
        t.start();
    }

    /**
     * Reports the error on the main thread only while the session is OPEN, flags it for sendEval,
     * and stops the recorder.
     */
    private void onError() {
        Handler handler1 = new Handler(Looper.getMainLooper());
        handler1.post(new Runnable() {
            @Override
            public void run() {
                if (currentState == SPEECH_EVALUATION_UTILITY_STATE.OPEN)
                    speechInterface.errorSpeech();
                isError = true;
            }
        });
        if (recorder != null)
            if (recorder.getState() == AudioRecord.RECORDSTATE_RECORDING || recorder.getState() == AudioRecord.STATE_INITIALIZED) {
                stopRecording();
            }
    }

    /**
     * Writes a 44-byte PCM WAV header followed by the raw bytes: for 1 s of audio (32000 bytes),
     * ChunkSize is 32036, ByteRate 16000 * 2 = 32000 and BlockAlign 2.
     */
    private void rawToWave(final File rawFile, final File waveFile) throws IOException {
        byte[] rawData = new byte[(int) rawFile.length()];
        DataInputStream input = null;
        try {
            input = new DataInputStream(new FileInputStream(rawFile));
            input.read(rawData);
        } finally {
            if (input != null) {
                input.close();
            }
        }
        DataOutputStream output = null;
        try {
            output = new DataOutputStream(new FileOutputStream(waveFile));
            // WAVE header
            writeString(output, "RIFF"); // ChunkID
            // 36 counts the header bytes after the RIFF size field, before the audio data.
            int fileSize = 36 + rawData.length;
            int chunkSize = 0x10;
            int audioFormat = 0x1;
            int channels = 1;
            int bitsPerSample = 16;
            writeInt(output, fileSize); // ChunkSize
            writeString(output, "WAVE"); // Format
            writeString(output, "fmt "); // Subchunk1ID
            writeInt(output, chunkSize); // Subchunk1Size
            writeShort(output, (short) audioFormat); // AudioFormat
            writeShort(output, (short) channels); // NumChannels
            writeInt(output, SAMPLERATE); // SampleRate
            writeInt(output, channels * SAMPLERATE * bitsPerSample / 8); // ByteRate
            writeShort(output, (short) (channels * bitsPerSample / 8)); // BlockAlign
            writeShort(output, (short) bitsPerSample); // BitsPerSample
            writeString(output, "data"); // Subchunk2ID
            writeInt(output, rawData.length); // Subchunk2Size
            short[] shorts = new short[rawData.length / 2];
            ByteBuffer.wrap(rawData).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(shorts);
            ByteBuffer bytes = ByteBuffer.allocate(shorts.length * 2);
            for (short s : shorts) {
                bytes.putShort(s);
            }
            // The audio bytes are read again from the file and written unchanged after the header.
            output.write(fullyReadFileToBytes(rawFile));
        } finally {
            if (output != null) {
                output.close();
            }
        }
    }

    /**
     * Reads the whole file into an array sized by its length, repeating reads until every byte is
     * copied; read errors are logged to Crashlytics and rethrown.
     */
    byte[] fullyReadFileToBytes(File rawFile) throws IOException {
        int size = (int) rawFile.length();
        byte[] bytes = new byte[size];
        byte[] tmpBuff = new byte[size];
        FileInputStream fis = new FileInputStream(rawFile);

        try {
            int read = fis.read(bytes, 0, size);
            if (read < size) {
                int remain = size - read;
                while (remain > 0) {
                    read = fis.read(tmpBuff, 0, remain);
                    System.arraycopy(tmpBuff, 0, bytes, size - remain, read);
                    remain -= read;
                }
            }
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            FirebaseCrashlytics.getInstance().log("failure from fullyReadFileToBytes");
            throw e;
        } finally {
            fis.close();
        }

        return bytes;
    }

    /**
     * Writes little-endian as WAV needs; write keeps the low 8 bits, so 16000 (0x3E80) becomes 80
     * 3E 00 00.
     */
    private void writeInt(final DataOutputStream output, final int value) throws IOException {
        output.write(value >> 0);
        output.write(value >> 8);
        output.write(value >> 16);
        output.write(value >> 24);
    }

    /**
     * Two little-endian bytes, low byte first.
     */
    private void writeShort(final DataOutputStream output, final short value) throws IOException {
        output.write(value >> 0);
        output.write(value >> 8);
    }

    /**
     * Writes the low byte of each char, enough for the four-letter ASCII chunk tags.
     */
    private void writeString(final DataOutputStream output, final String value) throws IOException {
        for (int i = 0; i < value.length(); i++) {
            output.write(value.charAt(i));
        }
    }

    /**
     * Connects asynchronously; WebApi receives the open, message and failure events on OkHttp
     * threads.
     */
    private void start(String url) {
        // websocket地址
        request = new Request.Builder().url(url).build();
        webApi = new WebApi();
        webSocket = client.newWebSocket(request, webApi);
    }

    /**
     * Marks the session CANCELLED so the sender thread and posted callbacks stop, cancels the
     * socket and stops the recorder.
     */
    public void webSocketClose() {
        isEval = false;
        currentState = SPEECH_EVALUATION_UTILITY_STATE.CANCELLED;
        if (webSocket != null) {
            isCancel = true;
            webSocket.cancel();
            if (recorder != null)
                if (recorder.getState() == AudioRecord.RECORDSTATE_RECORDING || recorder.getState() == AudioRecord.STATE_INITIALIZED) {
                    stopRecording();
                }
        }
    }

    /**
     * Socket listener: sends the parameter frame and starts the sender on open, parses the score
     * on the final message, and reports failures.
     */
    public class WebApi extends WebSocketListener {
        public final Gson json = new Gson();
        private static final String appid = "YOUR_APP_ID";
        private static final String file = "read_sentence";
        public static final int StatusFirstFrame = 0;
        public static final int StatusContinueFrame = 1;
        public static final int StatusLastFrame = 2;
        private String aus = "1";


        @Override
        public void onOpen(WebSocket mWebSocket, Response response) {
            super.onOpen(mWebSocket, response);
            if (currentState == SPEECH_EVALUATION_UTILITY_STATE.OPEN) {
                webApi.ssb(mWebSocket);
                senddata(true);
                wtf(TAG, "websocket is open " + mWebSocket.toString(), true);
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            super.onFailure(webSocket, t, response);
            if (response != null) {
                try {
                    wtf(TAG, "response message: " + response.message(), true);
                    wtf(TAG, "response body" + response.body().string(), true);
                } catch (IOException e) {

                }
            }
            wtf(TAG, "websocket failed to connect " + webSocket.toString(), true);
            logException(t, true);
            if (!isCancel) {
                onError();
            } else {
                isCancel = false;
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            super.onClosed(webSocket, code, reason);
            wtf(TAG, "websocket is closed reason: " + reason, true);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            super.onClosing(webSocket, code, reason);
            wtf(TAG, "websocket is closing reason: " + reason, true);
        }

        /**
         * Builds the parameter frame: app id, scoring settings, audio format (16 kHz L16 raw) and
         * the text, with data status 0 and no audio.
         */
        private void ssb(WebSocket mWebSocket) {
            ParamBuilder ssb = new ParamBuilder();
            //common
            ParamBuilder common = new ParamBuilder()
                    .add("app_id", appid);
            ssb.add("common", common);
            //business
            ParamBuilder business = new ParamBuilder()
                    .add("category", category)
                    .add("rstcd", "utf8")
                    .add("ise_unite", "1")
                    .add("plev", "0")
                    .add("cver", "1.0")
                    .add("extra_ability", extra_ability)
                    .add("sub", sub)  //ise
                    .add("ent", ent) //cn_vip
                    .add("ssb_txt", "welcome to iflytek")
                    .add("tte", "utf-8")
                    .add("cmd", "ssb")
                    .add("ssm", "1")
                    .add("auf", "audio/L16;rate=16000")
                    .add("aue", "raw")
                    .add("text", '\uFEFF' + text);
            ssb.add("business", business);
            //data
            ParamBuilder data = new ParamBuilder()
                    .add("status", 0)
                    .add("data", "");
            ssb.add("data", data);
            mWebSocket.send(ssb.toString());
        }

        /**
         * Wraps one Base64 audio chunk with its aus phase and data status in a JSON frame and
         * sends it.
         */
        public void send(WebSocket mWebSocket, int aus, int status, String audio) {
            wtf(TAG, "websocket send: " + aus + " datalen: " + audio.length(), true);

            ParamBuilder pa = new ParamBuilder();
            //business
            ParamBuilder business = new ParamBuilder()
                    .add("cmd", "auw")
                    .add("aus", aus)
                    .add("aue", "raw");
            pa.add("business", business);
            //data
            ParamBuilder data = new ParamBuilder()
                    .add("status", status)
                    .add("data", audio)
                    .add("data_type", 1)
                    .add("encoding", "raw");
            pa.add("data", data);
            mWebSocket.send(pa.toString());
            wtf("websocket data", pa.toString(), false);
        }

        @Override
        public void onMessage(WebSocket mWebSocket, String message) {
            wtf(TAG, "websocket onMessage: " + message, true);
            server = AppConstants.DEBUG ? "dev" : "prod";

            super.onMessage(mWebSocket, message);
            IseNewResponseData apiResponseData = json.fromJson(message, IseNewResponseData.class);

            if (apiResponseData != null) {
                if (apiResponseData.getCode() == 0) {

                    if (apiResponseData.getData() != null && apiResponseData.getData().getStatus() == 2) {
                        try {
                            StringBuilder resultBuilder = new StringBuilder();
                            // The result is Base64 of an XML document, decoded here and parsed by
                            // XmlResultParser.
                            byte[] resultData = Base64.decode(apiResponseData.getData().getData().getBytes("UTF-8"), Base64.DEFAULT);
                            resultBuilder.append(new String(resultData));
                            TextUtils.isEmpty(resultBuilder);
                            mLastResult = resultBuilder.toString();
                            if (!TextUtils.isEmpty(mLastResult)) {
                                XmlResultParser resultParser = new XmlResultParser();
                                wtf("Xml\n", mLastResult, true);
                                Log.d("SpeechEvaluationLog", mLastResult);
                                Result result = resultParser.parse(mLastResult);
                                if (result != null) {
                                    // The total score is truncated to an int, e.g. 87.6 becomes
                                    // 87.
                                    final int score = (int) result.total_score;
                                    Handler handler1 = new Handler(Looper.getMainLooper());
                                    handler1.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Checked on the main thread because the session may
                                            // have been cancelled after the message arrived.
                                            if (currentState == SPEECH_EVALUATION_UTILITY_STATE.OPEN) {
                                                speechInterface.upadateScore(score);
                                                speechInterface.onSpeechResult(result, text, apiResponseData.getSid());
                                            }
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            logException(e, true);
                            onError();
                        }
                        // Status 2 ends the exchange, so the socket is closed with normal close
                        // code 1000.
                        mWebSocket.close(1000, "Yichi app is closing the socket");
                    }
                } else {
                    //Sending error to EventBus
                    onError();
                    // Logs code, message, sid and user id to Crashlytics, sends a fuller report
                    // with text and server to a chat bot, and posts an EvaluationError on
                    // EventBus.
                    FirebaseCrashlytics.getInstance().log("code=>" + apiResponseData.getCode() + " error=>" + apiResponseData.getMessage() + " sid=" + apiResponseData.getSid() + "userId= " + sessionManager.getUserId());
                    EvaluationError evaluationError = new EvaluationError();
                    evaluationError.setWord(text);
                    String errorMessageTest = "code=>" + apiResponseData.getCode() + ", error=>" + apiResponseData.getMessage() + ", text =" + text + ", sid=" + apiResponseData.getSid() + ", userId=" + sessionManager.getUserId() + ", client =Android, server =" + server;
                    evaluationError.setErrorString("code=>" + apiResponseData.getCode() + " error=>" + apiResponseData.getMessage() + " sid=" + apiResponseData.getSid());
                    String telegramToken = "YOUR_TELEGRAM_BOT_TOKEN";
                    Telegram telegram = new Telegram(telegramToken);
                    Log.d("checkst", "checkst");
                    telegram.sendMessage("YOUR_TELEGRAM_CHAT_ID", errorMessageTest, new TelegramCallback<Message>() {
                        @Override
                        public void onResponse(Call call, Message response) {
                            Log.d("response.body()", "" + response.isOk());
                        }

                        @Override
                        public void onFailure(Call call, Exception t) {

                        }
                    });
                    EventBus.getDefault().post(evaluationError);
                }
            }
        }

        /**
         * Chainable wrapper over a Gson JsonObject; toString gives the JSON text sent on the
         * socket.
         */
        public class ParamBuilder {
            private JsonObject jsonObject = new JsonObject();

            public ParamBuilder add(String key, String value) {
                jsonObject.addProperty(key, value);
                return this;
            }

            public ParamBuilder add(String key, int value) {
                jsonObject.addProperty(key, value);
                return this;
            }

            public ParamBuilder add(String key, boolean value) {
                jsonObject.addProperty(key, value);
                return this;
            }

            public ParamBuilder add(String key, float value) {
                jsonObject.addProperty(key, value);
                return this;
            }

            public ParamBuilder add(String key, JsonObject value) {
                jsonObject.add(key, value);
                return this;
            }

            /**
             * Nests the other builder's JsonObject under the key.
             */
            public ParamBuilder add(String key, ParamBuilder value) {
                jsonObject.add(key, value.jsonObject);
                return this;
            }

            @Override
            public String toString() {
                return jsonObject.toString();
            }
        }
    }

    private static final String apiKey = "YOUR_API_KEY";
    private static final String apiSecret = "YOUR_API_SECRET";
    private static final String appid = "YOUR_APP_ID";
    private static final String file = "read_sentence";

    /**
     * category, ent, sub and extra_ability are sent as fixed business settings in the parameter
     * frame.
     */
    private static final String category = "read_sentence";
    // The evaluation service, a setting that points at this machine by default. Given as http(s):
    // getAuthUrl signs it and startEvaluvate turns it into ws(s) for the socket.
    static String hostUrl = System.getProperty("learning.speech.url", "http://127.0.0.1:8085/v2/ise");

    private static final String ent = "cn_vip";
    private static final String sub = "ise";
    private static final String extra_ability = "multi_dimension;pitch;syll_phone_err_msg";

    /**
     * Signs the request: HMAC-SHA256 over "host", "date" and the GET request line with the secret,
     * Base64 encoded, put into an authorization string that is Base64 encoded again and added as a
     * query parameter with date and host.
     */
    public String getAuthUrl(String hostUrl, String apiKey, String apiSecret) throws Exception {
        URL url = new URL(hostUrl);
        // The date must be in RFC 1123 form in GMT, e.g. "Mon, 01 Jan 2024 08:00:00 GMT", and the
        // same value is sent as the date parameter.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        wtf("auth url date", date, true);
        StringBuilder builder = new StringBuilder("host: ").append(url.getHost()).append("\n").
                append("date: ").append(date).append("\n").
                append("GET ").append(url.getPath()).append(" HTTP/1.1");
        Charset charset = Charset.forName("UTF-8");
        wtf("sha_signature", builder.toString(), true);
        Mac mac = Mac.getInstance("hmacsha256");
        SecretKeySpec spec = new SecretKeySpec(apiSecret.getBytes(charset), "hmacsha256");
        mac.init(spec);

        byte[] hexDigits = mac.doFinal(builder.toString().getBytes(charset));
        String sha = Base64.encodeToString(hexDigits, Base64.NO_WRAP);

        String authorization = String.format("hmac username=\"%s\", algorithm=\"%s\", headers=\"%s\", signature=\"%s\"", apiKey, "hmac-sha256", "host date request-line", sha);
        // The server rebuilds the same text from these parameters to check the signature, so host
        // and date must match what was signed.
        HttpUrl httpUrl = HttpUrl.parse(hostUrl).newBuilder().
                addQueryParameter("authorization", Base64.encodeToString(authorization.getBytes(charset), Base64.NO_WRAP)).
                addQueryParameter("date", date).
                addQueryParameter("host", url.getHost()).
                        build();
        return httpUrl.toString();
    }

    /**
     * CANCELLED stops senders and suppresses callbacks; OPEN lets them run.
     */
    enum SPEECH_EVALUATION_UTILITY_STATE {
        CANCELLED,
        OPEN,
    }

    /**
     * Reports end of speech unless an error occurred or the session was closed, in which case the
     * flags are reset for the next round; recording stops either way, ending the reader thread.
     */
    public void sendEval() {
        if (!isError && isEval) {
            speechInterface.onEndOfSpeech();
        } else {
            isError = false;
            isEval = true;
        }
        stopRecording();
    }

    /**
     * Gson fills these fields by name from each server message: code 0 means success, with sid
     * identifying the session.
     */
    private static class IseNewResponseData {
        private int code;
        private String message;
        private String sid;
        private Data data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }
    }

    /**
     * status 2 marks the final message, whose data holds the Base64 XML result.
     */
    private static class Data {
        private String data;
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
