/*
 * Abstract subtype of Action that declares no members of its own.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class BridgeTask extends Action {

}
