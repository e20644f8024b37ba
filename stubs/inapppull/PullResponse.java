// Stands in for the in-app push SDK's pull answer: a result code and the pushes pulled.
package inapppull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import message.InAppMessage;

public final class PullResponse {
    @SerializedName("result")
    public int result;

    @SerializedName("messages")
    public List<InAppMessage> messages;
}
