package com.evrito.deviceid.logging

enum class MessageType {
    I,
    E,
}
