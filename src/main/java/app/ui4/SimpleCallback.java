package app.ui4;

/**
 * 通用回调
 */
public interface SimpleCallback {
	/**
	 * 回调发出
	 */
	void call();
}
