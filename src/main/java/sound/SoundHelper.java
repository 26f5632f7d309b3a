/*
 * Plays two kinds of sound: raw-resource clips through a new MediaPlayer for each call, and short
 * beeps through one lazily created ToneGenerator on the notification stream. getInstance gives a
 * shared instance built on the app context. The public constructors can make further instances,
 * each with its own enabled flag and tone generator. beep and release are synchronized, so
 * creating, using and releasing the generator never interleave; after release, the next beep
 * creates a new generator.
 */
package sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.ToneGenerator;
import android.util.Log;

import androidx.annotation.RawRes;

import com.blankj.utilcode.util.Utils;

/**
 * 声音提示：语音提示音（res/raw）用 MediaPlayer 播放，扫码成功/失败的提示用系统 ToneGenerator 的蜂鸣音。
 * 扫码提示音受 setEnabled 控制；语音提示始终播放。
 */
public class SoundHelper {
    private static final String TAG = "SoundHelper";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile SoundHelper instance;

    private final Context context;
    private boolean enabled = true;
    private ToneGenerator toneGenerator;

    public static SoundHelper getInstance() {
        if (instance == null) {
            synchronized (SoundHelper.class) {
                if (instance == null) {
                    instance = new SoundHelper();
                }
            }
        }
        return instance;
    }

    public SoundHelper() {
        this(Utils.getApp());
    }

    public SoundHelper(Context context) {
        // Keeps the application context when there is one, so the helper holds no activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSoundEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 播放 res/raw 中的音频，播完即释放。
     */
    public void play(@RawRes int rawRes) {
        try {
            MediaPlayer player = MediaPlayer.create(context, rawRes);
            if (player == null) {
                Log.w(TAG, "cannot open raw resource " + rawRes);
                return;
            }
            // Each player releases itself, so play keeps no reference to it. Returning true from
            // the error listener stops the completion listener from also running and releasing the
            // player a second time.
            player.setOnCompletionListener(MediaPlayer::release);
            player.setOnErrorListener((mp, what, extra) -> {
                mp.release();
                return true;
            });
            player.start();
        } catch (Exception e) {
            Log.e(TAG, "play failed: " + e);
        }
    }

    /** 扫码成功提示音 */
    public void playSuccess() {
        beep(ToneGenerator.TONE_PROP_BEEP, 150);
    }

    /** 扫码失败提示音 */
    public void playError() {
        beep(ToneGenerator.TONE_PROP_NACK, 400);
    }

    private synchronized void beep(int tone, int durationMs) {
        if (!enabled) {
            return;
        }
        try {
            if (toneGenerator == null) {
                // Created on the first beep, not in the constructor. If creation throws, the field
                // stays null, the exception is logged, and the next beep tries again.
                toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
            }
            toneGenerator.startTone(tone, durationMs);
        } catch (RuntimeException e) {
            Log.e(TAG, "beep failed: " + e);
        }
    }

    public synchronized void release() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
