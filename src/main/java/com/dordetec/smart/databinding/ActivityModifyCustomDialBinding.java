/*
 * Holds typed references to the views of the activity_modify_custom_dial layout, so callers reach
 * them without repeated id lookups. Either inflate method builds the view tree and hands it to
 * bind, which finds twenty child views by id in a fixed order and passes them with the root to the
 * private constructor. bind can also be called on a tree inflated elsewhere. Each reference is
 * final and set once. A layout lacking any of these views fails inside bind, so callers never get
 * a partly filled instance.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.dialog.PlanPickerView;
import com.dordetec.commonlib.widget.StateButton;
import com.dordetec.smart.R;

public final class ActivityModifyCustomDialBinding implements ViewBinding {
  /**
   * The layout's top view, stored only after bind's cast of the given root to LinearLayout has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateButton btnSure;

  @NonNull
  public final View dialLine;

  /**
   * A nested binding over the included title layout rather than a plain View; the title's own
   * child views are reached through it.
   */
  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final ImageView ivAlbumSq;

  @NonNull
  public final ImageView ivDefaultImg;

  @NonNull
  public final ImageView ivDevBg;

  @NonNull
  public final ImageView ivDevBgSq;

  @NonNull
  public final ImageView ivDevImgCircle;

  @NonNull
  public final ImageView ivDevImgSq;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llDefault;

  /**
   * Held as a RelativeLayout, so the view under ll_face must be of that class for bind to succeed.
   */
  @NonNull
  public final RelativeLayout llFace;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RelativeLayout llWatchCircle;

  @NonNull
  public final RelativeLayout llWatchSq;

  @NonNull
  public final PlanPickerView npvSelectSingle;

  @NonNull
  public final RelativeLayout rlShow;

  @NonNull
  public final RecyclerView rvColorChoice;

  @NonNull
  public final TextView tvFrontColor;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityModifyCustomDialBinding(@NonNull LinearLayout rootView,
      @NonNull StateButton btnSure, @NonNull View dialLine, @NonNull TitleViewBinding includeTitle,
      @NonNull ImageView ivAlbumSq, @NonNull ImageView ivDefaultImg, @NonNull ImageView ivDevBg,
      @NonNull ImageView ivDevBgSq, @NonNull ImageView ivDevImgCircle,
      @NonNull ImageView ivDevImgSq, @NonNull View line, @NonNull LinearLayout llAlbum,
      @NonNull LinearLayout llDefault, @NonNull RelativeLayout llFace,
      @NonNull LinearLayout llSelect, @NonNull RelativeLayout llWatchCircle,
      @NonNull RelativeLayout llWatchSq, @NonNull PlanPickerView npvSelectSingle,
      @NonNull RelativeLayout rlShow, @NonNull RecyclerView rvColorChoice,
      @NonNull TextView tvFrontColor) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.dialLine = dialLine;
    this.includeTitle = includeTitle;
    this.ivAlbumSq = ivAlbumSq;
    this.ivDefaultImg = ivDefaultImg;
    this.ivDevBg = ivDevBg;
    this.ivDevBgSq = ivDevBgSq;
    this.ivDevImgCircle = ivDevImgCircle;
    this.ivDevImgSq = ivDevImgSq;
    this.line = line;
    this.llAlbum = llAlbum;
    this.llDefault = llDefault;
    this.llFace = llFace;
    this.llSelect = llSelect;
    this.llWatchCircle = llWatchCircle;
    this.llWatchSq = llWatchSq;
    this.npvSelectSingle = npvSelectSingle;
    this.rlShow = rlShow;
    this.rvColorChoice = rvColorChoice;
    this.tvFrontColor = tvFrontColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyCustomDialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so the
    // root's layout attributes from the XML are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyCustomDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself while parent still
    // supplies its layout params; with true it would return parent, and bind would search the
    // wrong tree.
    View root = inflater.inflate(R.layout.activity_modify_custom_dial, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyCustomDialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // A failed lookup breaks out to the error code after this block with id still set; only the
    // return at the end of the block avoids the throw.
    missingId: {
      // Each step assigns id before searching, so if btn_sure is found and dial_line is not, the
      // break at the second check leaves id equal to R.id.dial_line and the message names that
      // view.
      id = R.id.btn_sure;
      // The lookup's result type is generic, so assigning it to StateButton adds a cast; a view
      // with this id but another class fails here with ClassCastException.
      StateButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.dial_line;
      View dialLine = ViewBindings.findChildViewById(rootView, id);
      if (dialLine == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the remaining lookups go on.
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.iv_album_sq;
      ImageView ivAlbumSq = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumSq == null) {
        break missingId;
      }

      id = R.id.iv_defaultImg;
      ImageView ivDefaultImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultImg == null) {
        break missingId;
      }

      id = R.id.iv_devBg;
      ImageView ivDevBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDevBg == null) {
        break missingId;
      }

      id = R.id.iv_devBgSq;
      ImageView ivDevBgSq = ViewBindings.findChildViewById(rootView, id);
      if (ivDevBgSq == null) {
        break missingId;
      }

      id = R.id.iv_devImgCircle;
      ImageView ivDevImgCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivDevImgCircle == null) {
        break missingId;
      }

      id = R.id.iv_devImgSq;
      ImageView ivDevImgSq = ViewBindings.findChildViewById(rootView, id);
      if (ivDevImgSq == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_album;
      LinearLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.ll_face;
      RelativeLayout llFace = ViewBindings.findChildViewById(rootView, id);
      if (llFace == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_watch_circle;
      RelativeLayout llWatchCircle = ViewBindings.findChildViewById(rootView, id);
      if (llWatchCircle == null) {
        break missingId;
      }

      id = R.id.ll_watch_sq;
      RelativeLayout llWatchSq = ViewBindings.findChildViewById(rootView, id);
      if (llWatchSq == null) {
        break missingId;
      }

      id = R.id.npv_select_single;
      PlanPickerView npvSelectSingle = ViewBindings.findChildViewById(rootView, id);
      if (npvSelectSingle == null) {
        break missingId;
      }

      id = R.id.rl_show;
      RelativeLayout rlShow = ViewBindings.findChildViewById(rootView, id);
      if (rlShow == null) {
        break missingId;
      }

      id = R.id.rv_color_choice;
      RecyclerView rvColorChoice = ViewBindings.findChildViewById(rootView, id);
      if (rvColorChoice == null) {
        break missingId;
      }

      id = R.id.tv_front_color;
      TextView tvFrontColor = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontColor == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityModifyCustomDialBinding((LinearLayout) rootView, btnSure, dialLine,
          binding_includeTitle, ivAlbumSq, ivDefaultImg, ivDevBg, ivDevBgSq, ivDevImgCircle,
          ivDevImgSq, line, llAlbum, llDefault, llFace, llSelect, llWatchCircle, llWatchSq,
          npvSelectSingle, rlShow, rvColorChoice, tvFrontColor);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
