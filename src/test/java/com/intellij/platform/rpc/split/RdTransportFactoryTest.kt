/*
 * Checks that the companion closures return the protocol they were built with, that the connect
 * closure forwards buffered messages in order, and that the other closure passes its transport to
 * the body.
 */
package com.intellij.platform.rpc.split

import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.ide.model.FleetTransportMessage
import fleet.rpc.core.Transport
import fleet.rpc.core.TransportMessage
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.*
import org.junit.Assert.*
import org.junit.Test

class RdTransportFactoryTest {
  @Test
  fun companionClosuresGiveBackTheirProtocol() = runBlocking {
    val protocol = Protocol()
    assertSame(protocol, RdTransportFactoryCompanionClientClosure(protocol)())
    assertSame(protocol, RdTransportFactoryCompanionServerClosure(protocol)())
  }

  @Test
  fun connectClosuresMoveMessagesAndRunBody() = runBlocking {
    val messages = listOf(TransportMessage(), TransportMessage())
    // A capacity of 2 lets both sends finish without a receiver, and closing the buffer lets
    // forwarding end once it is drained.
    val edtBuffer = Channel<FleetTransportMessage>(2)
    messages.forEach { edtBuffer.send(FleetTransportMessage(it)) }
    edtBuffer.close()
    val incoming = Channel<TransportMessage>(2)
    RdTransportFactoryConnectClosure4(RdTransportFactory(Dispatchers.Default), edtBuffer, incoming)(this)
    // Closing incoming lets toList finish after the two forwarded messages instead of waiting for
    // more.
    incoming.close()
    // TransportMessage keeps identity equality, so this checks that the same instances arrived in
    // order.
    assertEquals(messages, incoming.toList())
    val transport = Transport<TransportMessage>()
    var seen: Any? = null
    // The lambda records its argument so the next line can confirm the body received this exact
    // transport.
    RdTransportFactoryConnectClosure6({ seen = it }, transport)(this)
    assertSame(transport, seen)
  }
}
