/*
 * Stores string key/value pairs in a SQLite table that is opened writable through the nested
 * DbHelper. upsert, getValue, remove, queryMap and getIntValue are synchronized on the instance,
 * so calls on one store never interleave on its database handle. Table, column and clause text
 * come from the static decode helper, which feeds pairs of ints through a 16-round Feistel loop in
 * BlockCipher using keys cloned from seedKeys. The static block builds columns with decode, so
 * initKeys must run before it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;

public final class KeyValueStore {
    /**
     * decode clones this array for each call, so whatever expandKey does to its argument leaves
     * seedKeys as it was for the next call.
     */
    private static int[] seedKeys;
    private static int sequenceNext;
    /**
     * Projection shared by getValue and queryMap, built once in the static block.
     */
    private static final String[] columns;
    private static int sequence;
    private DbHelper helper;
    private SQLiteDatabase database;

    static {
        sequence = 1;
        // Must come before the decode calls below, since decode clones seedKeys and a null array
        // would throw.
        initKeys();
        columns = new String[] { decode(new int[] {}, 3).intern(),
                decode(new int[] {}, 3).intern() };
        int next = sequenceNext + 47;
        sequence = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    /**
     * prefsName becomes the SQLite database name. getWritableDatabase opens or creates the file,
     * triggering DbHelper.onCreate on first creation, and throws SQLiteException if the file
     * cannot be opened.
     */
    public KeyValueStore(Context context, String prefsName) {
        helper = new DbHelper(context, prefsName);
        database = helper.getWritableDatabase();
    }

    public synchronized void upsert(String key, String value) {
        ContentValues values = new ContentValues();
        // The value column is set first; the key column is added only on the insert path below.
        values.put(decode(new int[] { -1371919383, 1343449430 }, 3).intern(), value);
        // Insert a new row only when no existing row was updated.
        if (database.update(decode(new int[] {}, 8).intern(), values,
                decode(new int[] {}, 5).intern() + key +
                        decode(new int[] {}, 1).intern(),
                null) == 0) {
            int next = sequence + 117;
            sequenceNext = next % 128;
            values.put(decode(new int[] {}, 3).intern(), key);
            // SQLiteDatabase.replace does INSERT OR REPLACE and reports failure by returning -1
            // rather than by throwing.
            database.replace(decode(new int[] {}, 8).intern(), null, values);
            int next2 = sequenceNext + 79;
            sequence = next2 % 128;
        }
    }

    /**
     * Only the first matching row is read, so with duplicate keys later rows are ignored; null is
     * returned when nothing matches.
     */
    public synchronized String getValue(String key) {
        Cursor result = null;
        boolean found = false;
        String value = null;

        try {
            result = database.query(decode(new int[] { -1592710041, -1629671044, 264923723, 1603313140 }, 8).intern(),
                    columns,
                    decode(new int[] {}, 5).intern() + key +
                            decode(new int[] {}, 1).intern(),
                    null, null, null, null);

            if (result != null && result.moveToNext()) {
                found = true;
                int next = sequenceNext + 95;
                sequence = next % 128;
                value = next % 2 == 0 ? result.getString(result.getColumnIndexOrThrow(decode(new int[] {}, 2).intern())) : result.getString(result.getColumnIndexOrThrow(decode(new int[] {}, 3).intern()));
            }
        } catch (Throwable e) {
            // Closes the cursor before rethrowing so that a failed query or read does not leak it.
            if (result != null) {
                result.close();
                int next = sequence + 93;
                sequenceNext = next % 128;
            }
            throw e;
        }

        // Normal path: the cursor is closed whether or not a row was found.
        if (result != null) {
            result.close();
        }
        if (!found) {
            return null;
        }
        int next = sequenceNext + 57;
        sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    public synchronized void remove(String key) {
        int next = sequence + 103;
        sequenceNext = next % 128;
        if (next % 2 != 0) {
            String table = decode(new int[] {}, (ViewConfiguration.getKeyRepeatTimeout() - 66) * 12).intern();
            String where = decode(new int[] {}, 2 / ExpandableListView.getPackedPositionGroup(0L)).intern();
            String[] args = new String[0];
            args[1] = key;
            database.delete(table, where, args);
        } else {
            // Here the key is passed as a selection argument rather than joined into the clause
            // text.
            database.delete(decode(new int[] {}, 8).intern(),
                    decode(new int[] {}, 5).intern(), new String[] { key });
        }
    }

    /**
     * Returns every matching row as key to value, capped at limit rows when limit is positive and
     * unbounded when limit is zero or negative.
     */
    public synchronized HashMap<String, String> queryMap(
            String keyMask,
            int limit) {
        Cursor result = null;
        HashMap<String, String> map;
        try {
            // Each '*' becomes '%', so a mask of "ad*" is sent as "ad%".
            String pattern = keyMask
                    .replace('*', '%');

            result = database.query(decode(new int[] {}, 8).intern(),
                    columns,
                    decode(new int[] {}, 10).intern() + pattern +
                            decode(new int[] {}, 1).intern(),
                    null, null, null, null, limit > 0 ? Integer.toString(limit) : null);

            // Created only after the query succeeds, so a null cursor or no rows yields an empty
            // map rather than null.
            map = new HashMap<>();
            int next = sequenceNext + 117;
            sequence = next % 128;
            // Rows sharing a key overwrite earlier entries, so the map holds the last value read
            // for each key.
            while (result != null && result.moveToNext()) {
                int rowNext = sequence + 123;
                sequenceNext = rowNext % 128;
                try {
                    // A row lacking either column makes getColumnIndexOrThrow throw
                    // IllegalArgumentException, and the catch below skips that row instead of
                    // aborting the loop.
                    int valueIndex = result.getColumnIndexOrThrow(decode(new int[] { -1371919383, 1343449430 }, 3).intern());
                    map.put(
                            result.getString(result.getColumnIndexOrThrow(decode(new int[] {}, 3).intern())),
                            result.getString(valueIndex));
                } catch (IllegalArgumentException ignored) {
                }
            }
        } catch (Throwable e) {
            if (result != null) {
                result.close();
            }
            throw e;
        }

        if (result != null) {
            result.close();
            int next = sequenceNext + 3;
            sequence = next % 128;
        }
        return map;
    }

    /**
     * Returns the integer in the first column of the first result row, and 0 when no row comes
     * back, so a stored 0 cannot be told apart from no match.
     */
    public synchronized int getIntValue(String key) {
        Cursor result = null;
        boolean found = false;
        int res = 0;

        try {
            String pattern = key
                    .replace('*', '%');

            result = database.rawQuery(
                    decode(new int[] { -1031832083, -2028131743, 208747139, 627215607, 72070730, 1138541314, 469043460,
                            1053557569, -49230960, -1917612272, 606942347, -610489181, 354111250, -1038407083,
                            1071043309, -1472527574, -1709133576, 874995802, -2124964948, -264420294, -1170120138,
                            1420848235, -1619152880, -1743182025 }, 48)
                            .intern()
                            + pattern +
                            decode(new int[] {}, 1).intern(),
                    null);

            if (result != null) {
                int next = sequenceNext + 43;
                sequence = next % 128;
                if (result.moveToFirst()) {
                    // Column 0 is read by position, so the query text must put the wanted number
                    // first.
                    res = result.getInt(0);
                    found = true;
                }
            }
        } catch (Throwable e) {
            if (result != null) {
                result.close();
            }
            throw e;
        }

        if (result != null) {
            if (found) {
                int next = sequence + 95;
                sequenceNext = next % 128;
            } else {
                int next = sequenceNext + 37;
                sequence = next % 128;
            }
            result.close();
        }
        return res;
    }

    // Decodes an obfuscated string from packed pairs of ints.
    private static String decode(int[] data, int length) {
        // index, left and right are static fields of BlockCipher, so this lock keeps concurrent
        // decodes from overwriting one another's block state.
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            int[] keys = seedKeys.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < data.length) {
                block[0] = (char) (data[BlockCipher.index] >> 16);
                block[1] = (char) data[BlockCipher.index];
                block[2] = (char) (data[BlockCipher.index + 1] >> 16);
                block[3] = (char) data[BlockCipher.index + 1];
                // Rebuilds the int from its two halves; for data 0x00010002, block[0] is 1,
                // block[1] is 2 and left becomes 0x00010002 again.
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];

                BlockCipher.expandKey(keys);

                int round = 0;
                // Each round XORs a round key into left, mixes roundFunction(left) into right and
                // then swaps the halves.
                while (round < 16) {
                    BlockCipher.left ^= keys[round];
                    BlockCipher.right = (BlockCipher.roundFunction(BlockCipher.left) ^ BlockCipher.right);
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                    round++;
                }

                // Undoes the final round's swap before the output whitening with keys[17] and
                // keys[16]; keys therefore needs at least 18 entries.
                int last = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = last;

                BlockCipher.left ^= keys[17];
                BlockCipher.right = (last ^ keys[16]);

                // The unsigned shift splits each 32-bit half back into two 16-bit chars without
                // sign extension.
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;

                // Called before and after each block, and keys carries over into the next pair of
                // ints.
                BlockCipher.expandKey(keys);

                // The int index steps by 2 while output advances 4 chars per block, so ints 2 and
                // 3 fill chars 4 to 7.
                int position = BlockCipher.index << 1;
                out[position] = block[0];
                out[position + 1] = block[1];
                out[position + 2] = block[2];
                out[position + 3] = block[3];

                BlockCipher.index += 2;
            }

            return new String(out, 0, length);
        }
    }

    static void initKeys() {
        seedKeys = new int[] {};
    }

    /**
     * Opens the named database at schema version 1 and runs the creation statements when the file
     * is new.
     */
    static final class DbHelper extends SQLiteOpenHelper {
        /**
         * XORed into every decoded char; the cast to char keeps only the low 16 bits of the
         * result.
         */
        private static long key = -7554332195264927662L;
        private static int counter = 1, index;

        @Override
        public final void onCreate(SQLiteDatabase db) {
            int next = counter + 41;
            index = next % 128;
            if (next % 2 == 0) {
                if (db.isReadOnly()) {
                    db.execSQL(decode("", 9151).intern());
                    return;
                }
            } else {
                db.isReadOnly();
                throw null;
            }
            // The two statements run in this order and share that transaction.
            db.execSQL(decode("", 52673).intern());
            int next2 = counter + 99;
            index = next2 % 128;
            db.execSQL(decode("", 9151).intern());
        }

        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            int next = counter + 111;
            index = next % 128;
            if (next % 2 != 0) {
                throw new ArithmeticException();
            }
        }

        public DbHelper(Context context, String name) {
            // A null factory selects the default cursor factory.
            super(context, name, null, 1);
        }

        /**
         * Each char becomes chars[i] ^ (i * seed) ^ key, because * binds tighter than ^. At index
         * 0 only key applies; at index 2 with seed 5 the char is also XORed with 10. A null
         * encoded string throws NullPointerException at chars.length.
         */
        private static String decode(String encoded, int seed) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] decoded;
            synchronized (SdkSharedState.lock) {
                SdkSharedState.counterA = seed;
                decoded = new char[chars.length];
                for (SdkSharedState.counterB = 0; SdkSharedState.counterB < chars.length; SdkSharedState.counterB++) {
                    decoded[SdkSharedState.counterB] = (char) (chars[SdkSharedState.counterB] ^
                            SdkSharedState.counterB
                                    * SdkSharedState.counterA
                            ^ key);
                }
            }
            return new String(decoded);
        }
    }
}
