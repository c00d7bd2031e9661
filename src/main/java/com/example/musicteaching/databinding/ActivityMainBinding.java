/*
 * Declares the typed binding for the activity_main layout as an abstract data-binding class whose
 * four public fields hold views from that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding's static bind. The non-deprecated overloads fill in DataBindingUtil's default
 * component for the caller. A concrete subclass supplies the actual views through the constructor.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.musicteaching.R;
import com.example.musicteaching.components.TimeBatteryView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mainButtonRecyclerView;

  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final LinearLayout tabLayoutContainer;

  @NonNull
  public final TimeBatteryView timeBatteryView;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass in
   * this package passes zero.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mainButtonRecyclerView, ViewPager mainViewPager, LinearLayout tabLayoutContainer,
      TimeBatteryView timeBatteryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainButtonRecyclerView = mainButtonRecyclerView;
    this.mainViewPager = mainViewPager;
    this.tabLayoutContainer = tabLayoutContainer;
    this.timeBatteryView = timeBatteryView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here decides which binding is built; root and attachToRoot mean the same
    // as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding keyed by this layout id; the cast assumes that
    // id maps to this binding type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
