// Stands in for the game's StreamCodec: writes a value to a buffer and reads it back.
package net.minecraft.network.codec;

public interface StreamCodec<B, V> {

    void encode(B buffer, V value);

    V decode(B buffer);

    static <B, V> StreamCodec<B, V> unit(V instance) {
        return new StreamCodec<>() {
            // Nothing is written, so only a value equal to the instance can go through.
            public void encode(B buffer, V value) {
                if (!value.equals(instance)) throw new IllegalStateException("Can't encode " + value + ", expected " + instance);
            }

            public V decode(B buffer) {
                return instance;
            }
        };
    }
}
