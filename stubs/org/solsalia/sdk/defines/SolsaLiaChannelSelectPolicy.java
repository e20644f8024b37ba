// Stands in for the card-channel SDK's channel selection policy.
package org.solsalia.sdk.defines;

public enum SolsaLiaChannelSelectPolicy {
    CH_AUTO, CH_ESE, CH_UICC, CH_OMA, CH_NFC
}
