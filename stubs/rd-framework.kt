// Stand-in for rd-framework.
package com.jetbrains.rd.framework

interface IProtocol

class Protocol : IProtocol
