package model;

/**
 * What a token dialog shows, parsed from its dialog info JSON; mShareId names the shared item.
 */
public class DialogInfoModel {
    public String mShareId;
}
