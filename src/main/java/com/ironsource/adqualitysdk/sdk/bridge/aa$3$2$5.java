package com.ironsource.adqualitysdk.sdk.bridge;

final class aa$3$2$5 extends ib {
    private aa$3$2 ﾇ;
    private ic val$ﻐ;
    private String val$ﾒ;

    aa$3$2$5(aa$3$2 owner, ic response, String error) {
        super();
        this.ﾇ = owner;
        this.val$ﻐ = response;
        this.val$ﾒ = error;
    }

    @Override
    public final void ﾒ() {
        ﾇ.this$1.val$ﻐ.ﾇ(val$ﻐ, val$ﾒ);
    }
}
