/*
 * Contract through which a fragment view exposes its hosting FragmentActivity and Context.
 */
package com.dordetec.smart.mvp.view.interfaces.base;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public interface IBaseFragmentView {
    FragmentActivity getSelfActivity();
    Context getSelfContext();
}
