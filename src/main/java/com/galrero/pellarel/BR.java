/*
 * Fixed integer ids, 0 through 3, for binding names, starting with _all.
 */
package com.galrero.pellarel;

public class BR {
  public static final int _all = 0;

  public static final int loginfragment = 1;

  public static final int user = 2;

  public static final int viewModel = 3;
}
