package app.imclient;

import com.google.protobuf.nano.MessageNano;

import app.result.ApiResult;
import net2.Packet;

/**
 * Base of the IM clients of one sub business: turns the packets that come back from the long
 * connection into results carrying the parsed response.
 */
public class ResponseParser {
    public final String subBiz;

    public ResponseParser(String subBiz) {
        this.subBiz = subBiz;
    }

    public static <T extends MessageNano> ApiResult<T> parse(Packet packet, Class<T> responseClass) {
        if (packet == null) {
            return new ApiResult<>(-1, "response packet is null", null);
        }
        if (packet.getErrorCode() != 0) {
            return new ApiResult<>(packet.getErrorCode(), packet.getMessage(), null);
        }
        try {
            T response = responseClass.newInstance();
            if (packet.getData() != null) {
                MessageNano.mergeFrom(response, packet.getData());
            }
            return new ApiResult<>(0, "", response);
        } catch (Exception e) {
            return new ApiResult<>(-1, String.valueOf(e.getMessage()), null);
        }
    }

    public static <T extends MessageNano> ApiResult<T> parseResponse(Packet packet, Class<T> responseClass) {
        return parse(packet, responseClass);
    }

    public <T extends MessageNano> ApiResult<T> parseResult(Packet packet, Class<T> responseClass) {
        return parse(packet, responseClass);
    }

    public Packet errorPacket(Exception e) {
        Packet packet = new Packet();
        packet.setCode(-1);
        packet.setMessage(String.valueOf(e.getMessage()));
        return packet;
    }
}
