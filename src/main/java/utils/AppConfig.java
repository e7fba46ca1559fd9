package utils;

/**
 * Settings fetched from the backend at splash time, plus the backend's base URL.
 */
public class AppConfig {

    // Three chars '0'/'1': interstitial, native, GameZop.
    public static String checkAd = "000";
    public static String moreAppsUrl = "";
    public static String gameZopUrl = "";
    public static String qurekaUrl = "";

    // Set with -Dbackend.url=... to point the app at another server (e.g. the stub backend).
    public static String baseUrl = System.getProperty("backend.url", "https://backend.example");
}
