/*
 * Launch screen with no layout of its own. The first time, it shows a privacy agreement dialog and
 * saves acceptance under "SHOWPRIVACY". Once acceptance is stored, goToNext posts a message to a
 * main-thread handler. After 600 ms, the handler opens InitialUserInformationActivity or
 * MainActivity according to the "isFirstEnter" flag and finishes this screen. Crash reporting
 * starts only on the path that reaches goToNext.
 */
package com.dordetec.smart.mvp.view.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.BarHide;
import com.dordetec.commonlib.R;
import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.utils.ActivityManager;
import com.dordetec.commonlib.utils.SPNeverUtils;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.mvp.presenter.SplashPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.ISplashView;
import com.tencent.bugly.crashreport.CrashReport;

public class SplashActivity extends MultipleActivity implements ISplashView {

    private CheckBox cb_agree;
    private LinearLayout agreementLinear;
    private View view;
    private TextView tv_policy;

    @Override
    public BasePresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View createTitleBarView() {
        return null;
    }

    @Override
    public View createLayoutView() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // FLAG_ACTIVITY_BROUGHT_TO_FRONT marks an intent that brought an existing task forward; in
        // that case this instance finishes without showing anything.
        if ((this.getIntent() != null) && (this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0)
        {
            /**
             * 如果当前activity已在栈中,则直接结束当前activity
             */
            ActivityManager.getAppManager().finishActivity(SplashActivity.class);
            return;

        }

        setImmersionBarHide(BarHide.FLAG_HIDE_BAR);


        // Defaults to false, so a fresh install shows the dialog.
        boolean WelcomeUseHint = SPNeverUtils.getBoolean("SHOWPRIVACY", false);

        if (! WelcomeUseHint)
        {

            // 阅读隐私协议
            ShowPrivacyDialog();


        }
        else
        {
            goToNext();
        }
    }



    private void ShowPrivacyDialog()
    {
        // 先显示这个对话框
        final CustomDialog dialog = DialogHelper.getCustomLayoutDialog(this,
                WordUtil.getString(R.string.prompt),
                WordUtil.getString(R.string.not_to_use),
                WordUtil.getString(R.string.pro_regwelcome_agree),
                com.dordetec.fit.watch.R.layout.dialog_privacy);


        // The checkbox, its row and the policy link come from the dialog's custom layout and are
        // kept in fields for the listeners below.
        view = dialog.getCustomView();
        tv_policy =               (TextView) view.findViewById(com.dordetec.fit.watch.R.id.tv_policy);
        cb_agree =            (CheckBox) view.findViewById(com.dordetec.fit.watch.R.id.cb_agree);
        agreementLinear =     (LinearLayout) view.findViewById(com.dordetec.fit.watch.R.id.agreementLinear);


        // Declining dismisses the dialog and finishes the splash without saving anything, so the
        // dialog returns on the next launch.
        dialog.setOnLeftBtnListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                ActivityManager.getAppManager().finishActivity (SplashActivity.class);
            }
        });

        dialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing with the box unticked does not proceed; it only shakes the agreement
                // row to draw attention.
                if (!cb_agree.isChecked()) {
                    startShakeByView(agreementLinear);//晃动
                } else {
                    dialog.dismiss();
                    // 告诉系统已同意
                    SPNeverUtils.putBoolean("SHOWPRIVACY", true);
                    goToNext();

                }
            }
        });

        tv_policy.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Bundle bundle = new Bundle();
                // Opens the policy page from a string resource in WebViewActivity while the dialog
                // stays open.
                bundle.putString("URL", WordUtil.getString( R.string.privacy_policy_url ));
                readyGo(WebViewActivity.class,bundle);

            }
        });




        dialog.show();
    }

    /**
     * Bound to the main looper so navigation and finishing run on the UI thread; only messages
     * with what 0 are handled.
     */
    public Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0){

                // A second 600 ms post on the same handler delays navigation after goToNext.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Defaults to true when unset, which routes to
                        // InitialUserInformationActivity; this class only reads the flag.
                        boolean isFirstEnter = SPNeverUtils.getBoolean("isFirstEnter",true);
                        if (isFirstEnter){
                            readyGo(InitialUserInformationActivity.class);
                        }
                        else{
                            readyGo(MainActivity.class);
                        }
                        ActivityManager.getAppManager().finishActivity(SplashActivity.class);
                    }
                },600);
            }
        }
    };

    private void goToNext()
    {
        Message message = handler.obtainMessage();
        message.what = 0;
        handler.sendMessage(message);

        // Crash reporting is started after the navigation message is queued and only after the
        // user has agreed; the last argument passes false for debug mode.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    private void startShakeByView(View shakeView) {
        // Moves between -10 and 10 pixels; one run plus three reversed repeats gives four 50 ms
        // passes, 200 ms of shaking in all.
        ObjectAnimator mAnimatorTranslateX = ObjectAnimator.ofFloat(shakeView, "translationX", -10, 10);
        mAnimatorTranslateX.setDuration(50);
        mAnimatorTranslateX.setRepeatMode(ObjectAnimator.REVERSE);
        mAnimatorTranslateX.setRepeatCount(3);
        mAnimatorTranslateX.start();
    }




    @Override
    public AppCompatActivity getSelfActivity() {
        return this.activity;
    }

    @Override
    public Context getSelfContext() {
        return this.context;
    }
}
