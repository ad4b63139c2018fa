package net.minecraft;

import java.util.Arrays;

/** Stand-in for the game's RegistryByteBuf: bytes are written at the end and read from the front. */
public class class_9129 {
    private byte[] bytes = new byte[16];
    private int writeIndex;
    private int readIndex;

    public void writeByte(int value) {
        if (writeIndex == bytes.length) {
            bytes = Arrays.copyOf(bytes, writeIndex * 2);
        }
        bytes[writeIndex++] = (byte) value;
    }

    public byte readByte() {
        if (readIndex >= writeIndex) {
            throw new IndexOutOfBoundsException("No more bytes to read");
        }
        return bytes[readIndex++];
    }
}
