// Stand-in for the Kwai push SDK's init guard: the SDK is set up with the app, so the block runs at once.
package com.kwai.android.common.utils

fun requirePushInit(block: () -> Unit) {
    block()
}
