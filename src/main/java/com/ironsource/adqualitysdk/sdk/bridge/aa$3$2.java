package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Iterator;

final class aa$3$2 implements ResultHandler {
    private static int flowState = 1;
    private static char radix = (char) 6;
    private static int flowStep = 0;
    private static char[] table = {};

    final aa$3 task;
    aa$3$2(aa$3 task) {
        this.task = task;
    }

    @Override
    public final void handle(HttpResponse response) {
        int code = response.getStatus().getCode();
        String message = response.getStatus().getMessage();
        boolean success = false;
        if (code >= 200 && code <= 299) {
            success = true;
            Logger2.log(decode((byte) ((KeyEvent.getMaxKeyCode() >> 16) + 95), "", (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : (ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1)) + 8).intern(),
                    decode((byte) (70 - KeyEvent.normalizeMetaState(0)), "", (ViewConfiguration.getJumpTapTimeout() >> 16) + 37).intern() + task.events);

        } else {
            if (code == 403) {
                synchronized (task.pipeline) {


                    for (Object aCallback : aa.access$30200(task.pipeline)) {
                        ConsentManager.Completion callback = (ConsentManager.Completion) aCallback;
                        MainThread.post(new aa$3$2$4(callback));
                    }

                }
            } else {
                Logger2.log(decode((byte) (95 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), "", TextUtils.lastIndexOf("", '0', 0, 0) + 10).intern(), (new StringBuilder()).append(decode((byte) (70 - ExpandableListView.getPackedPositionGroup(0L)), "", 51 - View.getDefaultSize(0, 0)).intern()).append(code).append(decode((byte) (ExpandableListView.getPackedPositionGroup(0L) + 42), "", 1 - (ViewConfiguration.getTapTimeout() >> 16)).intern()).append(message).toString());
            }

            success = false;
        }

        if (success) {
            Iterator records = task.records.iterator();

            while (records.hasNext()) {
                TimedRecord record = (TimedRecord) records.next();
                aa.access$30400(task.pipeline).sendRequest(record.getStore());
            }

            MainThread.post(new aa$3$2$2(this, response));
        } else {
            MainThread.post(new aa$3$2$3(this, response, code, message));
        }


    }

    @Override
    public final void handle(HttpResponse response, String message) {
        MainThread.post(new aa$3$2$5(this, response, message));
        int next = flowStep + 31;
        flowState = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string constant.
    private static String decode(byte key, String s, int len) {
        char[] c = s == null ? null : s.toCharArray();
        String result = null;
        synchronized (f.lock) {
            char[] table = aa$3$2.table;
            char radixCase = aa$3$2.radix;
            char[] buf = new char[len];
            if (len % 2 != 0) {
                len--;
                buf[len] = (char) (c[len] - key);
            }
            if (len > 1) {
                f.index = 0;
                while (f.index < len) {
                    f.first = c[f.index];
                    f.second = c[f.index + 1];
                    if (f.first == f.second) {
                        buf[f.index] = (char) (f.first - key);
                        buf[f.index + 1] = (char) (f.second - key);
                    } else {
                        f.firstRow = f.first / radixCase;
                        f.firstColumn = f.first % radixCase;
                        f.secondRow = f.second / radixCase;
                        f.secondColumn = f.second % radixCase;
                        if (f.firstColumn == f.secondColumn) {
                            f.firstRow = (f.firstRow + radixCase - 1) % radixCase;
                            f.secondRow = (f.secondRow + radixCase - 1) % radixCase;
                            int idx1 = f.firstRow * radixCase + f.firstColumn;
                            int idx2 = f.secondRow * radixCase + f.secondColumn;
                            buf[f.index] = table[idx1];
                            buf[f.index + 1] = table[idx2];
                        } else if (f.firstRow == f.secondRow) {
                            f.firstColumn = (f.firstColumn + radixCase - 1) % radixCase;
                            f.secondColumn = (f.secondColumn + radixCase - 1) % radixCase;
                            int idx1 = f.firstRow * radixCase + f.firstColumn;
                            int idx2 = f.secondRow * radixCase + f.secondColumn;
                            buf[f.index] = table[idx1];
                            buf[f.index + 1] = table[idx2];
                        } else {
                            int idx1 = f.firstRow * radixCase + f.secondColumn;
                            int idx2 = f.secondRow * radixCase + f.firstColumn;
                            buf[f.index] = table[idx1];
                            buf[f.index + 1] = table[idx2];
                        }
                    }
                    f.index += 2;
                }
            }
            result = new String(buf);
        }
        return result;
    }
}
