/*
 * Gives typed access to fragment_dialog's root frame, named container. The static methods inflate
 * the layout, or bind an already inflated one, through the default data binding component. The
 * data binding mapper picks the concrete binding class that is returned.
 */
package com.lib.multiimagechooser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.multiimagechooser.R;

/** Base binding for fragment_dialog: the frame that holds the chooser's screens. */
public abstract class FragmentDialogBinding extends ViewDataBinding {
  /**
   * The root frame itself, handed in by the subclass constructor.
   */
  @NonNull
  public final FrameLayout container;

  protected FragmentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.fragment_dialog and binds it; with attachToRoot false,
    // root only supplies layout params.
    return ViewDataBinding.<FragmentDialogBinding>inflateInternal(inflater, R.layout.fragment_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add the binding's root to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static FragmentDialogBinding bind(@NonNull View view) {
    // The view must be an inflated fragment_dialog root that still carries its layout tag; the
    // cast relies on the binding made for that layout id.
    return (FragmentDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dialog);
  }
}
