/*
 * The string codec writes its byte count with the var-int codec, so decoding reads that many bytes
 * next.
 */
package net.minecraft;

import java.nio.charset.StandardCharsets;

/** Stand-in for the game's PacketCodecs: var-int, boolean and UTF-8 string. */
public final class class_9135 {
    /** 7 bits a byte, low bits first; the high bit says that another byte follows. */
    public static final class_9139<class_9129, Integer> field_48550 = new class_9139<>() {
        @Override
        public void encode(class_9129 buf, Integer value) {
            int rest = value;
            while ((rest & ~0x7F) != 0) {
                buf.writeByte((rest & 0x7F) | 0x80);
                rest >>>= 7;
            }
            buf.writeByte(rest);
        }

        @Override
        public Integer decode(class_9129 buf) {
            int value = 0;
            for (int shift = 0; shift < 35; shift += 7) {
                byte next = buf.readByte();
                value |= (next & 0x7F) << shift;
                if ((next & 0x80) == 0) {
                    return value;
                }
            }
            throw new IllegalStateException("VarInt too big");
        }
    };

    public static final class_9139<class_9129, Boolean> field_48547 = new class_9139<>() {
        @Override
        public void encode(class_9129 buf, Boolean value) {
            buf.writeByte(value ? 1 : 0);
        }

        @Override
        public Boolean decode(class_9129 buf) {
            return buf.readByte() != 0;
        }
    };

    /** The byte length as a var-int, then the UTF-8 bytes. */
    public static final class_9139<class_9129, String> field_48554 = new class_9139<>() {
        @Override
        public void encode(class_9129 buf, String value) {
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            field_48550.encode(buf, bytes.length);
            for (byte b : bytes) {
                buf.writeByte(b);
            }
        }

        @Override
        public String decode(class_9129 buf) {
            // Neither direction checks a maximum length here, unlike the game's string codec,
            // which throws on strings over its limit.
            byte[] bytes = new byte[field_48550.decode(buf)];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = buf.readByte();
            }
            return new String(bytes, StandardCharsets.UTF_8);
        }
    };
}
