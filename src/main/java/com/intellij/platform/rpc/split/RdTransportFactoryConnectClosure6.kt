/*
 * Binds a fixed Transport to a body so it runs as a suspending scope action.
 */
package com.intellij.platform.rpc.split

import fleet.rpc.core.Transport
import fleet.rpc.core.TransportMessage
import kotlinx.coroutines.CoroutineScope

internal class RdTransportFactoryConnectClosure6(
  private val body: suspend CoroutineScope.(Transport<TransportMessage>) -> Unit,
  private val transport: Transport<TransportMessage>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The given scope becomes the body's receiver, and the stored transport becomes its argument.
    body(scope, transport)
  }
}
