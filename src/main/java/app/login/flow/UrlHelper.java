package app.login.flow;

/** Addresses of the login screens' loading animations, by type. */
public class UrlHelper {
    public static final String BASE_URL = "https://static.example/lottie/";

    public String getUrl(int type) {
        return BASE_URL + "ll_login_loading_" + type + ".json";
    }

    public String getLogoUrl() {
        return BASE_URL + "ll_login_logo.png";
    }
}
