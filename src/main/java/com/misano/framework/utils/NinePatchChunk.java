/*
 * Turns the byte array of a compiled 9-patch chunk into stretch divisions, region colours and
 * content paddings. deserialize reads a fixed header in native byte order, rejects bad chunks with
 * null, then fills the three int arrays from the bytes right after the header. parseChunk and
 * decode only forward to it.
 */
package com.misano.framework.utils;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads a bitmap's compiled 9-patch chunk (Bitmap.getNinePatchChunk()): stretch divisions,
 * region colours and the content paddings NinePatchDrawable needs.
 * (Also called as NinePatchUtils.parseChunk/decode and NinePatchChunkUtils.parseChunk.)
 */
public class NinePatchChunk {

    public final Rect mPaddings = new Rect();
    public int[] mDivX;
    public int[] mDivY;
    public int[] mColor;

    /** null when data is not a serialized chunk. */
    public static NinePatchChunk deserialize(byte[] data) {
        // 32 is the header size: four count bytes plus seven 4-byte ints (two division offsets,
        // four paddings, one colour offset), so 4 + 28 = 32.
        if (data == null || data.length < 32) return null;
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        // The first byte must be non-zero for the data to count as a chunk.
        if (buffer.get() == 0) return null;
        NinePatchChunk chunk = new NinePatchChunk();
        chunk.mDivX = new int[buffer.get()];
        chunk.mDivY = new int[buffer.get()];
        chunk.mColor = new int[buffer.get()];
        // Divisions come as start/end pairs, so each axis needs a non-zero even count; for example
        // 2 X divisions give one stretch span.
        if (chunk.mDivX.length == 0 || (chunk.mDivX.length & 1) != 0
                || chunk.mDivY.length == 0 || (chunk.mDivY.length & 1) != 0) {
            return null;
        }
        // xDivsOffset and yDivsOffset
        buffer.getInt();
        buffer.getInt();
        chunk.mPaddings.left = buffer.getInt();
        chunk.mPaddings.right = buffer.getInt();
        chunk.mPaddings.top = buffer.getInt();
        chunk.mPaddings.bottom = buffer.getInt();
        // colorsOffset
        buffer.getInt();
        // The stored offsets are skipped, so the arrays are read strictly in the order X
        // divisions, Y divisions, colours.
        readIntArray(chunk.mDivX, buffer);
        readIntArray(chunk.mDivY, buffer);
        readIntArray(chunk.mColor, buffer);
        return chunk;
    }

    public static NinePatchChunk parseChunk(byte[] data) {
        return deserialize(data);
    }

    public static NinePatchChunk decode(byte[] data) {
        return deserialize(data);
    }

    private static void readIntArray(int[] target, ByteBuffer buffer) {
        for (int i = 0; i < target.length; i++) {
            target[i] = buffer.getInt();
        }
    }
}
