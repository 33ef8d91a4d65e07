/*
 * Declares the two views of the web view layout and the bindable WebViewViewModel, and leaves
 * setViewmodel to the subclass. Every inflate and bind overload ends in inflateInternal or the
 * base bind with the layout's resource id. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated ones that take it.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.R;

/**
 * Holds the views of fragment_webview that the code looks up or binds.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView disView;
  @NonNull
  public final com.quariria.ui.webview.BaseWebView webView;

  @Bindable
  protected com.quariria.ui.webview.WebViewViewModel mViewmodel;

  /**
   * The views arrive from the subclass already looked up; they are final, so their handles never
   * change for the life of the binding.
   */
  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView disView, com.quariria.ui.webview.BaseWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disView = disView;
    this.webView = webView;
  }

  public abstract void setViewmodel(@Nullable com.quariria.ui.webview.WebViewViewModel viewmodel);

  /**
   * Returns what setViewmodel last stored, or null before the first call.
   */
  @Nullable
  public com.quariria.ui.webview.WebViewViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload below, so inflation goes through a single path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }

  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of fragment_webview.
    return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
  }
}
