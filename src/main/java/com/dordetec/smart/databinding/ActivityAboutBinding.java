/*
 * Holds typed references to the views of the activity_about layout and builds them either by
 * inflating that layout or by binding a view tree that is already inflated. Both inflate overloads
 * end in bind, which looks up every required child by id in a fixed order and fails fast at the
 * first one that is absent. The included title section is wrapped in its own TitleViewBinding. The
 * root must be a ConstraintLayout, so getRoot can return it with that type.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.widget.MyItemView;
import com.dordetec.smart.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final MyItemView mivAgreement;

  @NonNull
  public final MyItemView mivAppVersion;

  @NonNull
  public final MyItemView mivPrivacyPolicy;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewLine;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleViewBinding includeTitle, @NonNull ImageView ivLogo,
      @NonNull MyItemView mivAgreement, @NonNull MyItemView mivAppVersion,
      @NonNull MyItemView mivPrivacyPolicy, @NonNull TextView tvAppName,
      @NonNull TextView tvVersion, @NonNull View viewLine) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivLogo = ivLogo;
    this.mivAgreement = mivAgreement;
    this.mivAppVersion = mivAppVersion;
    this.mivPrivacyPolicy = mivPrivacyPolicy;
    this.tvAppName = tvAppName;
    this.tvVersion = tvVersion;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without adding
    // the view. The addView below does the attaching, so attachToParent true with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from this labelled block skips the return and falls through to the throw, with id
    // still holding the failed lookup. For example, if iv_logo and tv_version are both absent,
    // only iv_logo is reported, because lookups stop at the first miss.
    missingId: {
      id = R.id.includeTitle;
      // The include is found as a plain View and handed to TitleViewBinding.bind, which resolves
      // the title's own children.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.miv_agreement;
      MyItemView mivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mivAgreement == null) {
        break missingId;
      }

      id = R.id.miv_appVersion;
      MyItemView mivAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (mivAppVersion == null) {
        break missingId;
      }

      id = R.id.miv_privacyPolicy;
      MyItemView mivPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (mivPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_appName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityAboutBinding((ConstraintLayout) rootView, binding_includeTitle, ivLogo,
          mivAgreement, mivAppVersion, mivPrivacyPolicy, tvAppName, tvVersion, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
