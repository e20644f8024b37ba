package question;

/**
 * Plain holder for one answer option, converted to and from the proto option entry by
 * QuestionMessage.
 */
public class QuestionOption {
    public long optionId;

    public String optionText;

    public String optionTag;

    public int optionIndex;

    public OptionExtra optionExtra;

    public byte[] payload;

    public byte[] getPayload() {
        return payload;
    }
}
