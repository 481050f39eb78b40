/*
 * Holds app-wide settings as mutable static strings, which tests reassign at runtime, e.g.
 * BASE_URL to make account calls fail.
 */
package config;

public class AppConfig {
    /** Account service; ends with "/". */
    public static String BASE_URL = "https://api.company.example/";
    /** selfie_anime image service. */
    public static String SELFIE_ANIME_URL = "https://aip.baidubce.com/rest/2.0/image-process/v1/selfie_anime";

    /**
     * Key under which the account token is stored in UserManager.
     */
    public static String accessTokenKey = "access_token";
    public static String PRICE = "9.9";
    public static String YEAR_PRICE = "98.99";
    public static String MONTH_PRICE = "14.99";
    public static String PERMANENT_PRICE = "138.88";
}
