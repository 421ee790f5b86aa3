/*
 * Holds the coroutine dispatcher that a transport factory is built with.
 */
package com.intellij.platform.rpc.split

import kotlinx.coroutines.CoroutineDispatcher

internal class RdTransportFactory(val dispatcher: CoroutineDispatcher)
