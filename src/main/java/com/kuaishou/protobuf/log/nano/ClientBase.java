package com.kuaishou.protobuf.log.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/** The log protos' device, identity, network and location packages and experiments of an event's common package. */
public interface ClientBase {
  final class DevicePackage extends MessageNano {
    public String osVersion;
    public String model;
    public DevicePackage() { clear(); }
    public DevicePackage clear() {
      osVersion = "";
      model = "";
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (!osVersion.equals("")) o.writeString(1, osVersion);
      if (!model.equals("")) o.writeString(2, model);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (!osVersion.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, osVersion);
      if (!model.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, model);
      return size; }
    @Override public DevicePackage mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 10) osVersion = i.readString();
        else if (tag == 18) model = i.readString();
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
  final class IdentityPackage extends MessageNano {
    public String userId;
    public String deviceId;
    public String iuId;
    public String globalId;
    public String randomDeviceId;
    public String deviceIdTag;
    public IdentityPackage() { clear(); }
    public IdentityPackage clear() {
      userId = "";
      deviceId = "";
      iuId = "";
      globalId = "";
      randomDeviceId = "";
      deviceIdTag = "";
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (!userId.equals("")) o.writeString(1, userId);
      if (!deviceId.equals("")) o.writeString(2, deviceId);
      if (!iuId.equals("")) o.writeString(3, iuId);
      if (!globalId.equals("")) o.writeString(4, globalId);
      if (!randomDeviceId.equals("")) o.writeString(5, randomDeviceId);
      if (!deviceIdTag.equals("")) o.writeString(6, deviceIdTag);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (!userId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, userId);
      if (!deviceId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, deviceId);
      if (!iuId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, iuId);
      if (!globalId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, globalId);
      if (!randomDeviceId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(5, randomDeviceId);
      if (!deviceIdTag.equals("")) size += CodedOutputByteBufferNano.computeStringSize(6, deviceIdTag);
      return size; }
    @Override public IdentityPackage mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 10) userId = i.readString();
        else if (tag == 18) deviceId = i.readString();
        else if (tag == 26) iuId = i.readString();
        else if (tag == 34) globalId = i.readString();
        else if (tag == 42) randomDeviceId = i.readString();
        else if (tag == 50) deviceIdTag = i.readString();
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
  final class NetworkPackage extends MessageNano {
    public String ip;
    public int type;
    public String isp;
    public NetworkPackage() { clear(); }
    public NetworkPackage clear() {
      ip = "";
      type = 0;
      isp = "";
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (!ip.equals("")) o.writeString(1, ip);
      if (type != 0) o.writeInt32(2, type);
      if (!isp.equals("")) o.writeString(3, isp);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (!ip.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, ip);
      if (type != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, type);
      if (!isp.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, isp);
      return size; }
    @Override public NetworkPackage mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 10) ip = i.readString();
        else if (tag == 16) type = i.readInt32();
        else if (tag == 26) isp = i.readString();
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
  final class LocationPackage extends MessageNano {
    public String country;
    public String province;
    public String city;
    public String county;
    public String street;
    public double latitude;
    public double longitude;
    public LocationPackage() { clear(); }
    public LocationPackage clear() {
      country = "";
      province = "";
      city = "";
      county = "";
      street = "";
      latitude = 0.0;
      longitude = 0.0;
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (!country.equals("")) o.writeString(1, country);
      if (!province.equals("")) o.writeString(2, province);
      if (!city.equals("")) o.writeString(3, city);
      if (!county.equals("")) o.writeString(4, county);
      if (!street.equals("")) o.writeString(5, street);
      if (Double.doubleToLongBits(latitude) != 0L) o.writeDouble(6, latitude);
      if (Double.doubleToLongBits(longitude) != 0L) o.writeDouble(7, longitude);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (!country.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, country);
      if (!province.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, province);
      if (!city.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, city);
      if (!county.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, county);
      if (!street.equals("")) size += CodedOutputByteBufferNano.computeStringSize(5, street);
      if (Double.doubleToLongBits(latitude) != 0L) size += CodedOutputByteBufferNano.computeDoubleSize(6, latitude);
      if (Double.doubleToLongBits(longitude) != 0L) size += CodedOutputByteBufferNano.computeDoubleSize(7, longitude);
      return size; }
    @Override public LocationPackage mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 10) country = i.readString();
        else if (tag == 18) province = i.readString();
        else if (tag == 26) city = i.readString();
        else if (tag == 34) county = i.readString();
        else if (tag == 42) street = i.readString();
        else if (tag == 49) latitude = i.readDouble();
        else if (tag == 57) longitude = i.readDouble();
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
  final class Experiment extends MessageNano {
    public String name;
    public String value;
    private static volatile Experiment[] _emptyArray;
    public static Experiment[] emptyArray() { if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new Experiment[0]; } } return _emptyArray; }
    public Experiment() { clear(); }
    public Experiment clear() {
      name = "";
      value = "";
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (!name.equals("")) o.writeString(1, name);
      if (!value.equals("")) o.writeString(2, value);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (!name.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, name);
      if (!value.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, value);
      return size; }
    @Override public Experiment mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 10) name = i.readString();
        else if (tag == 18) value = i.readString();
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
}
