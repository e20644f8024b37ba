package com.kwai.page.component.ui;

/**
 * Where a component's view comes from; a STUB_VIEW holder inflates its ViewStub when the
 * component is created and puts the stub back when it is destroyed.
 */
public enum UIFrom {
    STUB_VIEW
}
