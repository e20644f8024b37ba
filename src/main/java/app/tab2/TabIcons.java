package app.tab2;

public class TabIcons {
    public String mActiveIcon;
    public String mNormalIcon;
    public String mTitle;

    public void setMActiveIcon(String activeIcon) {
        this.mActiveIcon = activeIcon;
    }

    public void setMNormalIcon(String normalIcon) {
        this.mNormalIcon = normalIcon;
    }

    public void setMTitle(String title) {
        this.mTitle = title;
    }

    public String getMTitle() {
        return mTitle;
    }
}
