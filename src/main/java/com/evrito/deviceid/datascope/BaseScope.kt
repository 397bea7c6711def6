/*
 * Holds one shared coroutine scope whose SupervisorJob keeps a failing child coroutine from
 * cancelling the others.
 */
package com.evrito.deviceid.datascope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

internal object BaseScope {
    val scope = CoroutineScope(SupervisorJob())
}
