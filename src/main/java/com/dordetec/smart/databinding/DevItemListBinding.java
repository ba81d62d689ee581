/*
 * Gives typed handles to dev_item_list, a ConstraintLayout holding seven MyItemView entries named
 * alarm clock, communication, firmware upgrade, other settings, photo graph, push message and sos.
 * Callers inflate it or bind an existing tree; bind looks up each entry in turn and constructs the
 * holder only when all seven are present, throwing with the first missing resource name otherwise.
 * Once constructed, the fields never change.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.widget.MyItemView;
import com.dordetec.smart.R;

public final class DevItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each entry below is required: the binding cannot be created if its view is absent from the
   * tree.
   */
  @NonNull
  public final MyItemView mivAlarmClock;

  @NonNull
  public final MyItemView mivCommunication;

  @NonNull
  public final MyItemView mivFirmwareUpgrade;

  @NonNull
  public final MyItemView mivOtherSettings;

  @NonNull
  public final MyItemView mivPhotoGraph;

  @NonNull
  public final MyItemView mivPushMsg;

  @NonNull
  public final MyItemView mivSos;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DevItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyItemView mivAlarmClock, @NonNull MyItemView mivCommunication,
      @NonNull MyItemView mivFirmwareUpgrade, @NonNull MyItemView mivOtherSettings,
      @NonNull MyItemView mivPhotoGraph, @NonNull MyItemView mivPushMsg,
      @NonNull MyItemView mivSos) {
    this.rootView = rootView;
    this.mivAlarmClock = mivAlarmClock;
    this.mivCommunication = mivCommunication;
    this.mivFirmwareUpgrade = mivFirmwareUpgrade;
    this.mivOtherSettings = mivOtherSettings;
    this.mivPhotoGraph = mivPhotoGraph;
    this.mivPushMsg = mivPushMsg;
    this.mivSos = mivSos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned view the layout root, not the parent; attachment, if
    // requested, follows on the next line.
    View root = inflater.inflate(R.layout.dev_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevItemListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow field order; e.g. a layout lacking only miv_sos passes six lookups and fails
    // at the last, with the message naming miv_sos.
    missingId: {
      id = R.id.miv_alarmClock;
      MyItemView mivAlarmClock = ViewBindings.findChildViewById(rootView, id);
      if (mivAlarmClock == null) {
        break missingId;
      }

      id = R.id.miv_communication;
      MyItemView mivCommunication = ViewBindings.findChildViewById(rootView, id);
      if (mivCommunication == null) {
        break missingId;
      }

      id = R.id.miv_firmwareUpgrade;
      MyItemView mivFirmwareUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (mivFirmwareUpgrade == null) {
        break missingId;
      }

      id = R.id.miv_otherSettings;
      MyItemView mivOtherSettings = ViewBindings.findChildViewById(rootView, id);
      if (mivOtherSettings == null) {
        break missingId;
      }

      id = R.id.miv_photoGraph;
      MyItemView mivPhotoGraph = ViewBindings.findChildViewById(rootView, id);
      if (mivPhotoGraph == null) {
        break missingId;
      }

      id = R.id.miv_pushMsg;
      MyItemView mivPushMsg = ViewBindings.findChildViewById(rootView, id);
      if (mivPushMsg == null) {
        break missingId;
      }

      id = R.id.miv_sos;
      MyItemView mivSos = ViewBindings.findChildViewById(rootView, id);
      if (mivSos == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; with all seven children found, this is the last
      // step that can fail.
      return new DevItemListBinding((ConstraintLayout) rootView, mivAlarmClock, mivCommunication,
          mivFirmwareUpgrade, mivOtherSettings, mivPhotoGraph, mivPushMsg, mivSos);
    }
    // Reached only via a break, so id is the first entry in lookup order whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
