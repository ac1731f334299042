/*
 * Holds the app's shared string constants: an ad-time value, the app identifier, and the IDs for
 * the splash, interstitial and reward-video ad slots.
 */
package com.garbeno.myapplication003;

/**
 * 应用常量类
 */
public class Constants {

    //广告时间
    public static final String AdTime = "2020-09-30 18:00:00";

    /**
     * 应用的标识
     */
    public static final String APPID = "YOUR_APP_ID";


    public static final String Splash_ID = "YOUR_SPLASH_ID";//开屏

    public static final String Interstitial_ID = "YOUR_INTERSTITIAL_ID";//插屏

    public static final String RewardVideo_ID = "YOUR_REWARD_VIDEO_ID";//激励视频


}
