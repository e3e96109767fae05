package com.tormemex.Advertisements;

public class AdConstants {

    public static String    ADMOB_APP_ID                       = "YOUR_ADMOB_APP_ID";
    public static String    ADMOB_INTERTENTIAL_UNIT_ID         = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static String    ADMOB_REWARD_VIDEO_UNIT_ID         = "YOUR_ADMOB_REWARD_VIDEO_UNIT_ID";

    public static String    CHARTBOOST_APP_ID                  = "YOUR_CHARTBOOST_APP_ID";
    public static String    CHARTBOOST_APP_SIGNATURE            = "YOUR_CHARTBOOST_APP_SIGNATURE";

    public static String    VUNGLE_APP_ID                       = "YOUR_VUNGLE_APP_ID";
    public static String[] VUNGLE_APP_PLACEMENT_LIST                 = new String[]{"YOUR_VUNGLE_INTERSTITIAL_PLACEMENT_ID","YOUR_VUNGLE_REWARDED_PLACEMENT_ID"};


    public static String     FACEBOOK_APP_ID                   = "";
    public static String     FACEBOOK_INTERTENTIAL_PLACEMENT_ID = "";
    public static String     FACEBOOK_VIDEO_PLACEMENT_ID        = "";

    public static String     UNITY_GAME_ID                    = "YOUR_UNITY_GAME_ID";
    public static String     UNITY_INTERTENTIAL_PLACEMENT_ID   = "video";
    public static String     UNITY_VIDEO_PLACEMENT_ID          = "rewardedVideo";

    public static String     MAX_INTERTENTIAL_PLACEMENT_ID   = "YOUR_MAX_INTERSTITIAL_PLACEMENT_ID";
    public static String     MAX_VIDEO_PLACEMENT_ID          = "YOUR_MAX_VIDEO_PLACEMENT_ID";

    public static Boolean ADS_LOADED = false;

}
