package com.ironsource.adqualitysdk.sdk.bridge;

final class aa$3$2$2 extends ib {
    private aa$3$2 ｋ;
    private ic val$ﾒ;

    aa$3$2$2(aa$3$2 owner, ic response) {
        super();
        this.ｋ = owner;
        this.val$ﾒ = response;
    }

    @Override
    public final void ﾒ() {
        ｋ.this$1.val$ﻐ.ﾇ(val$ﾒ);
    }
}
