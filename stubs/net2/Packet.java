// Stands in for the KwaiLink long-connection SDK's packet: one command with its body, sequence number, user and result code.
package net2;

public class Packet {
    private String command;
    private byte[] data;
    private long seqNo;
    private String userId;
    private int errorCode;
    private String message;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getPayload() {
        return data;
    }

    public void setPayload(byte[] payload) {
        this.data = payload;
    }

    public long getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(long seqNo) {
        this.seqNo = seqNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setCode(int code) {
        this.errorCode = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
