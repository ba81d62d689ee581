/*
 * Runs a 3, 2, 1, GO countdown: each step scales the number in from zero over one second while a
 * text-to-speech voice says it, and then the next step starts from the animation-end callback.
 * When count drops below zero, it reports back through backResultActivity and closes this
 * activity. The back key is ignored, so the countdown cannot be left midway. The first step is
 * started both from initViews and from the speech engine's init callback, and a null check on
 * animatorSet keeps the callback from starting a second chain.
 */
package com.dordetec.smart.mvp.view.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.ActivityManager;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.databinding.ActivityCountBackWordsBinding;
import com.dordetec.smart.mvp.presenter.CountBackWordsPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.ICountBackWordsView;
import com.dordetec.smart.utils.voice.SportSpeak;

/**
 * Description: 倒计时界面
 */
public class CountBackWordsActivity extends MultipleActivity
        implements ICountBackWordsView {

    private ActivityCountBackWordsBinding countBackWordsBinding;

    private ObjectAnimator animator;

    private AnimatorSet animatorSet;

    /**
     * Counts down through 3, 2, 1 and 0 ("GO!"); the step that would show -1 ends the screen
     * instead, giving four one-second steps.
     */
    private int count = 3;

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Each call builds a new AnimatorSet for one step, so animatorSet always refers to the latest
     * step.
     */
    private void startAnimation() {
        if (count < 0) {
            backResultActivity("", null, -1);
            ActivityManager.getAppManager().finishActivity(CountBackWordsActivity.class);
            return;
        }
        // A count of 0 shows "GO!" instead of a number.
        countBackWordsBinding.tvNumber.setText(count == 0 ? "GO!" : count + "");
        animatorSet = new AnimatorSet();
        ObjectAnimator animX = ObjectAnimator.ofFloat(countBackWordsBinding.tvNumber, "scaleX", 0f, 1f);
        ObjectAnimator animY = ObjectAnimator.ofFloat(countBackWordsBinding.tvNumber, "scaleY", 0f, 1f);
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.play(animX).with(animY);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Speech is started when the step begins, so the voice matches the number as it
                // appears.
                if (count != 0) {
                    if (count == 3) {
                        SportSpeak.instance().startTTS(WordUtil.getString(R.string.sport_three));
                    } else if (count == 2) {
                        SportSpeak.instance().startTTS(WordUtil.getString(R.string.sport_two));
                    } else if (count == 1) {
                        SportSpeak.instance().startTTS(WordUtil.getString(R.string.sport_one));
                    }
                } else {
                    SportSpeak.instance().startTTS(WordUtil.getString(R.string.sport_start));
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Decrementing before the recursive call means the step after "GO!" sees -1 and
                // leaves through the branch at the top of startAnimation.
                count--;
                startAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();

    }

    // 拦截掉返回键
    @Override
    public void onBackPressed() {

    }

    @Override
    public BasePresenter createPresenter() {
        return new CountBackWordsPresenter(this);
    }

    @Override
    public void handleExtras(@NonNull Bundle extras) {

    }

    @Override
    public View createTitleBarView() {
        return null;
    }

    @Override
    public View createLayoutView() {
        countBackWordsBinding = ActivityCountBackWordsBinding.inflate(getLayoutInflater());
        return countBackWordsBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        SportSpeak.instance();
        SportSpeak.instance().initTTS();
        // The init callback calls startAnimation whatever isOk is, unless the countdown already started.
        SportSpeak.instance().setOnSportSpeakInitListener(new SportSpeak.OnSportSpeakInitListener() {
            @Override
            public void sportSpeakInit(boolean isOk) {
                // animatorSet is null only until the first step has been built, so this starts the
                // countdown only when it is not already running.
                if (animatorSet == null) {
                    startAnimation();
                }
            }
        });
        startAnimation();
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return this.activity;
    }

    @Override
    public Context getSelfContext() {
        return this.context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animator != null) {
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        // Listeners are removed before cancel because cancelling fires onAnimationEnd, which would
        // otherwise decrement count and start another step after the activity is destroyed.
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
    }
}
