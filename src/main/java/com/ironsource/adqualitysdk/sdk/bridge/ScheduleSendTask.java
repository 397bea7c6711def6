/*
 * When executed, asks EventPipeline to schedule a send for the pipeline of its EventStoreListener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ScheduleSendTask extends ReportingRunnable {
    private EventStoreListener owner;

    ScheduleSendTask(EventStoreListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void execute() {
        EventPipeline.scheduleSend(owner.pipeline);
    }
}
