/*
 * Declares a live-connection session. Callers add plain listeners and filters, or register a
 * listener under an integer tag with a MessageNano class, which can be sticky or one-shot, and
 * drop tags with unsubscribe. The session also sends raw byte payloads and moves the connection
 * through start, disconnect, reconnect, pause, resume, enable and disable calls. It exposes room
 * info, the race, server info as JSON, connection status and connected, ready and living flags.
 */
package live.connection;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.android.live.model.Race;

import app.event.EventBuffer;

import liveevent.LiveEventBus;

import livemessage.MessageFilter;
import livemessage.MessageListener;
import livemessage.TypedMessageListener;

import java.util.List;

import com.google.gson.JsonObject;

public interface LiveSession {

    void addListener(MessageListener messageListener);

    void removeListener(MessageListener messageListener);

    void addFilter(MessageFilter filter);

    void removeFilter(MessageFilter filter);

    <T extends MessageNano> void registerTypedListener(int tag, Class<T> clazz, TypedMessageListener<T> typedMessageListener, boolean sticky);

    void unsubscribe(int tag);

    <T extends MessageNano> void registerListener(int tag, TypedMessageListener<T> listener);

    <T extends MessageNano> void registerOneShot(int tag, Class<T> clazz, TypedMessageListener<T> typedMessageListener);

    void sendMessage(byte[] bytes);

    void disconnect();

    void reconnect();

    void clearAllListener();

    void doDisable();

    void doEnable();

    void pause();

    void resume();

    void setActive(boolean active);

    void subscribeIds(List<Integer> ids);

    void setState(int state);

    void startConnect();

    EventBuffer getRoomInfo();

    Race getRace();

    JsonObject getServerInfo();

    LiveEventBus.ConnectionStatus getConnectionStatus();

    boolean isConnected();

    boolean isReady();

    boolean isLiving();

    void resetSequence();
}
