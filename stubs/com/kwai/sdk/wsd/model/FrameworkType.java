// Stands in for the Kwai white-screen-detection SDK's page framework type (com.kwai.sdk.wsd).
package com.kwai.sdk.wsd.model;

/**
 * The framework that renders a detected page; a detector records it on its config and on each
 * report.
 */
public enum FrameworkType {
    KRN
}
