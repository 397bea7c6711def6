package com.ironsource.adqualitysdk.sdk.bridge;

// Starts a reported request, then hands it to its session as that session's result.
final class SendTask extends Action {
    private AdQualityController controller;
    private RequestInfo request;
    private String requestId;

    SendTask(AdQualityController controller, RequestInfo request, String requestId, String name) {
        this.controller = controller;
        this.request = request;
        this.requestId = requestId;
    }

    @Override
    public final void execute() {
        MainThread.post(new CallbackTask(this.request));
        MainThread.post(new SessionResultTask(AdQualityController.getSessionManager(this.controller), this.requestId, this.request, true));
    }
}
