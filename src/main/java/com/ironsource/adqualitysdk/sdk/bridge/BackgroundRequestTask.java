package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.AsyncTask;

// Sends one report off the main thread and hands the answer back on it; offline, it waits for the network and tries again.
final class BackgroundRequestTask extends AsyncTask<Object, Object, Object> {
    final Reporter reporter;

    BackgroundRequestTask(Reporter reporter) {
        this.reporter = reporter;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        ResultHandler resultHandler = (ResultHandler) params[0];
        Reporter.ResultSupplier resultSupplier = (Reporter.ResultSupplier) params[1];
        if (!Reporter.getReceiver(this.reporter).isConnected()) {
            Reporter.getReceiver(this.reporter).addCallback(new CompletionCallback(this, resultHandler, resultSupplier));
            return null;
        }
        HttpResponse response = resultSupplier.create();
        if (response != null && response.getStatus().getCode() >= 200 && response.getStatus().getCode() < 300) {
            MainThread.post(new ResponseTask(resultHandler, response));
        } else {
            MainThread.post(new ReportTask(response, resultHandler));
        }
        return null;
    }
}
