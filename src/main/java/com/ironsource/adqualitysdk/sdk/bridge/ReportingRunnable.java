/*
 * Adds nothing to Action; ScheduleSendTask and the anonymous tasks in RequestDispatcher extend it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class ReportingRunnable extends Action {
}
