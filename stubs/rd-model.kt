// Stand-in for the rd IDE model.
package com.jetbrains.rd.ide.model

import fleet.rpc.core.TransportMessage

class FleetTransportMessage(val message: TransportMessage)
