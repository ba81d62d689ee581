/*
 * Connects the six clickable views of InitialUserInformationActivity (the floating action button
 * and the gender, height, weight, birth year and step length rows) to its onclick method. The
 * constructor looks up each view by id in the source view, keeps a reference to it and installs a
 * debouncing click listener that forwards the view to target.onclick. unbind reverses this by
 * clearing every listener and reference, and it may run only once per instance.
 */
package com.dordetec.smart.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordetec.smart.R;

public class InitialUserInformationActivity_ViewBinding implements Unbinder {

  private InitialUserInformationActivity target;

  private View floatActionView;
  private View genderView;
  private View heightView;
  private View yearOfBirthView;
  private View stepLengthView;
  private View weightView;

  @UiThread
  public InitialUserInformationActivity_ViewBinding(InitialUserInformationActivity target) {
    // Uses the activity window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitialUserInformationActivity_ViewBinding(final InitialUserInformationActivity target,
      View source) {
    this.target = target;

    // One local variable is reused for each lookup, with the view also saved in its own field so
    // unbind can reach it later.
    View view;
    // findRequiredView throws if the id is absent from the layout, with the given text naming the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.floatAction, "method 'onclick'");
    floatActionView = view;
    // The debouncing listener drops rapid repeated clicks before calling target.onclick, which
    // then chooses the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gender, "method 'onclick'");
    genderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_height, "method 'onclick'");
    heightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weight, "method 'onclick'");
    weightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yearOfBirth, "method 'onclick'");
    yearOfBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stepLength, "method 'onclick'");
    stepLengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call fails here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes that hold target, and nulling the fields
    // releases the views.
    floatActionView.setOnClickListener(null);
    floatActionView = null;
    genderView.setOnClickListener(null);
    genderView = null;
    heightView.setOnClickListener(null);
    heightView = null;
    weightView.setOnClickListener(null);
    weightView = null;
    yearOfBirthView.setOnClickListener(null);
    yearOfBirthView = null;
    stepLengthView.setOnClickListener(null);
    stepLengthView = null;
  }
}
