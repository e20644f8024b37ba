/*
 * Builds a command buffer. The buffer is a zero-filled byte array of the requested size, and
 * setCommand writes four header bytes, then the data, then optional trailing bytes, starting at an
 * offset chosen by card type. After writing, each setCommand trims the buffer to exactly the bytes
 * used. Because the buffer shrinks, a second setCommand on the same instance fits only a command
 * no longer than the first. The ArrayList and pdu-array overloads unbox or split their inputs and
 * pass them to the byte-array forms.
 */
package cn.telvotec.mobile.opensdk.core.common;

import java.util.ArrayList;
import java.util.Arrays;

public class Apdu {

    /**
     * APDU buffer
     */
    public byte[] data;
    // Start of the command header in the buffer: 2 for TF cards, 0 for smart cards
    public int offset=0;
    public long size = 0;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {

        // Stores a copy, so later changes to the caller's array don't reach this buffer.
        this.data = Arrays.copyOf(data, data.length);
    }

    public void setData(ArrayList<Byte> data) {
        // Unboxes each element, so a null entry in the list throws NullPointerException.
        byte[] rawData = new byte[data.size()];
        for (int i=0;i<data.size();i++) {
            rawData[i] = data.get(i).byteValue();
        }

        this.setData(rawData);
    }

    public Apdu(long size) {
        // Defaults to the smart-card layout, where the header starts at index 0.
        this(size, CardType.EID_SMART_CARD);
    }

    public enum CardType {
        EID_TF,EID_SMART_CARD
    }

    public Apdu(long size, CardType card) {

        this.size = size;

        switch (card) {
            case EID_TF:
                offset = 2;
                break;
            case EID_SMART_CARD:
                offset = 0;
                break;
        }

        // The size must cover offset plus 4 plus the data and trailing bytes, or the writes below
        // throw ArrayIndexOutOfBoundsException.
        this.data = new byte[(int)size];
        // Bytes not written stay zero, including the two leading bytes in the TF layout.
        Arrays.fill(data, (byte)0);
    }

    public void setCommand(byte[] pdu, ArrayList<Byte> data, ArrayList<Byte> le) {
        // Takes the first four bytes of pdu as cla, ins, p1 and p2, so a shorter array throws
        // ArrayIndexOutOfBoundsException.
        setCommand(pdu[0], pdu[1], pdu[2], pdu[3], data, le);
    }

    public void setCommand(byte[] pdu, ArrayList<Byte> data, ArrayList<Byte> le, byte addLe) {
        setCommand(pdu[0], pdu[1], pdu[2], pdu[3], data, le, addLe);
    }

    public void setCommand(byte cla, byte ins, byte p1, byte p2, byte[] data) {
        this.data[offset + 0] = cla;
        this.data[offset + 1] = ins;
        this.data[offset + 2] = p1;
        this.data[offset + 3] = p2;

        for (int i=0; i<data.length; i++) {
            this.data[offset + 4 + i] = data[i];
        }

        // Example: a smart card with 3 data bytes gives a final length of 0 + 4 + 3 = 7, and the
        // TF layout makes the same command 9 bytes with two leading zeros.
        this.data = Arrays.copyOf(this.data, offset + 4 + data.length);
    }

    public void setCommand(byte cla, byte ins, byte p1, byte p2, ArrayList<Byte> data, ArrayList<Byte> le) {

        byte[] commandData = new byte[data.size()];

        for (int i=0; i<data.size(); i++) {
            commandData[i] = data.get(i).byteValue();
        }
        setCommand(cla, ins, p1, p2, commandData, le);
    }

    public void setCommand(byte cla, byte ins, byte p1, byte p2, byte[] data,  ArrayList<Byte> le ) {
        byte[] leByte = new byte[le.size()];
        for (int i=0; i<le.size(); i++) {
            leByte[i] = le.get(i).byteValue();
        }

        setCommand(cla, ins, p1, p2, data, leByte);
    }

    public void setCommand(byte cla, byte ins, byte p1, byte p2, byte[] data,  byte[] le ) {
        this.data[offset + 0] = cla;
        this.data[offset + 1] = ins;
        this.data[offset + 2] = p1;
        this.data[offset + 3] = p2;

        for (int i=0; i<data.length; i++) {
            this.data[offset + 4 + i] = data[i];
        }

        byte[] leByte = new byte[le.length];
        for (int i=0; i<le.length; i++) {
            leByte[i] = le[i];
        }

        for (int i=0; i<leByte.length; i++) {
            this.data[offset + 4 + data.length + i] =leByte[i];
        }

        // The le bytes follow the data, so 2 data bytes and 1 le byte end a smart-card buffer at 7
        // bytes.
        this.data = Arrays.copyOf(this.data, offset + 4 + data.length + leByte.length);
    }

    public void setCommand(byte cla, byte ins, byte p1, byte p2, byte[] data,  ArrayList<Byte> le, byte addLe ) {

        this.data[offset + 0] = cla;
        this.data[offset + 1] = ins;
        this.data[offset + 2] = p1;
        this.data[offset + 3] = p2;

        for (int i=0; i<data.length; i++) {
            this.data[offset + 4 + i] = data[i];
        }

        for (int i=0; i<le.size(); i++) {
            this.data[offset + 4 + data.length + i] = le.get(i).byteValue();
        }

        // Adds one slot after the le bytes and fills it with addLe. For example, the TF layout
        // with 3 data bytes and 1 le byte gives 2 + 4 + 3 + 1 + 1 = 11 bytes. Because copyOf can
        // lengthen the array, this last byte need not fit within the constructor's size.
        this.data = Arrays.copyOf(this.data, offset + 4 + data.length + le.size() + 1);
        this.data[this.data.length-1] = addLe;

    }

    public void setCommand(byte cla, byte ins, byte p1, byte p2, ArrayList<Byte> data, ArrayList<Byte> le, byte addLe) {

        byte[] commandData = new byte[data.size()];

        for (int i=0; i<data.size(); i++) {
            commandData[i] = data.get(i).byteValue();
        }
        setCommand(cla, ins, p1, p2, commandData, le, addLe);
    }

}
