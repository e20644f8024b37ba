package datasource;

import org.jetbrains.annotations.Nullable;

@kotlin.e_2
public interface Callback2<T> {
	/**
	 * The throwable may be null. CdnListDataSource ignores a null error.
	 */
	public void onError(@Nullable Throwable throwable);

	public void onSuccess(T result);
}
