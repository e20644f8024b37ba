package app.session3;

public class ResourceLoadRecord extends LoadTimeInfo {
    public String url;
    public Long blinkTime;
    public String loadType;
}
