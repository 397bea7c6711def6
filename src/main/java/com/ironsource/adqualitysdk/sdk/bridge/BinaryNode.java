/*
 * Base for expression elements with a left and a right child, whose subclasses supply the operator
 * text through getOperator. toString prints the left child, the operator and the right child,
 * taking its separator from decrypt. decrypt runs a block decode over int pairs, with round keys
 * and working state held statically in BlockCipher. equals and hashCode consider only the two
 * children and the runtime class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class BinaryNode extends Element{
    private static int[] key = {};
    private Element left;
    private Element right;

    public BinaryNode(Element left, Element right, NamedValue namedValue){
        super(namedValue);
        this.left = left;
        this.right = right;
    }

    public final Element getLeft() {
        return this.left;
    }

    public final Element getRight() {
        return this.right;
    }

    @Override
    public String toString() {
        // The same decoded string sits on both sides of the operator, and a null child prints as
        // null.
        return this.left + decrypt(new int[]{-921030150, 1142663242}, 1).intern() + this.getOperator() + decrypt(new int[]{-921030150, 1142663242}, 1).intern() + this.right;
    }

    public abstract String getOperator();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            BinaryNode other = (BinaryNode)o;
            if (this.left != null) {
                if (!this.left.equals(other.left)) {
                    return false;
                }
            } else if (other.left != null) {
                return false;
            }

            if (this.right != null) {
                return this.right.equals(other.right);
            } else {
                return other.right == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = this.left != null ? this.left.hashCode() : 0;
        // Hashes combine as 31*left+right with null counted as 0, so child hashes 2 and 3 give 65.
        result = 31 * result + (this.right != null ? this.right.hashCode() : 0);
        return result;
    }

    /**
     * Decodes a string stored as pairs of ints with a 16-round Feistel cipher.
     *
     * @param data the packed cipher blocks, two ints per block
     * @param len  the number of chars to keep from the decoded text
     * @return the decoded string
     */
    private static String decrypt(int[] data, int len) {
        // The counter and both halves are static BlockCipher fields, so this lock keeps concurrent
        // decodes from mixing their state.
        synchronized (BlockCipher.lock) {
            char[] blocks = new char[4];
            // Each pair of ints yields four chars, so two ints give four chars and a len of 1
            // keeps only the first. data needs an even length, since each block reads
            // data[counter+1].
            char[] result = new char[2 * data.length];
            int[] tea = key.clone();
            BlockCipher.counter = 0;
            while (BlockCipher.counter < data.length) {
                for (int i = 0; i < 2; i++) {
                    blocks[2 * i] = (char) (data[BlockCipher.counter + i] >> 16);
                    blocks[2 * i + 1] = (char) data[BlockCipher.counter + i];
                }
                BlockCipher.leftHalf = (blocks[0] << 16) + blocks[1];
                BlockCipher.rightHalf = (blocks[2] << 16) + blocks[3];
                BlockCipher.initKeys(tea);
                // Sixteen rounds each XOR a round key into the left half, fold f of it into the
                // right half and swap. The swap and the XORs with tea[16] and tea[17] below finish
                // the block.
                for (int i = 0; i < 16; i++) {
                    BlockCipher.leftHalf ^= tea[i];
                    BlockCipher.rightHalf = BlockCipher.f(BlockCipher.leftHalf) ^ BlockCipher.rightHalf;
                    int t = BlockCipher.leftHalf;
                    BlockCipher.leftHalf = BlockCipher.rightHalf;
                    BlockCipher.rightHalf = t;
                }
                int t = BlockCipher.leftHalf;
                BlockCipher.leftHalf = BlockCipher.rightHalf;
                BlockCipher.rightHalf = t;
                BlockCipher.rightHalf ^= tea[16];
                BlockCipher.leftHalf ^= tea[17];
                blocks[0] = (char) (BlockCipher.leftHalf >>> 16);
                blocks[1] = (char) BlockCipher.leftHalf;
                blocks[2] = (char) (BlockCipher.rightHalf >>> 16);
                blocks[3] = (char) BlockCipher.rightHalf;
                BlockCipher.initKeys(tea);
                for (int i = 0; i < 4; i++)
                    result[2 * BlockCipher.counter + i] = blocks[i];
                BlockCipher.counter = BlockCipher.counter + 2;
            }
            return new String(result, 0, len);
        }
    }
}
