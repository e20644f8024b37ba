// Stand-in for the DTF face SDK's OCR (ID card text) reading sent with a verification.
package com.dtf.face.network.model;

public class OCRInfo {
}
