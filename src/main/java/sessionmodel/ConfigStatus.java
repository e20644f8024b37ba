package sessionmodel;

public class ConfigStatus {
    public boolean hasConfig;
    public boolean hasPackage;
    public int count;
}
