package com.mirolin.wen.news;

/**
 * App-wide ad configuration: the app id plus the interstitial and banner slot ids.
 */
public class Constants {

    public static final String APPID ="YOUR_APP_ID";// TODO 请输入自己的appid
    public static final String InterstitialPosID ="YOUR_INTERSTITIAL_POS_ID";// 全屏广告 TODO 请输入自己的广告位ID
    public static final String BannerPosID ="YOUR_BANNER_POS_ID";// banner广告 TODO 请输入自己的广告位ID

}
