package com.ironsource.adqualitysdk.sdk.bridge;

final class aa$3$2$2 extends ReportingRunnable {
    private aa$3$2 owner;
    private HttpResponse response;

    aa$3$2$2(aa$3$2 owner, HttpResponse response) {
        super();
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void execute() {
        owner.task.handler.handle(response);
    }
}
