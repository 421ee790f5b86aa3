/*
 * Runs, as a suspending action taking a CoroutineScope, a block built from the EDT buffer and
 * incoming channels on the transport factory's dispatcher.
 */
package com.intellij.platform.rpc.split

import com.jetbrains.rd.ide.model.FleetTransportMessage
import fleet.rpc.core.TransportMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

internal class RdTransportFactoryConnectClosure4(
  private val transportFactory: RdTransportFactory,
  private val edtBuffer: Channel<FleetTransportMessage>,
  private val incoming: Channel<TransportMessage>,
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope argument goes unused; withContext returns only once that block completes.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    // Moves buffered messages on the factory's dispatcher
    withContext(transportFactory.dispatcher, RdTransportFactoryConnectClosure4x1(edtBuffer, incoming))
  }
}
