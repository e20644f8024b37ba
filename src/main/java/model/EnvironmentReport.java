package model;

import java.io.Serializable;

/**
 * The device environment and the signed biometric data of one local authentication, sent to the
 * server as JSON. Each length counts bytes of the hex string next to it.
 */
public class EnvironmentReport implements Serializable {
    public int version;
    public int root;
    public int hook;
    public int malware;
    public int repackaged;
    public int debugging;
    public int envLength;
    public int timeLength;
    public long timestamp;
    public String bioData;
    public int bioDataLen;
    public String serverSalt;
    public int serverSaltLen;
    public String serverRawData;
    public int serverRawDataLen;
}
