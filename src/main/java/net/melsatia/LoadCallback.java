/*
 * Reports a load either as a code-and-message failure or as a LoadResult.
 */
package net.melsatia;

import model.LoadResult;

public interface LoadCallback {
    void onFailed(int code, String message);

    void onSuccess(LoadResult model);
}
