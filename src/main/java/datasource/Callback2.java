package datasource;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata
public interface Callback2<T> {
	/**
	 * The throwable may be null.
	 */
	public void onError(@Nullable Throwable throwable);

	public void onSuccess(T result);
}
