package com.belrobex.olympia;

/**
 * Written as the data binding processor would generate it: the ids of the bindable properties and
 * variables.
 */
public class BR {
  public static final int _all = 0;

  public static final int classes = 12;

  public static final int endTime = 26;

  public static final int name = 39;

  public static final int packageDetail = 42;

  public static final int packagePurchase = 43;

  public static final int price = 48;

  public static final int startTime = 53;

  public static final int user = 61;
}
