package com.kuaishou.protobuf.log.nano;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/** The log protos' extra device info that goes with recommendation requests. */
public interface ClientExtInfo {
  final class RecoExtInfo extends MessageNano {
    public String oaid;
    public int width;
    public int height;
    public String dynamicPkgInfo;
    public String originChannel;
    public int deviceStatBattery;
    public int deviceStatBrightness;
    public int deviceStatDensityDpi;
    public String[] imei;
    public String muid;
    public String mac;
    public int deviceStatDiskAll;
    public int deviceStatDiskFree;
    public int deviceStatMemory;
    public ClientCommon.AppPackage app;
    public RecoExtInfo() { clear(); }
    public RecoExtInfo clear() {
      oaid = ""; width = 0; height = 0; dynamicPkgInfo = ""; originChannel = "";
      deviceStatBattery = 0; deviceStatBrightness = 0; deviceStatDensityDpi = 0;
      imei = new String[0]; muid = ""; mac = "";
      deviceStatDiskAll = 0; deviceStatDiskFree = 0; deviceStatMemory = 0; app = null;
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (oaid != null && !oaid.equals("")) o.writeString(1, oaid);
      if (width != 0) o.writeInt32(2, width);
      if (height != 0) o.writeInt32(3, height);
      if (dynamicPkgInfo != null && !dynamicPkgInfo.equals("")) o.writeString(4, dynamicPkgInfo);
      if (originChannel != null && !originChannel.equals("")) o.writeString(5, originChannel);
      if (deviceStatBattery != 0) o.writeInt32(6, deviceStatBattery);
      if (deviceStatBrightness != 0) o.writeInt32(7, deviceStatBrightness);
      if (deviceStatDensityDpi != 0) o.writeInt32(8, deviceStatDensityDpi);
      if (imei != null) for (String s : imei) if (s != null) o.writeString(9, s);
      if (muid != null && !muid.equals("")) o.writeString(10, muid);
      if (mac != null && !mac.equals("")) o.writeString(11, mac);
      if (deviceStatDiskAll != 0) o.writeInt32(12, deviceStatDiskAll);
      if (deviceStatDiskFree != 0) o.writeInt32(13, deviceStatDiskFree);
      if (deviceStatMemory != 0) o.writeInt32(14, deviceStatMemory);
      if (app != null) o.writeMessage(15, app);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (oaid != null && !oaid.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, oaid);
      if (width != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, width);
      if (height != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, height);
      if (dynamicPkgInfo != null && !dynamicPkgInfo.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, dynamicPkgInfo);
      if (originChannel != null && !originChannel.equals("")) size += CodedOutputByteBufferNano.computeStringSize(5, originChannel);
      if (deviceStatBattery != 0) size += CodedOutputByteBufferNano.computeInt32Size(6, deviceStatBattery);
      if (deviceStatBrightness != 0) size += CodedOutputByteBufferNano.computeInt32Size(7, deviceStatBrightness);
      if (deviceStatDensityDpi != 0) size += CodedOutputByteBufferNano.computeInt32Size(8, deviceStatDensityDpi);
      if (imei != null) for (String s : imei) if (s != null) size += CodedOutputByteBufferNano.computeStringSize(9, s);
      if (muid != null && !muid.equals("")) size += CodedOutputByteBufferNano.computeStringSize(10, muid);
      if (mac != null && !mac.equals("")) size += CodedOutputByteBufferNano.computeStringSize(11, mac);
      if (deviceStatDiskAll != 0) size += CodedOutputByteBufferNano.computeInt32Size(12, deviceStatDiskAll);
      if (deviceStatDiskFree != 0) size += CodedOutputByteBufferNano.computeInt32Size(13, deviceStatDiskFree);
      if (deviceStatMemory != 0) size += CodedOutputByteBufferNano.computeInt32Size(14, deviceStatMemory);
      if (app != null) size += CodedOutputByteBufferNano.computeMessageSize(15, app);
      return size; }
    @Override public RecoExtInfo mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
}
