package com.teldatia.adlibrary.activities;

import java.util.ArrayList;

/**
 * The house ads InterstitialActivity shows; filled by the library's caller before it starts the activity
 */
public class GlobalVariables {

  public static ArrayList<AppData> appDataList = new ArrayList<AppData>();
}
