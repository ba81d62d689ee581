/*
 * Declares the data-binding type for the item_calendar layout, with a single TextView field. Its
 * inflate and bind overloads delegate to ViewDataBinding, which builds the concrete binding for
 * the layout and returns it cast to this type. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take an explicit component.
 */
package com.dordetec.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordetec.commonlib.R;

public abstract class ItemCalendarBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvCalendar;

  /**
   * The parameters go straight to ViewDataBinding. The local field count says how many observable
   * fields the subclass tracks.
   */
  public ItemCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCalendar = tvCalendar;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_calendar and returns the binding created for that layout. The
    // cast holds only if the layout resolves to an ItemCalendarBinding subclass.
    return (ItemCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the root gets no parent
    // layout params.
    return (ItemCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar, null, false, component);
  }

  public static ItemCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_calendar view; the view must come from that layout for the
    // cast to hold.
    return (ItemCalendarBinding) ViewDataBinding.bind(component, view, R.layout.item_calendar);
  }
}
