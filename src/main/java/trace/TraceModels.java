package trace;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface TraceModels {

    final class TraceRequest extends MessageNano {
        public int index;
        public long time;
        public String pageName = "";
        public int type;
        public int source;
        public String photoId = "";
        public String userId = "";
        public String sourceName = "";
        public String itemId = "";
        public String title = "";
        public String identity = "";
        public String liveStreamId = "";
        public int status;
        public long timestamp;
        public String page = "";
        // Read by app.trace3.TraceJsonBuilder for the logged trace items.
        public int createPageDepth;
        public long createTimestamp;
        public int generateFrom;
        public int traceType;
        public int category;
        public int lifeCycle;
        public String authorId = "";
        public String liveId = "";
        public String commentId = "";
        public String queryId = "";
        public String plcGoodsId = "";
        public String plcName = "";
        public String plcPoiId = "";
        public String headLiveId = "";
        public String queryListId = "";
        public String actId = "";
        public String stgRecallSource = "";

        @Override
        public TraceRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 0:
                        return this;
                    case 1: index = input.readInt32(); break;
                    case 2: time = input.readInt64(); break;
                    case 3: pageName = input.readString(); break;
                    case 4: type = input.readInt32(); break;
                    case 5: source = input.readInt32(); break;
                    case 6: photoId = input.readString(); break;
                    case 7: userId = input.readString(); break;
                    case 8: sourceName = input.readString(); break;
                    case 9: itemId = input.readString(); break;
                    case 10: title = input.readString(); break;
                    case 11: identity = input.readString(); break;
                    case 12: liveStreamId = input.readString(); break;
                    case 13: status = input.readInt32(); break;
                    case 14: timestamp = input.readInt64(); break;
                    case 15: page = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    final class SourceTrace extends MessageNano {
        public String entrySource = "";
        public String pageInfo = "";
        public String entryStyle = "";
        public String source = "";
        public String currentEntry = "";
        public String style = "";
        public String entryReferPage2 = "";
        public TraceRequest[] requests = new TraceRequest[0];

        @Override
        public SourceTrace mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 0:
                        return this;
                    case 1: entrySource = input.readString(); break;
                    case 2: pageInfo = input.readString(); break;
                    case 3: entryStyle = input.readString(); break;
                    case 4: source = input.readString(); break;
                    case 5: currentEntry = input.readString(); break;
                    case 6: style = input.readString(); break;
                    case 7: {
                        TraceRequest request = new TraceRequest();
                        input.readMessage(request);
                        TraceRequest[] grown = new TraceRequest[requests.length + 1];
                        System.arraycopy(requests, 0, grown, 0, requests.length);
                        grown[requests.length] = request;
                        requests = grown;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }
}
