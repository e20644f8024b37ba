package he2;

/**
 * Room converter of the yoda biz info data column: the stored text is handed back as it is.
 */
public final class BizInfoDataConverter {
    public Object a(String value) {
        return value;
    }
}
