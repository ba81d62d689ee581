/*
 * Binds the item_sport_type layout: a RelativeLayout root with two ImageViews, a TextView and a
 * nested RelativeLayout. An instance comes from inflate or directly from bind. bind looks up
 * iv_cicle_bg, iv_sport, iv_sportName and rl_sport in that order, then returns a fully populated
 * binding or throws naming the first absent id. Two of these ids, iv_cicle_bg and iv_sport, are
 * also looked up by the sport record item binding.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.smart.R;

public final class ItemSportTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCicleBg;

  @NonNull
  public final ImageView ivSport;

  /**
   * The field is a TextView, so the view under R.id.iv_sportName must be a TextView or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivSportName;

  @NonNull
  public final RelativeLayout rlSport;

  private ItemSportTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCicleBg,
      @NonNull ImageView ivSport, @NonNull TextView ivSportName, @NonNull RelativeLayout rlSport) {
    this.rootView = rootView;
    this.ivCicleBg = ivCicleBg;
    this.ivSport = ivSport;
    this.ivSportName = ivSportName;
    this.rlSport = rlSport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sport_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iv_cicle_bg;
      ImageView ivCicleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCicleBg == null) {
        break missingId;
      }

      id = R.id.iv_sport;
      ImageView ivSport = ViewBindings.findChildViewById(rootView, id);
      if (ivSport == null) {
        break missingId;
      }

      id = R.id.iv_sportName;
      TextView ivSportName = ViewBindings.findChildViewById(rootView, id);
      if (ivSportName == null) {
        break missingId;
      }

      id = R.id.rl_sport;
      RelativeLayout rlSport = ViewBindings.findChildViewById(rootView, id);
      if (rlSport == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast requires a RelativeLayout at
      // the top of the layout.
      return new ItemSportTypeBinding((RelativeLayout) rootView, ivCicleBg, ivSport, ivSportName,
          rlSport);
    }
    // getResourceName resolves the failing id through the root's Resources, so the message shows a
    // resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
