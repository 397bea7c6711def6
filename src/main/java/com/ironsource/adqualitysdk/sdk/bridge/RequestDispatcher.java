package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

// Loads what the start asks for off the main thread and hands the body (null when the load failed) back on it.
final class RequestDispatcher {
    private Context context;

    RequestDispatcher(Context context) {
        this.context = context;
    }

    final void load(final String url, final StartCallback callback) {
        MainThread.runInBackground(new ReportingRunnable() {
            @Override
            public final void execute() {
                String body = null;
                try {
                    HttpResponse response = PayloadFactory.fetch(url);
                    if (response.getStatus().getCode() == 200) {
                        body = PayloadFactory.extract(response);
                    }
                } catch (Exception e) {
                    body = null;
                }
                final String result = body;
                MainThread.post(new ReportingRunnable() {
                    @Override
                    public final void execute() {
                        callback.onResult(result);
                    }
                });
            }
        });
    }
}
