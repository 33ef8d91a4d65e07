/*
 * Declares the binding type for the camera tile layout, which exposes no views or variables.
 */
package com.lib.multiimagechooser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.multiimagechooser.R;

/** Base binding for list_item_picture: the camera tile at the start of the grid. */
public abstract class ListItemPictureBinding extends ViewDataBinding {
  protected ListItemPictureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The view must carry list_item_picture's layout tag for the default component to create the
   * binding; the cast relies on that.
   */
  public static ListItemPictureBinding bind(@NonNull View view) {
    return (ListItemPictureBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_picture);
  }
}
