package com.ironsource.adqualitysdk.sdk.bridge;

final class aa$7 implements ResultLoader.CountCallback {
    private boolean force;

    final aa pipeline;
    aa$7(aa pipeline, boolean force) {
        this.pipeline = pipeline;
        this.force = force;
    }

    @Override
    public final void onCount(int count) {
        aa.access$30700(pipeline).removeCallbacksAndMessages(null);
        aa.access$30700(pipeline).postDelayed(new aa$7$3(this), !aa.access$31700(pipeline, count) && !this.force ? aa.access$30900(pipeline) : 0L);
    }
}
