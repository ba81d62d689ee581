/*
 * Binds the views of layout activity_pushappnofification to typed final fields, so callers can
 * reach them without their own id lookups. Callers get an instance from either inflate overload,
 * which builds the view tree and passes it on, or from bind on a tree that was inflated elsewhere.
 * bind looks up each required id in a fixed order and wraps the two included layouts in their own
 * binding types. It throws on the first id that is absent, so a returned instance never holds a
 * null field. getRoot returns the LinearLayout under which the lookups were done.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.widget.MyItemView;
import com.dordetec.commonlib.widget.MySwitchButton;
import com.dordetec.smart.R;

public final class ActivityPushappnofificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the nested binding for the included switch layout, so its inner views are reached
   * through this object rather than as fields of this class.
   */
  @NonNull
  public final CommonSetSwitchBinding includeSwitch;

  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final MySwitchButton msbComingRing;

  @NonNull
  public final MyItemView noticePermission;

  @NonNull
  public final RecyclerView rcvPush;

  @NonNull
  public final RelativeLayout rlComingRing;

  /**
   * The field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View settingMark;

  @NonNull
  public final MySwitchButton swAllMsg;

  private ActivityPushappnofificationBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSetSwitchBinding includeSwitch, @NonNull TitleViewBinding includeTitle,
      @NonNull LinearLayout llMsg, @NonNull MySwitchButton msbComingRing,
      @NonNull MyItemView noticePermission, @NonNull RecyclerView rcvPush,
      @NonNull RelativeLayout rlComingRing, @NonNull View settingMark,
      @NonNull MySwitchButton swAllMsg) {
    this.rootView = rootView;
    this.includeSwitch = includeSwitch;
    this.includeTitle = includeTitle;
    this.llMsg = llMsg;
    this.msbComingRing = msbComingRing;
    this.noticePermission = noticePermission;
    this.rcvPush = rcvPush;
    this.rlComingRing = rlComingRing;
    this.settingMark = settingMark;
    this.swAllMsg = swAllMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushappnofificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushappnofificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view; the add happens below only when asked, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pushappnofification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required id, so a layout that lacks one throws here instead of returning.
    return bind(root);
  }

  @NonNull
  public static ActivityPushappnofificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.includeSwitch;
      // findChildViewById searches the views under rootView; a null result ends the block with id
      // still holding this lookup's id.
      View includeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (includeSwitch == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own required views, and it can throw for
      // those ids before the rest of this method runs.
      CommonSetSwitchBinding binding_includeSwitch = CommonSetSwitchBinding.bind(includeSwitch);

      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.msb_comingRing;
      MySwitchButton msbComingRing = ViewBindings.findChildViewById(rootView, id);
      if (msbComingRing == null) {
        break missingId;
      }

      id = R.id.notice_permission;
      MyItemView noticePermission = ViewBindings.findChildViewById(rootView, id);
      if (noticePermission == null) {
        break missingId;
      }

      id = R.id.rcv_push;
      RecyclerView rcvPush = ViewBindings.findChildViewById(rootView, id);
      if (rcvPush == null) {
        break missingId;
      }

      id = R.id.rl_comingRing;
      RelativeLayout rlComingRing = ViewBindings.findChildViewById(rootView, id);
      if (rlComingRing == null) {
        break missingId;
      }

      id = R.id.settingMark;
      View settingMark = ViewBindings.findChildViewById(rootView, id);
      if (settingMark == null) {
        break missingId;
      }

      id = R.id.sw_AllMsg;
      MySwitchButton swAllMsg = ViewBindings.findChildViewById(rootView, id);
      if (swAllMsg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type fails with
      // ClassCastException, but only after all ids were found.
      return new ActivityPushappnofificationBinding((LinearLayout) rootView, binding_includeSwitch,
          binding_includeTitle, llMsg, msbComingRing, noticePermission, rcvPush, rlComingRing,
          settingMark, swAllMsg);
    }
    // The id left in id is turned into its full name, such as com.dordetec.smart:id/sw_AllMsg when that
    // switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; if both includeTitle and sw_AllMsg
    // are absent, the message names includeTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
