/*
 * Maps this module's layout resources to their binding classes and back. getDataBinder turns a
 * resource id into a small internal code through INTERNAL_LAYOUT_ID_LOOKUP, checks the inflated
 * root's tag against the string expected for that layout and builds the matching BindingImpl.
 * getLayoutId goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup.
 * convertBrIdToString names bindable variable ids from InnerBrLookup, and collectDependencies
 * returns four further mappers. All tables are filled once in static blocks and only read
 * afterwards.
 */
package com.lib.multiimagechooser;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.multiimagechooser.databinding.DialogCameraSelectBindingImpl;
import com.lib.multiimagechooser.databinding.DialogPermissionManageBindingImpl;
import com.lib.multiimagechooser.databinding.FragmentDialogBindingImpl;
import com.lib.multiimagechooser.databinding.FragmentImageEditBindingImpl;
import com.lib.multiimagechooser.databinding.FragmentMediaPickBindingImpl;
import com.lib.multiimagechooser.databinding.ListItemImagefolderBindingImpl;
import com.lib.multiimagechooser.databinding.ListItemPhotoBindingImpl;
import com.lib.multiimagechooser.databinding.ListItemPictureBindingImpl;
import com.lib.multiimagechooser.databinding.ListItemSelectedphotoBindingImpl;
import com.lib.multiimagechooser.databinding.ViewpagerItemImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes for the ten layouts start at 1 because SparseIntArray.get returns 0 for a
   * missing key, so 0 can only mean "not a layout of this mapper".
   */
  private static final int LAYOUT_DIALOGCAMERASELECT = 1;

  private static final int LAYOUT_DIALOGPERMISSIONMANAGE = 2;

  private static final int LAYOUT_FRAGMENTDIALOG = 3;

  private static final int LAYOUT_FRAGMENTIMAGEEDIT = 4;

  private static final int LAYOUT_FRAGMENTMEDIAPICK = 5;

  private static final int LAYOUT_LISTITEMIMAGEFOLDER = 6;

  private static final int LAYOUT_LISTITEMPHOTO = 7;

  private static final int LAYOUT_LISTITEMPICTURE = 8;

  private static final int LAYOUT_LISTITEMSELECTEDPHOTO = 9;

  private static final int LAYOUT_VIEWPAGERITEMIMAGE = 10;

  /**
   * Resource id to internal code, sized for the ten entries put below; any resource id not listed
   * here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_camera_select, LAYOUT_DIALOGCAMERASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_manage, LAYOUT_DIALOGPERMISSIONMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog, LAYOUT_FRAGMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_edit, LAYOUT_FRAGMENTIMAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_pick, LAYOUT_FRAGMENTMEDIAPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_imagefolder, LAYOUT_LISTITEMIMAGEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_photo, LAYOUT_LISTITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_picture, LAYOUT_LISTITEMPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_selectedphoto, LAYOUT_LISTITEMSELECTEDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewpager_item_image, LAYOUT_VIEWPAGERITEMIMAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.list_item_photo reads back 7 and selects the LAYOUT_LISTITEMPHOTO
    // case, while an id missing from the table reads back 0, skips the switch and ends at return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before any binding is built: a missing tag throws RuntimeException, and
      // a tag that is not the exact "layout/..._0" string for the chosen layout throws
      // IllegalArgumentException, so a view from a different layout is never wrapped by the wrong
      // binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCAMERASELECT: {
          if ("layout/dialog_camera_select_0".equals(tag)) {
            return new DialogCameraSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_camera_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONMANAGE: {
          if ("layout/dialog_permission_manage_0".equals(tag)) {
            return new DialogPermissionManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOG: {
          if ("layout/fragment_dialog_0".equals(tag)) {
            return new FragmentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEEDIT: {
          if ("layout/fragment_image_edit_0".equals(tag)) {
            return new FragmentImageEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIAPICK: {
          if ("layout/fragment_media_pick_0".equals(tag)) {
            return new FragmentMediaPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMIMAGEFOLDER: {
          if ("layout/list_item_imagefolder_0".equals(tag)) {
            return new ListItemImagefolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_imagefolder is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPHOTO: {
          if ("layout/list_item_photo_0".equals(tag)) {
            return new ListItemPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPICTURE: {
          if ("layout/list_item_picture_0".equals(tag)) {
            return new ListItemPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSELECTEDPHOTO: {
          if ("layout/list_item_selectedphoto_0".equals(tag)) {
            return new ListItemSelectedphotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_selectedphoto is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGERITEMIMAGE: {
          if ("layout/viewpager_item_image_0".equals(tag)) {
            return new ViewpagerItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewpager_item_image is invalid. Received: " + tag);
        }
      }
    }
    // A null result means this mapper does not know the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: a null or empty array gives null. For a known layout only the first
    // view's tag is checked and a missing tag throws; every other path, including a tagged known
    // layout, returns null, since no case builds a binding here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup from a root tag to a resource id; null or unknown tags give 0, the same
    // "none" value the forward table uses.
    if (tag == null) {
      return 0;
    }
    // The map value is boxed, so the null check has to come before unboxing; returning it directly
    // for an unknown tag would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 through 9 have names; any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on every call; its capacity of 4 matches the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quariria.imagecrop.DataBinderMapperImpl());
    result.add(new com.lib.camera.DataBinderMapperImpl());
    result.add(new com.lib.videotrimmer.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its table is built the first time sKeys is read, not when the outer mapper
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Lookups are case-sensitive, so "viewModel" (6) and "viewmodel" (8) are separate entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dialog");
      sKeys.put(2, "folderData");
      sKeys.put(3, "mediaInfo");
      sKeys.put(4, "mediaType");
      sKeys.put(5, "photoData");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "viewState");
      sKeys.put(8, "viewmodel");
      sKeys.put(9, "vm");
    }
  }

  /**
   * Tag to resource id table; every tag here must equal the string getDataBinder compares against
   * for the same layout, or getLayoutId and getDataBinder disagree about it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/dialog_camera_select_0", R.layout.dialog_camera_select);
      sKeys.put("layout/dialog_permission_manage_0", R.layout.dialog_permission_manage);
      sKeys.put("layout/fragment_dialog_0", R.layout.fragment_dialog);
      sKeys.put("layout/fragment_image_edit_0", R.layout.fragment_image_edit);
      sKeys.put("layout/fragment_media_pick_0", R.layout.fragment_media_pick);
      sKeys.put("layout/list_item_imagefolder_0", R.layout.list_item_imagefolder);
      sKeys.put("layout/list_item_photo_0", R.layout.list_item_photo);
      sKeys.put("layout/list_item_picture_0", R.layout.list_item_picture);
      sKeys.put("layout/list_item_selectedphoto_0", R.layout.list_item_selectedphoto);
      sKeys.put("layout/viewpager_item_image_0", R.layout.viewpager_item_image);
    }
  }
}
