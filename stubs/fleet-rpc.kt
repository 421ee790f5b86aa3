// Stand-in for Fleet's RPC.
package fleet.rpc.core

class TransportMessage

class Transport<T>
