/*
 * Wraps the platform TextToSpeech engine in one lazily created shared instance. initTTS builds the
 * engine once on the application context, switches it to English when initialization succeeds and
 * then reports the outcome to the registered listener. startTTS queues text behind anything
 * already speaking, and onDestroy stops and releases the engine so a later initTTS builds a new
 * one. initTTS must run before startTTS or onDestroy, and the listener has to be set before
 * initialization finishes to receive the result.
 */
package com.dordetec.smart.utils.voice;

import android.speech.tts.TextToSpeech;

import com.dordetec.smart.JToApplication;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.Locale;

public class SportSpeak {

    private static SportSpeak instance;
    private final String TAG = SportSpeak.class.getSimpleName();

    public static SportSpeak instance() {
        if (instance == null) {
            instance = new SportSpeak();
        }
        return instance;
    }

    private TextToSpeech tts = null;

    public void initTTS() {
        // A second call while an engine exists does nothing, so the listener fires only once per
        // engine.
        if (tts != null) {
            return;
        }
        //实例化自带语音对象
        tts = new TextToSpeech(JToApplication.getInstance(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // 判断是否初始化成功
                if (status != TextToSpeech.SUCCESS) {
                    JToLog.i(TAG, "TTS初始化失败-数据丢失或不支持");
                } else {
                    JToLog.i(TAG, "TTS初始化成功");
                    if (tts != null) {
                        tts.setLanguage(Locale.ENGLISH);
                    }
                }
                if (onSportSpeakInitListener != null) {
                    onSportSpeakInitListener.sportSpeakInit(status == TextToSpeech.SUCCESS);
                }
            }
        });

        tts.setPitch(1f); //设置音调，值越大声音越尖（女生），值越小则变成男声,1.0是常规
        tts.setSpeechRate(1.0f);//设置速度
    }

    public void onDestroy() {
        tts.stop();
        tts.shutdown();
        tts = null;
    }

    private OnSportSpeakInitListener onSportSpeakInitListener;

    public void setOnSportSpeakInitListener(OnSportSpeakInitListener onSportSpeakInitListener) {
        this.onSportSpeakInitListener = onSportSpeakInitListener;
    }

    public void startTTS(String data){
        tts.speak(data, TextToSpeech.QUEUE_ADD, null,null);
    }

    public interface OnSportSpeakInitListener {
        void sportSpeakInit(boolean result);
    }


}
