/*
 * Holds twenty-two integer identifiers as static fields, filled by one static initializer when the
 * class first loads. Other code reads them by field name. Fields are declared in text order of
 * their names, but are assigned in numeric order of their suffix.
 */
package com.bytedance.gromore;

public final class R$id {
  /**
   * These fields are not final, so callers read the stored value at run time rather than a copy
   * fixed at compile time.
   */
  public static int idRes1;
  
  public static int idRes10;
  
  public static int idRes11;
  
  public static int idRes12;
  
  public static int idRes13;
  
  public static int idRes14;
  
  public static int idRes15;
  
  public static int idRes16;
  
  public static int idRes17;
  
  public static int idRes18;
  
  public static int idRes19;
  
  public static int idRes2;
  
  public static int idRes20;
  
  public static int idRes21;
  
  public static int idRes22;
  
  public static int idRes3;
  
  public static int idRes4;
  
  public static int idRes5;
  
  public static int idRes6;
  
  public static int idRes7;
  
  public static int idRes8;
  
  public static int idRes9;
  
  static {
    // Values rise with the suffix, for example idRes1 below idRes2 and idRes21 below idRes22, with
    // some numbers skipped between neighbours.
    idRes1 = 2131231105;
    idRes2 = 2131231327;
    idRes3 = 2131231328;
    idRes4 = 2131231330;
    idRes5 = 2131232062;
    idRes6 = 2131232063;
    idRes7 = 2131232226;
    idRes8 = 2131232234;
    idRes9 = 2131232805;
    idRes10 = 2131232806;
    idRes11 = 2131232808;
    idRes12 = 2131232809;
    idRes13 = 2131232810;
    idRes14 = 2131232822;
    idRes15 = 2131232823;
    idRes16 = 2131232824;
    idRes17 = 2131232825;
    idRes18 = 2131232826;
    idRes19 = 2131232827;
    idRes20 = 2131232828;
    idRes21 = 2131232830;
    idRes22 = 2131232831;
  }
}
