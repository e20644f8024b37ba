package link;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

public class LinkOpener {
    public final String link;
    public final String keyword;
    public boolean enabled;
    public boolean alternateStyle;
    public int startMargin;
    public int endMargin;
    public int topMargin;
    public int bottomMargin;

    public LinkOpener(String link, String keyword) {
        this.link = link;
        this.keyword = keyword;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAlternateStyle(boolean alternateStyle) {
        this.alternateStyle = alternateStyle;
    }

    public void setHorizontalMargins(int startMargin, int endMargin) {
        this.startMargin = startMargin;
        this.endMargin = endMargin;
    }

    public void setVerticalMargins(int topMargin, int bottomMargin) {
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
    }

    public void open(View view) {
        if (!enabled || TextUtils.isEmpty(link)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.putExtra("keyword", keyword);
        view.getContext().startActivity(intent);
    }
}
