// Stand-in for the DTF face SDK's OCR result callback type (com.dtf.face.verify.IOcrResultCallback).
package com.dtf.face.verify;

public interface IOcrResultCallback {
}
