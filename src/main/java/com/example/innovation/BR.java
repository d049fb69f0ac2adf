package com.example.innovation;

/**
 * These ids must match the keys in DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int index = 1;

  public static final int yearDinnerMo = 2;
}
