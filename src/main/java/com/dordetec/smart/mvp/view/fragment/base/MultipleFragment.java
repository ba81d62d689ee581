package com.dordetec.smart.mvp.view.fragment.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordetec.smart.mvp.presenter.base.BaseFmPresenter;
import com.dordetec.smart.mvp.view.interfaces.base.IBaseFragmentView;

/**
 * Base of the tab and chart fragments. A page builds its view either in createView() or in
 * createContentView(), and sets itself up either in initData() or in initView(); this class joins
 * the two namings, so overriding either one of each pair is enough. Pages in a pager can reload
 * through lazyLoad once they become visible.
 */
public abstract class MultipleFragment<V extends IBaseFragmentView, K extends BaseFmPresenter> extends BaseFragment<K, V> {

    /**
     * True once the page has been set up on its current view.
     */
    private boolean loaded;

    /**
     * Builds the page's view when the layout id is 0. Null means no view of its own.
     */
    public View createView() {
        return null;
    }

    /**
     * Sets the page up after its view exists and the arguments were handled.
     */
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public View createContentView() {
        return createView();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initData(savedInstanceState);
    }

    @Override
    public void handleArguments(Bundle args) {

    }

    /**
     * Called by the immersion bar whenever the page becomes visible: dark status bar text, as the
     * screens hosting the pages use.
     */
    @Override
    public void initImmersionBar() {
        setStatusBarDarkFont(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loaded = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }

    /**
     * Sets the page up again on its existing view when it is visible to the user: always with
     * forceUpdate, otherwise only if it has not been set up yet. Before the view exists nothing
     * happens, since onViewCreated sets the page up anyway.
     */
    public void lazyLoad(boolean forceUpdate) {
        if (getView() == null || !getUserVisibleHint()) {
            return;
        }
        if (forceUpdate || !loaded) {
            loaded = true;
            initView(null);
        }
    }
}
