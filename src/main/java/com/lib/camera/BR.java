/*
 * The ids match the keys of the camera mapper's InnerBrLookup, and
 * DialogSimpleBindingImpl.setVariable compares against dialog.
 */
package com.lib.camera;

/** Binding variable ids of the camera module's layouts. */
public class BR {
  public static final int _all = 0;
  public static final int dialog = 1;
}
