package com.ironsource.adqualitysdk.sdk.bridge;

final class aa$3$2$5 extends ReportingRunnable {
    private aa$3$2 owner;
    private HttpResponse response;
    private String error;

    aa$3$2$5(aa$3$2 owner, HttpResponse response, String error) {
        super();
        this.owner = owner;
        this.response = response;
        this.error = error;
    }

    @Override
    public final void execute() {
        owner.task.handler.handle(response, error);
    }
}
