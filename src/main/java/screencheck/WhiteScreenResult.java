package screencheck;

public class WhiteScreenResult {
    public long detectionTime;
    public long requestTokenTime;
    public long screenTime;
    public long startScreenTime;
    public String state;
    public String extraMsg;
    public String imgToken;
    public boolean solneTec;
}
