package com.telverel.interpolationCalculator.Config;

public class SettingsConfigApp {
    // Iklan yang ditampilkan
    public static boolean SHOW_BANNER = true;
    public static boolean SHOW_INTER = true;

    // true: memakai ad unit id test dari Google
    public static boolean ADS_TEST = true;

    // Jumlah klik di antara dua iklan interstitial
    public static int COUNTER = 0;
    public static int INTERVAL = 3;

    // Ad unit id produksi (belum diisi) dan ad unit id test dari Google
    public static String ADMOB_BANNER = "";
    public static String ADMOB_BANNER_TEST = "ca-app-pub-3940256099942544/6300978111";
    public static String ADMOB_INTER = "";
    public static String ADMOB_INTER_TEST = "ca-app-pub-3940256099942544/1033173712";
    public static String ADMOB_NATIVE = "";
    public static String ADMOB_NATIVE_TEST = "ca-app-pub-3940256099942544/2247696110";
    public static String ADMOB_REWARD = "";
    public static String ADMOB_REWARD_TEST = "ca-app-pub-3940256099942544/5224354917";
}
