package solnetec;

public class SolneTecCheckEvent {
    public String errorMsg;
    public String state;
    public String extraMsg;
    public String imgToken;
    public Boolean isSolneTec;
}
