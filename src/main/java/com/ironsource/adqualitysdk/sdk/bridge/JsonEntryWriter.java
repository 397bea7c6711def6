package com.ironsource.adqualitysdk.sdk.bridge;

// A writer of tracked entries: the same eight writes as JsAdapterInterface.
public interface JsonEntryWriter extends JsAdapterInterface {
}
