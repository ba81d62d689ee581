/*
 * Gives typed access to the average_heart_rate_day_view layout, a bar chart and a title text under
 * a RelativeLayout root. inflate builds the tree and delegates to bind, which looks up the chart
 * first and then the title, and throws on the first one absent, naming its resource id.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.dordetec.smart.R;

public final class AverageHeartRateDayViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarChart bcHeart;

  @NonNull
  public final TextView tvTitle;

  private AverageHeartRateDayViewBinding(@NonNull RelativeLayout rootView,
      @NonNull BarChart bcHeart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bcHeart = bcHeart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AverageHeartRateDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AverageHeartRateDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; attaching happens on the
    // next line and only when requested.
    View root = inflater.inflate(R.layout.average_heart_rate_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AverageHeartRateDayViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id holds the last id tried, so after a break it names exactly the child that was not found;
    // for example, if bc_heart exists but tv_title does not, the message names tv_title.
    missingId: {
      id = R.id.bc_heart;
      BarChart bcHeart = ViewBindings.findChildViewById(rootView, id);
      if (bcHeart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AverageHeartRateDayViewBinding((RelativeLayout) rootView, bcHeart, tvTitle);
    }
    // getResourceName turns the numeric id back into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
