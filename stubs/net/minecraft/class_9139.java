package net.minecraft;

import java.util.function.Function;

/** Stand-in for the game's PacketCodec: writes a value to a buffer and reads it back. */
public interface class_9139<B, V> {
    void encode(B buf, V value);

    V decode(B buf);

    /** Four (codec, getter) pairs, encoded in that order, and the constructor that decoding calls. */
    static <B, C, T1, T2, T3, T4> class_9139<B, C> method_56905(
        class_9139<? super B, T1> codec1, Function<C, T1> from1,
        class_9139<? super B, T2> codec2, Function<C, T2> from2,
        class_9139<? super B, T3> codec3, Function<C, T3> from3,
        class_9139<? super B, T4> codec4, Function<C, T4> from4,
        Function4<T1, T2, T3, T4, C> to
    ) {
        return new class_9139<>() {
            @Override
            public void encode(B buf, C value) {
                codec1.encode(buf, from1.apply(value));
                codec2.encode(buf, from2.apply(value));
                codec3.encode(buf, from3.apply(value));
                codec4.encode(buf, from4.apply(value));
            }

            @Override
            public C decode(B buf) {
                return to.apply(codec1.decode(buf), codec2.decode(buf), codec3.decode(buf), codec4.decode(buf));
            }
        };
    }

    interface Function4<T1, T2, T3, T4, R> {
        R apply(T1 value1, T2 value2, T3 value3, T4 value4);
    }
}
