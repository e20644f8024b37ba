package yodaemit;

/**
 * An event a web page emits through the bridge: its type and its data as JSON.
 */
public class EmitParameter {
    public String mType;
    public String mData;

    public EmitParameter(String type, String data) {
        this.mType = type;
        this.mData = data;
    }

    @Override
    public String toString() {
        return "EmitParameter{type=" + mType + ", data=" + mData + "}";
    }
}
