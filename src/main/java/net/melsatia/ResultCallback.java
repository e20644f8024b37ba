/*
 * Callback interface with one method that receives a ResultData value.
 */
package net.melsatia;

import model.ResultData;

public interface ResultCallback {
    void onResult(ResultData res);
}
