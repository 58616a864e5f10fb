/*
 * Stateless singleton that reads, sets and clears one bit of a byte, with shortcuts for bits 0 and
 * 1; each method returns a new byte.
 */
package com.caltavik.android.content.util;

public final class BitOps {
    public static final BitOps INSTANCE = new BitOps();

    private BitOps() {
    }

    public final byte setBit(byte b, int i) {
        // Only indices 0 to 7 matter because the mask is cut to a byte: index 3 gives 0x08, and
        // index 8 gives 0, which leaves b unchanged.
        return (byte) (((byte) (1 << i)) | b);
    }

    public final byte clearBit(byte b, int i) {
        return (byte) (((byte) (~(1 << i))) & b);
    }

    public final boolean isBitSet(byte b, int i) {
        return ((byte) (b & ((byte) (1 << i)))) != 0;
    }

    public final byte setFirstBit(byte b) {
        return setBit(b, 0);
    }

    public final byte clearFirstBit(byte b) {
        return clearBit(b, 0);
    }

    public final boolean isFirstBitSet(byte b) {
        return isBitSet(b, 0);
    }

    public final byte setSecondBit(byte b) {
        return setBit(b, 1);
    }

    public final byte clearSecondBit(byte b) {
        return clearBit(b, 1);
    }

    public final boolean isSecondBitSet(byte b) {
        return isBitSet(b, 1);
    }
}
