package com.kuaishou.protobuf.log.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import java.io.IOException;

public interface ClientLog {
  final class ReportEvent extends MessageNano {
    public long clientIncrementId;
    public String sessionId;
    public String timeZone;
    public long appUseDuration;
    public ClientStat.StatPackage statPackage;
    public ClientCommon.CommonPackage commonPackage;
    public ReportEvent() { clear(); }
    public ReportEvent clear() {
      clientIncrementId = 0L;
      sessionId = "";
      timeZone = "";
      appUseDuration = 0L;
      statPackage = null;
      commonPackage = null;
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientIncrementId != 0L) o.writeUInt64(1, clientIncrementId);
      if (!sessionId.equals("")) o.writeString(2, sessionId);
      if (!timeZone.equals("")) o.writeString(3, timeZone);
      if (appUseDuration != 0L) o.writeUInt64(4, appUseDuration);
      if (statPackage != null) o.writeMessage(5, statPackage);
      if (commonPackage != null) o.writeMessage(6, commonPackage);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (clientIncrementId != 0L) size += CodedOutputByteBufferNano.computeUInt64Size(1, clientIncrementId);
      if (!sessionId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, sessionId);
      if (!timeZone.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, timeZone);
      if (appUseDuration != 0L) size += CodedOutputByteBufferNano.computeUInt64Size(4, appUseDuration);
      if (statPackage != null) size += CodedOutputByteBufferNano.computeMessageSize(5, statPackage);
      if (commonPackage != null) size += CodedOutputByteBufferNano.computeMessageSize(6, commonPackage);
      return size; }
    @Override public ReportEvent mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 8) clientIncrementId = i.readUInt64();
        else if (tag == 18) sessionId = i.readString();
        else if (tag == 26) timeZone = i.readString();
        else if (tag == 32) appUseDuration = i.readUInt64();
        else if (tag == 42) { if (statPackage == null) statPackage = new ClientStat.StatPackage(); i.readMessage(statPackage); }
        else if (tag == 50) { if (commonPackage == null) commonPackage = new ClientCommon.CommonPackage(); i.readMessage(commonPackage); }
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
  final class BatchReportEvent extends MessageNano {
    public BatchReportEvent() { clear(); }
    public BatchReportEvent clear() { cachedSize = -1; return this; }
    @Override public BatchReportEvent mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
}
