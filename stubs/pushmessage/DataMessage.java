// Stand-in for the Honor push SDK's data message: its content payload.
package pushmessage;

public class DataMessage {
    private final String content;

    public DataMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
