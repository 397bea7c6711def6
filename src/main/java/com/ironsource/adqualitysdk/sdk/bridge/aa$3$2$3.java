package com.ironsource.adqualitysdk.sdk.bridge;

final class aa$3$2$3 extends ReportingRunnable {
    private aa$3$2 ﻛ;
    private HttpResponse val$ﾒ;
    private int val$ﾇ;
    private String val$ﻐ;

    aa$3$2$3(aa$3$2 owner, HttpResponse response, int code, String message) {
        super();
        this.ﻛ = owner;
        this.val$ﾒ = response;
        this.val$ﾇ = code;
        this.val$ﻐ = message;
    }

    @Override
    public final void execute() {
        ﻛ.this$1.val$ﻐ.handle(val$ﾒ, val$ﻐ);
    }
}
