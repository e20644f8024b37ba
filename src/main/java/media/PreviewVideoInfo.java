package media;

public class PreviewVideoInfo {
    public int width;
    public int height;
    public long duration;
    public String cover;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getCover() {
        return cover;
    }
}
