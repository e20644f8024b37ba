// Stand-in for the DTF face SDK's document (OCR) flow config (com.dtf.face.config.AndroidDocConfig).
package com.dtf.face.config;

public class AndroidDocConfig {
    public String docType;
}
