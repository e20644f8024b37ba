package album;

import android.os.Bundle;

/** The album page's general options: whether it shows its menu. */
public class GeneralOptions {
    public boolean showMenu = true;

    public static Builder builder() {
        return new Builder();
    }

    public void writeToBundle(Bundle bundle) {
        bundle.putBoolean("album_show_menu", showMenu);
    }

    public static class Builder {
        public GeneralOptions build() {
            return new GeneralOptions();
        }
    }
}
