/*
 * Holds one integer identifier, set by a static initializer when the class first loads.
 */
package com.bytedance.gromore;

public final class R$drawable {
  public static int drawableRes1;
  
  static {
    drawableRes1 = 2131166218;
  }
}
