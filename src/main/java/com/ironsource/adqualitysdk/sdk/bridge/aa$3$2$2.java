package com.ironsource.adqualitysdk.sdk.bridge;

final class aa$3$2$2 extends ReportingRunnable {
    private aa$3$2 ｋ;
    private HttpResponse val$ﾒ;

    aa$3$2$2(aa$3$2 owner, HttpResponse response) {
        super();
        this.ｋ = owner;
        this.val$ﾒ = response;
    }

    @Override
    public final void execute() {
        ｋ.this$1.val$ﻐ.handle(val$ﾒ);
    }
}
