package app.device;

public class ScreenInfo {
    public Integer width;
    public Integer height;
    public Float density;
}
