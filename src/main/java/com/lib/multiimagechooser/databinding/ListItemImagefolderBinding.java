/*
 * Defines the abstract binding type for the list_item_imagefolder row. It holds the five views
 * captured from the layout and the FolderVo that the row shows, and offers the static inflate and
 * bind entry points. A concrete subclass supplies setFolderData and the rebinding. The factories
 * pass the layout id to the data binding runtime, which returns that subclass.
 */
package com.lib.multiimagechooser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.multiimagechooser.R;
import com.lib.multiimagechooser.common.model.FolderVo;

public abstract class ListItemImagefolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  /**
   * Written through setFolderData; getFolderData returns null until it has been set.
   */
  @Bindable
  protected FolderVo mFolderData;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the views arrive already
   * cast by the subclass constructor.
   */
  protected ListItemImagefolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, ImageView indicator, ConstraintLayout layout_2, TextView name, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.indicator = indicator;
    this.layout_2 = layout_2;
    this.name = name;
    this.size = size;
  }

  public abstract void setFolderData(@Nullable FolderVo folderData);

  @Nullable
  public FolderVo getFolderData() {
    return mFolderData;
  }

  @NonNull
  public static ListItemImagefolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemImagefolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as parent, attaches it only when attachToRoot is true, and
    // returns the binding for the new view tree.
    return ViewDataBinding.<ListItemImagefolderBinding>inflateInternal(inflater, R.layout.list_item_imagefolder, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemImagefolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemImagefolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not resolved against any container.
    return ViewDataBinding.<ListItemImagefolderBinding>inflateInternal(inflater, R.layout.list_item_imagefolder, null, false, component);
  }

  public static ListItemImagefolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemImagefolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from list_item_imagefolder and returns the binding for it.
    return (ListItemImagefolderBinding)bind(component, view, R.layout.list_item_imagefolder);
  }
}
