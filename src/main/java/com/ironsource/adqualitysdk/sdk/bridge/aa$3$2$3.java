package com.ironsource.adqualitysdk.sdk.bridge;

final class aa$3$2$3 extends ReportingRunnable {
    private aa$3$2 owner;
    private HttpResponse response;
    private int code;
    private String message;

    aa$3$2$3(aa$3$2 owner, HttpResponse response, int code, String message) {
        super();
        this.owner = owner;
        this.response = response;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void execute() {
        owner.task.handler.handle(response, message);
    }
}
