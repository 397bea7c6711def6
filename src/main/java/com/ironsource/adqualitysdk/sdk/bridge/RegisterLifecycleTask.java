package com.ironsource.adqualitysdk.sdk.bridge;

final class RegisterLifecycleTask extends ReportingRunnable {

    final FrameDispatcher dispatcher;

    RegisterLifecycleTask(FrameDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute() {
        if (dispatcher.activityCallbacks == null) {
            dispatcher.activityCallbacks = new LifecycleCallback(this);
            ActivityTracker.getInstance().register(dispatcher.activityCallbacks);
            FrameDispatcher.startIfIdle(dispatcher);
        }
    }
}
