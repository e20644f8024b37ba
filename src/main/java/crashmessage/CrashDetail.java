package crashmessage;

import java.io.Serializable;

/**
 * Details of one crash; mLogUUID names the crash's log files and stays "Unknown" until one is given.
 */
public class CrashDetail implements Serializable {
    public String mLogUUID = "Unknown";
    public String mCrashDetail;
}
