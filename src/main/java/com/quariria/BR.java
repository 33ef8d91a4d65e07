/*
 * Each constant is the int id of one data-binding variable, numbered alphabetically from 1, with 0
 * for _all. Code that refers to a variable by id must use these numbers.
 */
package com.quariria;

/** Binding variable ids, as DataBinderMapperImpl's InnerBrLookup numbers them. */
public class BR {
  public static final int _all = 0;
  public static final int animationViewModel = 1;
  public static final int chatItemViewModel = 2;
  public static final int chatViewModel = 3;
  public static final int clickListener = 4;
  public static final int dialog = 5;
  public static final int doubleClickListener = 6;
  public static final int folderData = 7;
  public static final int isDetail = 8;
  public static final int isFuego = 9;
  public static final int itemViewModel = 10;
  public static final int mediaInfo = 11;
  public static final int mediaType = 12;
  public static final int missionItemView = 13;
  public static final int photoData = 14;
  public static final int safeClickListener = 15;
  public static final int service = 16;
  public static final int singleClickListener = 17;
  public static final int swipeTouchListener = 18;
  public static final int viewModel = 19;
  public static final int viewState = 20;
  /**
   * viewModel, viewmodel and vm are separate ids, so binding one does not set the others.
   */
  public static final int viewmodel = 21;
  public static final int vm = 22;
}
