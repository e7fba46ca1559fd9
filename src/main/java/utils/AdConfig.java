package utils;

/**
 * Which ad types are switched on, read from the three-character checkAd flag: position 0 is the
 * interstitial, 1 the native ad and 2 the GameZop banner. Only '1' means on; any other character,
 * or a string too short to reach the position, means off.
 */
public class AdConfig {

    private final String checkAd;

    public AdConfig(String checkAd) {
        this.checkAd = checkAd;
    }

    public boolean isInterstitialEnabled() {
        return isOn(0);
    }

    public boolean isNativeEnabled() {
        return isOn(1);
    }

    public boolean isGameZopEnabled() {
        return isOn(2);
    }

    private boolean isOn(int position) {
        return checkAd.length() > position && checkAd.charAt(position) == '1';
    }
}
