package com.quariria.imagecrop;

/** Binding variable ids of this library, in alphabetical order after _all. */
public class BR {
  public static final int _all = 0;

  public static final int viewState = 1;
}
