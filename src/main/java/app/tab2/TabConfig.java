package app.tab2;

public class TabConfig {
    public static class Entry {
        public final String tag;
        public final int type;
        public final String url;
        public final String title;
        public final String normalIcon;
        public final String selectedIcon;

        public Entry(String tag, int type, String url, String title, String normalIcon, String selectedIcon) {
            this.tag = tag;
            this.type = type;
            this.url = url;
            this.title = title;
            this.normalIcon = normalIcon;
            this.selectedIcon = selectedIcon;
        }

        public String getTag() {
            return tag;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getNormalIcon() {
            return normalIcon;
        }

        public String getSelectedIcon() {
            return selectedIcon;
        }
    }
}
