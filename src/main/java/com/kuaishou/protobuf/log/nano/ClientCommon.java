package com.kuaishou.protobuf.log.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/** The log protos' common package of every reported event (identity, app, device, network, location, experiments). */
public interface ClientCommon {
  final class CommonPackage extends MessageNano {
    public ClientBase.IdentityPackage identityPackage;
    public AppPackage appPackage;
    public ClientBase.DevicePackage devicePackage;
    public ClientBase.NetworkPackage networkPackage;
    public ClientBase.LocationPackage locationPackage;
    public ClientBase.Experiment[] experiment;
    public String sdkVersion;
    public String safetyId;
    public String styleType;
    public String globalAttr;
    public String serviceName;
    public String subBiz;
    public boolean needEncrypt;
    public String h5ExtraAttr;
    public CommonPackage() { clear(); }
    public CommonPackage clear() {
      identityPackage = null;
      appPackage = null;
      devicePackage = null;
      networkPackage = null;
      locationPackage = null;
      experiment = ClientBase.Experiment.emptyArray();
      sdkVersion = "";
      safetyId = "";
      styleType = "";
      globalAttr = "";
      serviceName = "";
      subBiz = "";
      needEncrypt = false;
      h5ExtraAttr = "";
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (identityPackage != null) o.writeMessage(1, identityPackage);
      if (appPackage != null) o.writeMessage(2, appPackage);
      if (devicePackage != null) o.writeMessage(3, devicePackage);
      if (networkPackage != null) o.writeMessage(4, networkPackage);
      if (locationPackage != null) o.writeMessage(5, locationPackage);
      for (ClientBase.Experiment e : experiment) if (e != null) o.writeMessage(6, e);
      if (!sdkVersion.equals("")) o.writeString(7, sdkVersion);
      if (!safetyId.equals("")) o.writeString(8, safetyId);
      if (!styleType.equals("")) o.writeString(9, styleType);
      if (!globalAttr.equals("")) o.writeString(10, globalAttr);
      if (!serviceName.equals("")) o.writeString(11, serviceName);
      if (!subBiz.equals("")) o.writeString(12, subBiz);
      if (needEncrypt) o.writeBool(13, needEncrypt);
      if (!h5ExtraAttr.equals("")) o.writeString(14, h5ExtraAttr);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (identityPackage != null) size += CodedOutputByteBufferNano.computeMessageSize(1, identityPackage);
      if (appPackage != null) size += CodedOutputByteBufferNano.computeMessageSize(2, appPackage);
      if (devicePackage != null) size += CodedOutputByteBufferNano.computeMessageSize(3, devicePackage);
      if (networkPackage != null) size += CodedOutputByteBufferNano.computeMessageSize(4, networkPackage);
      if (locationPackage != null) size += CodedOutputByteBufferNano.computeMessageSize(5, locationPackage);
      for (ClientBase.Experiment e : experiment) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(6, e);
      if (!sdkVersion.equals("")) size += CodedOutputByteBufferNano.computeStringSize(7, sdkVersion);
      if (!safetyId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(8, safetyId);
      if (!styleType.equals("")) size += CodedOutputByteBufferNano.computeStringSize(9, styleType);
      if (!globalAttr.equals("")) size += CodedOutputByteBufferNano.computeStringSize(10, globalAttr);
      if (!serviceName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(11, serviceName);
      if (!subBiz.equals("")) size += CodedOutputByteBufferNano.computeStringSize(12, subBiz);
      if (needEncrypt) size += CodedOutputByteBufferNano.computeBoolSize(13, needEncrypt);
      if (!h5ExtraAttr.equals("")) size += CodedOutputByteBufferNano.computeStringSize(14, h5ExtraAttr);
      return size; }
    @Override public CommonPackage mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 10) { if (identityPackage == null) identityPackage = new ClientBase.IdentityPackage(); i.readMessage(identityPackage); }
        else if (tag == 18) { if (appPackage == null) appPackage = new AppPackage(); i.readMessage(appPackage); }
        else if (tag == 26) { if (devicePackage == null) devicePackage = new ClientBase.DevicePackage(); i.readMessage(devicePackage); }
        else if (tag == 34) { if (networkPackage == null) networkPackage = new ClientBase.NetworkPackage(); i.readMessage(networkPackage); }
        else if (tag == 42) { if (locationPackage == null) locationPackage = new ClientBase.LocationPackage(); i.readMessage(locationPackage); }
        else if (tag == 50) { ClientBase.Experiment e = new ClientBase.Experiment(); i.readMessage(e); ClientBase.Experiment[] a = java.util.Arrays.copyOf(experiment, experiment.length + 1); a[experiment.length] = e; experiment = a; }
        else if (tag == 58) sdkVersion = i.readString();
        else if (tag == 66) safetyId = i.readString();
        else if (tag == 74) styleType = i.readString();
        else if (tag == 82) globalAttr = i.readString();
        else if (tag == 90) serviceName = i.readString();
        else if (tag == 98) subBiz = i.readString();
        else if (tag == 104) needEncrypt = i.readBool();
        else if (tag == 114) h5ExtraAttr = i.readString();
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
  final class AppPackage extends MessageNano {
    public String versionName;
    public int versionCode;
    public String channel;
    public String language;
    public int platform;
    public int product;
    public String productName;
    public String packageName;
    public String hotfixPatchVersion;
    public String robustInfo;
    public String container;
    public AppPackage() { clear(); }
    public AppPackage clear() {
      versionName = "";
      versionCode = 0;
      channel = "";
      language = "";
      platform = 0;
      product = 0;
      productName = "";
      packageName = "";
      hotfixPatchVersion = "";
      robustInfo = "";
      container = "";
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (!versionName.equals("")) o.writeString(1, versionName);
      if (versionCode != 0) o.writeInt32(2, versionCode);
      if (!channel.equals("")) o.writeString(3, channel);
      if (!language.equals("")) o.writeString(4, language);
      if (platform != 0) o.writeInt32(5, platform);
      if (product != 0) o.writeInt32(6, product);
      if (!productName.equals("")) o.writeString(7, productName);
      if (!packageName.equals("")) o.writeString(8, packageName);
      if (!hotfixPatchVersion.equals("")) o.writeString(9, hotfixPatchVersion);
      if (!robustInfo.equals("")) o.writeString(10, robustInfo);
      if (!container.equals("")) o.writeString(11, container);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (!versionName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, versionName);
      if (versionCode != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, versionCode);
      if (!channel.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, channel);
      if (!language.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, language);
      if (platform != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, platform);
      if (product != 0) size += CodedOutputByteBufferNano.computeInt32Size(6, product);
      if (!productName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(7, productName);
      if (!packageName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(8, packageName);
      if (!hotfixPatchVersion.equals("")) size += CodedOutputByteBufferNano.computeStringSize(9, hotfixPatchVersion);
      if (!robustInfo.equals("")) size += CodedOutputByteBufferNano.computeStringSize(10, robustInfo);
      if (!container.equals("")) size += CodedOutputByteBufferNano.computeStringSize(11, container);
      return size; }
    @Override public AppPackage mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 10) versionName = i.readString();
        else if (tag == 16) versionCode = i.readInt32();
        else if (tag == 26) channel = i.readString();
        else if (tag == 34) language = i.readString();
        else if (tag == 40) platform = i.readInt32();
        else if (tag == 48) product = i.readInt32();
        else if (tag == 58) productName = i.readString();
        else if (tag == 66) packageName = i.readString();
        else if (tag == 74) hotfixPatchVersion = i.readString();
        else if (tag == 82) robustInfo = i.readString();
        else if (tag == 90) container = i.readString();
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
}
