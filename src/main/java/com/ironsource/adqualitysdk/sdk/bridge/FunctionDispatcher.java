package com.ironsource.adqualitysdk.sdk.bridge;

// The functions the network tasks share; each task is handed the controller's one.
final class FunctionDispatcher {
}
