/*
 * Holds one integer identifier, set by the static block on first class load.
 */
package com.bytedance.gromore;

public final class R$string {
  public static int stringRes1;
  
  static {
    stringRes1 = 2131820680;
  }
}
