/*
 * Binding base for the dialog_fragment_gift_item_first_force layout that exposes its two
 * ConstraintLayout views and has no bindable variables. Callers get an instance through the static
 * inflate overloads, which inflate the layout resource, or through bind, which wraps a view
 * already inflated from it. All of these end in ViewDataBinding's internal helpers, which build
 * the concrete subclass. The overloads that take a component are marked deprecated, and the others
 * forward to them with DataBindingUtil's default component.
 */
package com.quariria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.R;

public abstract class DialogFragmentGiftItemFirstForceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout textContainer;

  /**
   * Only a subclass can call this protected constructor, passing the views it located. Both fields
   * are final, so these references never change after construction.
   */
  protected DialogFragmentGiftItemFirstForceBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ConstraintLayout textContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textContainer = textContainer;
  }

  @NonNull
  public static DialogFragmentGiftItemFirstForceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentGiftItemFirstForceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentGiftItemFirstForceBinding>inflateInternal(inflater, R.layout.dialog_fragment_gift_item_first_force, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentGiftItemFirstForceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentGiftItemFirstForceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentGiftItemFirstForceBinding>inflateInternal(inflater, R.layout.dialog_fragment_gift_item_first_force, null, false, component);
  }

  public static DialogFragmentGiftItemFirstForceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentGiftItemFirstForceBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given this layout's id so that the binding it returns belongs to this layout. The
    // cast relies on that match.
    return (DialogFragmentGiftItemFirstForceBinding)bind(component, view, R.layout.dialog_fragment_gift_item_first_force);
  }
}
