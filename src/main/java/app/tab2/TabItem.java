package app.tab2;

public class TabItem {
    public String mTag;
    public int mType;
    public String mUrl;
    public TabIcons mContent;

    public void setMTag(String tag) {
        this.mTag = tag;
    }

    public void setMType(int type) {
        this.mType = type;
    }

    public void setMUrl(String url) {
        this.mUrl = url;
    }

    public void setMContent(TabIcons content) {
        this.mContent = content;
    }

    public String getMTag() {
        return mTag;
    }

    public TabIcons getMContent() {
        return mContent;
    }
}
