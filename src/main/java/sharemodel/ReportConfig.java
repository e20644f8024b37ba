package sharemodel;

/**
 * How a token text is reported: the report version, the text length range it applies to and the
 * key index.
 */
public class ReportConfig {
    public int mVersion;
    public int mMin;
    public int mMax;
    public int mKeyIndex;
}
