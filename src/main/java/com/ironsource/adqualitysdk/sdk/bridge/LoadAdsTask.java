/*
 * Holds the arguments of one ad load and replays them when run. execute asks the controller to
 * build a RequestInfo from the context, ad id and adapter, then passes it to sendRequest with the
 * name, type, SDK info and completion runnable, always with the flag set to true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class LoadAdsTask extends ReportingRunnable {

    private String adId;
    private BaseAdapter adInfo;
    private String name;

    private SdkInfo sdkInfo;
    private Context context;
    private AdQualityController adLoader;
    private String type;
    private Runnable runnable;

    LoadAdsTask(AdQualityController adLoader, Context context, String adId,
                BaseAdapter adInfo, String name, String type, SdkInfo sdkInfo, Runnable runnable) {
        this.adLoader = adLoader;
        this.context = context;
        this.adId = adId;
        this.adInfo = adInfo;
        this.name = name;
        this.type = type;
        this.sdkInfo = sdkInfo;
        this.runnable = runnable;
    }

    @Override
    public final void execute() {
        // Must come first, because its result is an input to sendRequest.
        RequestInfo createTask = this.adLoader.createTask(this.context, this.adId, this.adInfo);
        this.adLoader.sendRequest(this.context, this.name, this.type, this.sdkInfo, createTask, true, this.adInfo, this.runnable);
    }
}
