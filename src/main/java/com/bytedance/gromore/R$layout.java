/*
 * Holds five integer identifiers, assigned in rising order by a static initializer on first class
 * load.
 */
package com.bytedance.gromore;

public final class R$layout {
  public static int layoutRes1;
  
  public static int layoutRes2;
  
  public static int layoutRes3;
  
  public static int layoutRes4;
  
  public static int layoutRes5;
  
  static {
    layoutRes1 = 2131427723;
    layoutRes2 = 2131427916;
    layoutRes3 = 2131427917;
    layoutRes4 = 2131427918;
    // This value is two above layoutRes4, so the sequence is not contiguous.
    layoutRes5 = 2131427920;
  }
}
