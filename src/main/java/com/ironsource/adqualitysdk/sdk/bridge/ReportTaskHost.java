package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.List;

/**
 * Hands a loaded network task to the controller: a task this SDK is too old for is reported as failed; a task
 * already running for the same request is not started twice; else it is kept and started. Then the caller's
 * runnable runs.
 */
final class ReportTaskHost extends Action {
    final AdQualityController controller;
    final RequestInfo request;
    private SdkInfo info;
    private String key;
    private boolean timedOut;
    private String name;
    private BaseAdapter settings;
    private Runnable done;
    private Context context;

    ReportTaskHost(AdQualityController controller, RequestInfo request, SdkInfo info, String key, boolean timedOut,
                   String name, BaseAdapter settings, Runnable done, Context context) {
        this.controller = controller;
        this.request = request;
        this.info = info;
        this.key = key;
        this.timedOut = timedOut;
        this.name = name;
        this.settings = settings;
        this.done = done;
        this.context = context;
    }

    @Override
    public final void execute() {
        if (this.request != null) {
            List<RequestInfo> tasks = this.controller.getTasks();
            if (tasks == null || isRunning(tasks)) {
                this.request.clear();
                return;
            }
            String version = ManagerRegistry.getStateStore(ManagerRegistry.getInstance()).version;
            if (!AdQualityController.isSupported(this.request, version)) {
                new ReportFailureTask(this).run();
                return;
            }
            tasks.add(this.request);
            AdQualityController.reportRequest(this.controller, this.request, this.name);
        }
        if (this.done != null) {
            this.done.run();
        }
    }

    private boolean isRunning(List<RequestInfo> tasks) {
        String id = this.request.getRequestId();
        for (RequestInfo task : tasks) {
            if (id != null && id.equals(task.getRequestId())) {
                return true;
            }
        }
        return false;
    }
}
