/*
 * Base activity that locks the screen to portrait and runs a fixed setup in onCreate: content
 * view, view binding, intent extras, status bar, then the presenter. Subclasses supply the layout,
 * title bar view, presenter and extras handling through abstract hooks that onCreate calls once
 * each. initViews runs last, so it can rely on bound views, handled extras and the presenter. The
 * activity joins the list kept by ActivityManager on create and leaves it in onDestroy, where the
 * view binding and presenter are released too.
 */
package com.dordetec.smart.mvp.view.activity.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.dordetec.commonlib.utils.ActivityManager;
import com.dordetec.commonlib.utils.FitLoader;
import com.dordetec.smart.R;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

import java.io.Serializable;

/**
 * 基类
 */
public abstract class BaseActivity<K extends BasePresenter, V extends IBaseView> extends AppCompatActivity {
    /**
     * Zero means the subclass builds its View in createLayoutView instead of naming a layout
     * resource.
     */
    private int layoutId;
    private View layoutView;
    private Unbinder unbinder;
    /**
     * Null when createPresenter returns null; onCreate then skips the lifecycle hookup and
     * onDestroy skips detachView.
     */
    public K presenter;
    public Context context;
    public AppCompatActivity activity;

    public abstract View createTitleBarView();

    public abstract K createPresenter();

    public abstract void handleExtras(@NonNull Bundle extras);

    public abstract int getLayoutId();

    //初始化一些对象等
    public abstract void initBeforeView();

    public abstract View createLayoutView();

    //初始化view
    public abstract void initViews(Bundle savedInstanceState);

    /**
     * 获取切换的动画
     */
    private ActivityOptionsCompat getActivityOptionsCompat() {
        return ActivityOptionsCompat.makeCustomAnimation(this, R.anim.right_to_current,
                R.anim.current_to_left);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The window feature has to be requested before any content is set, so this comes before
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.context = this;
        this.activity = this;
        // Runs before the layout is set, so it must not touch views.
        initBeforeView();
        this.layoutId = getLayoutId();
        // For example, if getLayoutId returns 0, createLayoutView is used instead; if that also
        // returns null, no content view is set.
        if (layoutId != 0) {
            setContentView(layoutId);
        } else {
            this.layoutView = createLayoutView();
            if (layoutView != null) {
                setContentView(layoutView);
            }
        }
        // Binding comes after setContentView so the annotated views can be found; the Unbinder is
        // kept for onDestroy.
        unbinder = ButterKnife.bind(this);
        ActivityManager.getAppManager().addActivity(this);
        // Extras are handed over before the presenter exists, and handleExtras is not called at
        // all when the launching Intent carried no extras.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            handleExtras(extras);
        }
        // createTitleBarView may return null, in which case the status bar is set up without a
        // title bar view.
        setImmersionBarView(createTitleBarView());
        presenter = createPresenter();
        if (null != presenter) {
            // 基类通过 addObserver，管理Presenter 的生命周期
            getLifecycle().addObserver(presenter);
        }
        // Called last, once content, bindings, extras and presenter are ready.
        initViews(savedInstanceState);
        getWindow().getEnterTransition();
        getWindow().getExitTransition();
    }

    /**
     * 页面回传数据
     */
    public final void backResultActivity(String key, Object obj, int requestCode) {
        // obj must implement Serializable or the cast throws ClassCastException; a null obj yields
        // an Intent with no extra.
        Intent intent = new Intent();
        if (obj != null) {
            intent.putExtra(key, (Serializable) obj);
        }

        // The requestCode argument is passed to setResult as the result code the caller receives.
        setResult(requestCode, intent);
    }

    @Override
    public Resources getResources() {
        // Every call resets the configuration to defaults, which includes a font scale of 1, so
        // text sizes do not follow the system font size setting.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * true gives dark status-bar text; MultipleActivity calls this with true on every resume.
     */
    public void initImmersionBars(boolean isDarkFont) {
        ImmersionBar.with(this)
                .statusBarDarkFont(isDarkFont)//顶部状态栏字体颜色 true 为黑色
                .init();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            presenter.detachView();
        }

        // Removes this activity from the app-wide list it joined in onCreate.
        ActivityManager.getAppManager().finishActivity(this);
        FitLoader.stopLoading(context);
    }


    /**
     * 页面跳转
     *
     * @param clazz 要跳转的目标 Activity
     */
    public final void readyGo(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);

        startActivity(intent);
    }

    /**
     * 页面跳转并等待结果
     *
     * @param clazz 要跳转的目标 Activity
     */
    public final void readyGoForResult(Class<?> clazz, int requestCode) {
        Intent intent = new Intent(this, clazz);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 设置沉浸式
     *
     * @param view view
     */
    public void setImmersionBarView(View view) {
        // With a title bar view, ImmersionBar adjusts that view for the status bar; with null only
        // the default status-bar setup is applied.
        if (view != null) {
            ImmersionBar.with(this)
                    .titleBar(view)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .init();
        }
    }

    /**
     * 设置沉浸式 状态栏是否隐藏
     */
    public void setImmersionBarHide(BarHide barHide) {
        ImmersionBar.with(this)
                .hideBar(barHide)
                .init();
    }

    /**
     * 带参数的页面跳转
     *
     * @param clazz  要跳转的目标 Activity
     * @param bundle 跳转所携带的信息
     */
    public final void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // A null bundle starts the target with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 带参数的页面跳转
     *
     * @param clazz 要跳转的目标 Activity
     */
    public final void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }
}
