package com.dordetec.smart.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * Holds the app's current page: the screen most recently created or resumed. Presenters that need
 * a screen of their own, such as a ViewModel scope or a context to start another screen from, ask
 * it here. JToApplication registers the single instance for the activity callbacks.
 */
public class SelfPageHolder implements Application.ActivityLifecycleCallbacks {

    private static final SelfPageHolder INSTANCE = new SelfPageHolder();

    /**
     * Weak, so a finished screen is never kept alive by the holder.
     */
    private WeakReference<AppCompatActivity> page = new WeakReference<>(null);

    private SelfPageHolder() {
    }

    public static SelfPageHolder get() {
        return INSTANCE;
    }

    /**
     * Null until a screen has been created, and again after the held screen is destroyed.
     */
    public AppCompatActivity getSelfActivity() {
        return page.get();
    }

    public Context getSelfContext() {
        return page.get();
    }

    private void hold(Activity activity) {
        // Every screen of the app is an AppCompatActivity; other activities are not pages.
        if (activity instanceof AppCompatActivity) {
            page = new WeakReference<>((AppCompatActivity) activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Created counts as current because the screen's presenter is built inside its onCreate,
        // before the screen resumes.
        hold(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        hold(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (page.get() == activity) {
            page.clear();
        }
    }
}
