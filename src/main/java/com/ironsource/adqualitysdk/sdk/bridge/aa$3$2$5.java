package com.ironsource.adqualitysdk.sdk.bridge;

final class aa$3$2$5 extends ReportingRunnable {
    private aa$3$2 ﾇ;
    private HttpResponse val$ﻐ;
    private String val$ﾒ;

    aa$3$2$5(aa$3$2 owner, HttpResponse response, String error) {
        super();
        this.ﾇ = owner;
        this.val$ﻐ = response;
        this.val$ﾒ = error;
    }

    @Override
    public final void execute() {
        ﾇ.this$1.val$ﻐ.handle(val$ﻐ, val$ﾒ);
    }
}
