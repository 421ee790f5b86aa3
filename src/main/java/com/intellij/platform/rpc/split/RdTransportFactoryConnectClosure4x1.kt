/*
 * Forwards the payload of each FleetTransportMessage from edtBuffer into incoming, in order, as a
 * suspending function of a scope.
 */
package com.intellij.platform.rpc.split

import com.jetbrains.rd.ide.model.FleetTransportMessage
import fleet.rpc.core.TransportMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal class RdTransportFactoryConnectClosure4x1(
  private val edtBuffer: Channel<FleetTransportMessage>,
  private val incoming: Channel<TransportMessage>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Returns only once edtBuffer is closed and drained.
    for (message in edtBuffer) {
      incoming.send(message.message)
    }
  }
}
