package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Replacement for Fabric API's ClientPlayNetworking in a single-player world: send writes the payload
 * with the codec registered for its id, reads it back from those bytes, and hands what it read to the
 * integrated server's receiver, with the server-side player.
 */
public final class ClientPlayNetworking {
    @SuppressWarnings("unchecked")
    public static void send(class_8710 payload) {
        class_9139<class_9129, class_8710> codec = (class_9139<class_9129, class_8710>) PayloadTypeRegistry.playC2S().get(payload.method_56479());
        if (codec == null) {
            throw new IllegalArgumentException("Payload type not registered: " + payload.method_56479().id());
        }
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        class_310 client = class_310.getInstance();
        ServerPlayNetworking.receive(codec.decode(buf), new ServerPlayNetworking.Context(client.server, client.server.player));
    }
}
