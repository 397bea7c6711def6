/*
 * Script commands that wrap a script callback in a ReportingRunnable and post it through
 * MainThread as a success, failure, progress, cancel, error or result. buildCallback reuses a
 * ReportingRunnable passed as the first argument, or builds one around a CallHandler. That
 * handler's argument list comes from index 2 when there are more than two arguments, and from
 * index 1 otherwise. Progress and result also pass a number read by readIntArg. The log message
 * for a failed build comes from decrypt, a 16-round Feistel pass over pairs of ints that uses
 * shared BlockCipher state under its lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.util.List;

public final class BridgeCommands extends AbstractNode {

    /**
     * On any exception it logs under the bridge's tag and returns null, and the dispatch methods
     * then post that null callback.
     */
    public final ReportingRunnable buildCallback(JsBridge bridge, List<Object> args, Environment env) {
        try {
            // The first argument may itself be a ReportingRunnable
            if (!hasArg(args, 0, ReportingRunnable.class)) {
                final CallHandler callHandler = getArg(args, 0, CallHandler.class);
                final List<Object> callArgs = (args.size() > 2) ? getListArg(args, 2) : getListArg(args, 1);

                return new ReportingRunnable() {

                    @Override
                    public void execute() {
                        // The runnable puts itself at index 0 for the length of the call so the
                        // handler can reach it, then takes itself off again. callArgs must be a
                        // mutable list, and every execution uses that same list.
                        callArgs.add(0, this);
                        callHandler.invoke(env, bridge, callArgs);
                        callArgs.remove(0);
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

    /**
     * Takes index 1 when it holds an Integer; otherwise takes index 2 when there are more than two
     * arguments; otherwise returns 0. Examples: [cb, 5] gives 5, [cb, list, 7] gives 7, and [cb,
     * list] gives 0.
     */
    private static long readIntArg(List<Object> args) {
        long ret = 0;
        if (args.size() > 1 && hasArg(args, 1, Integer.class)) {
            ret = getArg(args, 1, Integer.class);
        } else if (args.size() > 2) {
            ret = getArg(args, 2, Integer.class);
        }

        return ret;
    }

    // The key for decrypt
    private static int[] keyData = { };

    /**
     * Each int in data carries two 16-bit characters, and each pair of ints forms one 64-bit
     * block, so data must have an even length. The output holds four characters per block and is
     * cut to length characters.
     */
    private static String decrypt(final int[] data, final int length) {
        String result;
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            // The key is cloned so that changes made by expandKey never reach keyData itself.
            int[] key = keyData.clone();
            BlockCipher.pos = 0;
            while (BlockCipher.pos < data.length) {
                block[0] = (char) (data[BlockCipher.pos] >> 16);
                block[1] = (char) data[BlockCipher.pos];
                block[2] = (char) (data[BlockCipher.pos + 1] >> 16);
                block[3] = (char) data[BlockCipher.pos + 1];

                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];

                BlockCipher.expandKey(key);

                // In each of the 16 rounds, left is XORed with a subkey, the feistel output of
                // left is mixed into right, and then the halves swap.
                for (int round = 0; round < 16; round++) {
                    BlockCipher.left ^= key[round];
                    BlockCipher.right = BlockCipher.feistel(BlockCipher.left) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                // These steps undo the last round's swap, then XOR right with key[16] and left
                // with key[17].
                int t = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = t;
                BlockCipher.right = t ^ key[16];
                BlockCipher.left ^= key[17];

                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                BlockCipher.expandKey(key);

                // Block number pos / 2 writes its four characters starting at out[pos * 2].
                out[BlockCipher.pos << 1] = block[0];
                out[(BlockCipher.pos << 1) + 1] = block[1];
                out[(BlockCipher.pos << 1) + 2] = block[2];
                out[(BlockCipher.pos << 1) + 3] = block[3];
                BlockCipher.pos += 2;
            }
            result = new String(out, 0, length);
        }
        return result;
    }
}
