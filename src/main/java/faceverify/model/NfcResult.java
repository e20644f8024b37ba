package faceverify.model;

/**
 * One state of an NFC card read as the page sees it: progress 0 started, 1 read, 2 failed.
 */
public class NfcResult implements java.io.Serializable {
    public int progress;
    public int errorCode;
    public String errorMessage;
    public String nfcType;
    public int cost;
    public int scanCost;
    public String reqId;
}
