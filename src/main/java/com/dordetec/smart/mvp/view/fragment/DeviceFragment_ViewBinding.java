/*
 * Wires fourteen clickable views of a DeviceFragment layout to the fragment's single onClick(View)
 * method and removes that wiring again. The constructor looks up each view by id under the given
 * root, keeps it in a field and gives it a debouncing listener that forwards the clicked view, so
 * onClick must tell the views apart by id. unbind() reverses this for every stored view and may
 * run only once per instance. The constructor has to run on the UI thread before any click can
 * reach the fragment.
 */
package com.dordetec.smart.mvp.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordetec.smart.R;

public class DeviceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); its null value is how a second unbind() is
   * detected.
   */
  private DeviceFragment target;

  /**
   * Each view field holds the reference the constructor wired, so that unbind() can detach its
   * listener later; the fields are read nowhere else.
   */
  private View mivSos;

  private View tvUnbind;

  private View tvBind;

  private View mivOtherSettings;

  private View mivFirmwareUpgrade;

  private View mivPushMsg;

  private View ivAddDial;

  private View ivCustomDial;

  private View mivAlarmClock;

  private View mivCommunication;

  private View tvAddDial;

  private View tvAddCustom;

  private View ivScan;

  private View mivPhotoGraph;

  @UiThread
  public DeviceFragment_ViewBinding(final DeviceFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup, and each result is copied into its own field before
    // the next lookup overwrites it.
    View view;
    // findRequiredView throws if the id is not found under source, putting the description string
    // in the message, so a layout lacking any of these ids fails at bind time rather than on
    // click.
    view = Utils.findRequiredView(source, R.id.miv_sos, "method 'onClick'");
    mivSos = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // it after the previous one, so a rapid double tap calls onClick once; the flag is shared by
    // all such listeners, so it also spans different views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on unchanged, so the fragment's onClick has to accept a View.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unbind, "method 'onClick'");
    tvUnbind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onClick'");
    tvBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_otherSettings, "method 'onClick'");
    mivOtherSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_firmwareUpgrade, "method 'onClick'");
    mivFirmwareUpgrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_pushMsg, "method 'onClick'");
    mivPushMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_addDial, "method 'onClick'");
    ivAddDial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_custom_dial, "method 'onClick'");
    ivCustomDial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_alarmClock, "method 'onClick'");
    mivAlarmClock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_communication, "method 'onClick'");
    mivCommunication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addDial, "method 'onClick'");
    tvAddDial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addCustom, "method 'onClick'");
    tvAddCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
    ivScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_photoGraph, "method 'onClick'");
    mivPhotoGraph = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The listeners capture the constructor's target parameter, not this field, so it is the
    // setOnClickListener(null) calls below that stop the views from holding the fragment.
    target = null;

    // Each view loses its listener before its field is cleared, since the field is the only handle
    // left to reach the view.
    mivSos.setOnClickListener(null);
    mivSos = null;
    tvUnbind.setOnClickListener(null);
    tvUnbind = null;
    tvBind.setOnClickListener(null);
    tvBind = null;
    mivOtherSettings.setOnClickListener(null);
    mivOtherSettings = null;
    mivFirmwareUpgrade.setOnClickListener(null);
    mivFirmwareUpgrade = null;
    mivPushMsg.setOnClickListener(null);
    mivPushMsg = null;
    ivAddDial.setOnClickListener(null);
    ivAddDial = null;
    ivCustomDial.setOnClickListener(null);
    ivCustomDial = null;
    mivAlarmClock.setOnClickListener(null);
    mivAlarmClock = null;
    mivCommunication.setOnClickListener(null);
    mivCommunication = null;
    tvAddDial.setOnClickListener(null);
    tvAddDial = null;
    tvAddCustom.setOnClickListener(null);
    tvAddCustom = null;
    ivScan.setOnClickListener(null);
    ivScan = null;
    // Every view wired in the constructor needs a matching pair of lines here, or its listener
    // keeps the fragment reachable after unbind().
    mivPhotoGraph.setOnClickListener(null);
    mivPhotoGraph = null;
  }
}
