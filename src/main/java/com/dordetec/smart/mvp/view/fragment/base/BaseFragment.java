/*
 * Base for presenter-backed fragments, run in a fixed lifecycle order. onAttach stores the
 * activity as both mActivity and mContext and creates the presenter. onCreateView inflates
 * getLayoutId() when it is nonzero, or else uses createContentView(). onViewCreated binds
 * ButterKnife, passes any arguments to handleArguments and then calls initView. onDestroyView
 * unbinds the views and onDetach detaches the presenter. It also wraps ImmersionBar status bar
 * setup and activity launching.
 */
package com.dordetec.smart.mvp.view.fragment.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.dordetec.smart.mvp.presenter.base.BaseFmPresenter;
import com.dordetec.smart.mvp.view.interfaces.base.IBaseFragmentView;

public abstract class BaseFragment<K extends BaseFmPresenter, V extends IBaseFragmentView> extends SimpleImmersionFragment {

    public K presenter;
    public Unbinder unbinder;
    public Context mContext = null;
    public FragmentActivity mActivity = null;
    private int layout;
    private View layoutView;

    public void setStatusBarDarkFont(boolean darkFont) {
        // Before onAttach, mActivity is still null, so the status bar call is skipped.
        if (mActivity == null) {
            return;
        }
        ImmersionBar.with(mActivity)   // 这里一定要传activity or dialogFragment
                .statusBarDarkFont(darkFont)   // 这里设置是否改变状态栏字体颜色
                .init();
    }

    public final void openActivity(Class<?> pClass) {
        try {
            Intent intent = new Intent(getActivity(), pClass);
            startActivity(intent);
        } catch (Exception mE) {
            mE.printStackTrace();
        }
    }

    public final void openActivityWithBundle(Class<?> pClass, Bundle pBundle) {
        try {
            Intent intent = new Intent(getActivity(), pClass);
            intent.putExtras(pBundle);
            startActivity(intent);
        } catch (Exception mE) {
            mE.printStackTrace();
        }
    }

    public void initImmersionHideBar(BarHide hode) {
        ImmersionBar.with(this).hideBar(hode).init();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        mContext = getActivity();
        // The presenter exists from attach onward, before any view is created.
        presenter = createPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = getLayoutId();
        // A zero layout id means the subclass builds its view in code through createContentView.
        if (layout != 0) {
            // With a null root, the layout_ attributes on the XML root are not applied against the
            // container.
            return inflater.inflate(layout, null);
        }
        layoutView = createContentView();
        if (layoutView != null) {
            return layoutView;
        }
        // Reached only when there is no layout id and createContentView returns null.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public abstract void initView(Bundle savedInstanceState);

    public abstract View createContentView();

    public abstract void handleArguments(Bundle args);

    public abstract int getLayoutId();

    public abstract K createPresenter();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onViewCreated never ran, for example when no view was created.
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens before handleArguments and initView, so both can use the bound views.
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            handleArguments(bundle);
        }
        initView(savedInstanceState);
    }

    public void setImmersionBarView(View view) {
        // On Huawei devices below Android M that have a navigation bar, full screen is also
        // enabled; every other device applies only the title bar offset.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && Build.BRAND.equals("Huawei") &&
                ImmersionBar.hasNavigationBar(getActivity())) {
            ImmersionBar.with(this).titleBar(view) //解决状态栏和布局重叠问题，任选其一
                    .fullScreen(true).init();
        } else {
            ImmersionBar.with(this).titleBar(view) //解决状态栏和布局重叠问题，任选其一
                    .init();
        }


    }

}
