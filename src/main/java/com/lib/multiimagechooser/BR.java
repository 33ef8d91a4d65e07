/*
 * The ids follow the character order of the variable names, and viewModel, viewmodel and vm are
 * separate variables with separate ids.
 */
package com.lib.multiimagechooser;

/** Binding variable ids, as DataBinderMapperImpl's InnerBrLookup numbers them. */
public class BR {
  public static final int _all = 0;
  public static final int dialog = 1;
  public static final int folderData = 2;
  public static final int mediaInfo = 3;
  public static final int mediaType = 4;
  public static final int photoData = 5;
  public static final int viewModel = 6;
  public static final int viewState = 7;
  public static final int viewmodel = 8;
  public static final int vm = 9;
}
