package multitab;

import launch.RnLaunchModel;

/** One tab of a multi-tab page: its title, the scheme it was given and the page it launches. */
public class TabConfigItem {
    public final String title;
    public final String schemeUrl;
    public final RnLaunchModel launchModel;

    public TabConfigItem(String title, String schemeUrl, RnLaunchModel launchModel) {
        this.title = title;
        this.schemeUrl = schemeUrl;
        this.launchModel = launchModel;
    }
}
