package com.ironsource.adqualitysdk.sdk.bridge;

final class aa$3$2$4 extends ib {
    private io_2.d ﾒ;

    aa$3$2$4(io_2.d completion) {
        super();
        this.ﾒ = completion;
    }

    @Override
    public final void ﾒ() {
        ﾒ.ﻛ();
    }
}
