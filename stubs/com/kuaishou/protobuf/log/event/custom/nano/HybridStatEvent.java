// Stands in for the hybrid container's log proto HybridStatEvent (load and custom batch events).
package com.kuaishou.protobuf.log.event.custom.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;

public interface HybridStatEvent {

    final class HybridLoadStatEvent extends MessageNano {
        @Override
        public HybridLoadStatEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public ClientEvent.UrlPackage urlPackage;
        public ClientEvent.UrlPackage referUrlPackage;
        public int containerType;
        public String containerSessionId = "";
        public String projectId = "";
        public String sdkVersion = "";
        public String eventTriggerSource = "";
        public String data = "";
        public String clientExtraAttr = "";
    }

    final class HybridCustomBatchEvent extends MessageNano {
        @Override
        public HybridCustomBatchEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public ClientEvent.UrlPackage urlPackage;
        public int containerType;
        public String containerSessionId = "";
        public String projectId = "";
        public String sdkVersion = "";
        public String data = "";
    }
}
