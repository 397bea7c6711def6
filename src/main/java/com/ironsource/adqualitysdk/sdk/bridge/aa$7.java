package com.ironsource.adqualitysdk.sdk.bridge;

final class aa$7 implements ResultLoader.CountCallback {
    private boolean val$ﾒ;

    final aa this$0;
    aa$7(aa config, boolean force) {
        this.this$0 = config;
        this.val$ﾒ = force;
    }

    @Override
    public final void onCount(int count) {
        aa.access$30700(this$0).removeCallbacksAndMessages((Object) null);
        aa.access$30700(this$0).postDelayed(new aa$7$3(this), !aa.access$31700(this$0, count) && !this.val$ﾒ ? aa.access$30900(this$0) : 0L);
    }
}
