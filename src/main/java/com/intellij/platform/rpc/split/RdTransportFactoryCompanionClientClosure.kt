/*
 * Turns a ready Protocol into a suspending supplier that returns the same instance on every call.
 */
package com.intellij.platform.rpc.split

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.Protocol

internal class RdTransportFactoryCompanionClientClosure(
  private val protocol: Protocol,
) : suspend () -> IProtocol {
  override suspend fun invoke(): IProtocol {
    return protocol
  }
}
