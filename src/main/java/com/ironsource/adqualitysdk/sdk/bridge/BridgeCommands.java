package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.util.List;

public final class BridgeCommands extends AbstractNode {

    public final ReportingRunnable buildCallback(JsBridge bridge, List<Object> args, Environment env) {
        try {
            // 第一个参数可以直接是一个ReportingRunnable实例
            if (!hasArg(args, 0, ReportingRunnable.class)) {
                final CallHandler callHandler = getArg(args, 0, CallHandler.class);
                final List<Object> args2 = (args.size() > 2) ? getListArg(args, 2) : getListArg(args, 1);

                return new ReportingRunnable() {

                    @Override
                    public void execute() {
                        args2.add(0, this);
                        callHandler.invoke(env, bridge, args2);
                        args2.remove(0);
                    }
                };
            }
            return getArg(args, 0, ReportingRunnable.class);
        } catch (Exception e) {
            Logger.logError(bridge.getTag(),
                    decrypt(new int[]{}, 30 - TextUtils.indexOf("", "", 0, 0)).intern(), e);
            return null;
        }
    }

    /**
     * Posts the script's callback as a success.
     */
    public final Object dispatchSuccess(JsBridge bridge, List<Object> args, Environment env) {
        MainThread.postSuccess(buildCallback(bridge, args, env));
        return null;
    }

    public final Object dispatchFailure(JsBridge bridge, List<Object> args, Environment env) {
        MainThread.postFailure(buildCallback(bridge, args, env));
        return null;
    }

    public final Object dispatchProgress(JsBridge bridge, List<Object> args, Environment env) {
        MainThread.postProgress(buildCallback(bridge, args, env), readIntArg(args));
        return null;
    }

    public final Object dispatchCancel(JsBridge bridge, List<Object> args, Environment env) {
        MainThread.postCancel(buildCallback(bridge, args, env));
        return null;
    }

    public final Object dispatchError(JsBridge bridge, List<Object> params, Environment env) {
        MainThread.postError(buildCallback(bridge, params, env));
        return null;
    }

    public final Object dispatchResult(JsBridge bridge, List<Object> args, Environment env) {
        MainThread.postResult(buildCallback(bridge, args, env), readIntArg(args));
        return null;
    }

    private static long readIntArg(List<Object> args) {
        long ret = 0;
        if (args.size() > 1 && hasArg(args, 1, Integer.class)) {
            ret = getArg(args, 1, Integer.class);
        } else if (args.size() > 2) {
            ret = getArg(args, 2, Integer.class);
        }

        return ret;
    }

    // 这是对应的key
    private static int[] keyData = { };

    private static String decrypt(final int[] data, final int length) {
        String result;
        synchronized (BlockCipher.lock) {
            char[] warr = new char[4];
            char[] earr = new char[data.length << 1];
            int[] key = (int[]) keyData.clone();
            BlockCipher.pos = 0;
            while (BlockCipher.pos < data.length) {
                warr[0] = (char) (data[BlockCipher.pos] >> 16);
                warr[1] = (char) data[BlockCipher.pos];
                warr[2] = (char) (data[BlockCipher.pos + 1] >> 16);
                warr[3] = (char) data[BlockCipher.pos + 1];

                BlockCipher.left = (warr[0] << 16) + warr[1];
                BlockCipher.right = (warr[2] << 16) + warr[3];

                BlockCipher.expandKey(key);

                for (int round = 0; round < 16; round++) {
                    BlockCipher.left ^= key[round];
                    BlockCipher.right = BlockCipher.feistel(BlockCipher.left) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                int t = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = t;
                BlockCipher.right = t ^ key[16];
                BlockCipher.left ^= key[17];

                warr[0] = (char) (BlockCipher.left >>> 16);
                warr[1] = (char) BlockCipher.left;
                warr[2] = (char) (BlockCipher.right >>> 16);
                warr[3] = (char) BlockCipher.right;
                BlockCipher.expandKey(key);

                earr[BlockCipher.pos << 1] = warr[0];
                earr[(BlockCipher.pos << 1) + 1] = warr[1];
                earr[(BlockCipher.pos << 1) + 2] = warr[2];
                earr[(BlockCipher.pos << 1) + 3] = warr[3];
                BlockCipher.pos += 2;
            }
            result = new String(earr, 0, length);
        }
        return result;
    }
}
