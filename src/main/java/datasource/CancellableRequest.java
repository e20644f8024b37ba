/*
 * A request whose outcome reaches a subscribed Callback2, and which can be cancelled.
 */
package datasource;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface CancellableRequest<T> {
	public void subscribe(@NotNull Callback2<T> callback);

	public void cancel();
}
