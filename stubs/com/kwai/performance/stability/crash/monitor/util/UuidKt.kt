// Stand-in for the Kwai crash monitor's toUuid: a name-based UUID of a string (e.g. a dump directory's name).
package com.kwai.performance.stability.crash.monitor.util

import java.util.UUID

fun String.toUuid(): String = UUID.nameUUIDFromBytes(toByteArray()).toString()
