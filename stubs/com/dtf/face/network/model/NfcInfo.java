// Stand-in for the DTF face SDK's NFC (ID card chip) reading sent with a verification.
package com.dtf.face.network.model;

public class NfcInfo {
}
