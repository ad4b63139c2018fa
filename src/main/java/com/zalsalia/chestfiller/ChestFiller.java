/*
 * Handles a client request to refill the sender's open container with random items. The request is
 * registered and handled when the mod starts. On the server's executor it checks the player's
 * ability flag and that the open handler's sync id matches the payload, and it gets the slot count
 * from the handler's type. It then builds the candidate items from the registry, leaving out
 * blocked ids and, if asked, non-survival items. Slot indices are shuffled so that the first
 * fillPercent share gets random stacks and the remaining slots are cleared.
 */
package com.zalsalia.chestfiller;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1716;
import net.minecraft.class_1722;
import net.minecraft.class_1733;
import net.minecraft.class_1735;
import net.minecraft.class_1788;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1826;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChestFiller implements ModInitializer {
    public static final String MOD_ID = "chestfiller";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * The survival-only filter removes these ids as well as the types rejected in isSurvivalItem.
     * Entries must be full namespaced strings, because they are compared against the toString of
     * each registry id.
     */
    private static final Set<String> NON_SURVIVAL_ITEM_IDS = Set.of(
        "minecraft:barrier",
        "minecraft:bedrock",
        "minecraft:command_block",
        "minecraft:chain_command_block",
        "minecraft:repeating_command_block",
        "minecraft:command_block_minecart",
        "minecraft:debug_stick",
        "minecraft:end_portal_frame",
        "minecraft:jigsaw",
        "minecraft:knowledge_book",
        "minecraft:light",
        "minecraft:petrified_oak_slab",
        "minecraft:reinforced_deepslate",
        "minecraft:spawner",
        "minecraft:structure_block",
        "minecraft:structure_void",
        "minecraft:trial_spawner",
        "minecraft:vault"
    );

    @Override
    public void onInitialize() {
        PayloadTypeRegistry.playC2S().register(FillStoragePayload.ID, FillStoragePayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(FillStoragePayload.ID, (payload, context) ->
            context.server().execute(() -> {
                class_3222 player = context.player();
                // Only players in creative mode may fill containers
                if (!player.method_31549().field_7477) {
                    return;
                }

                class_1703 handler = player.field_7512;
                // If the player has closed this screen or opened another one, the sync ids differ
                // and the request is dropped, so it never writes into a different container.
                if (handler == null || handler.field_7763 != payload.syncId()) {
                    return;
                }

                int containerSlotCount = getContainerSlotCount(handler);
                if (containerSlotCount <= 0) {
                    return;
                }

                Set<String> blockedIds = parseBlockedIds(payload.blockedItemsCsv());

                // The stream leaves out field_8162, every blocked id and, when survivalOnly is
                // set, any item isSurvivalItem rejects. If nothing is left, the method returns
                // before touching any slot, so the container is unchanged.
                List<class_1792> items = class_7923.field_41178.method_10220()
                    .filter(item -> item != class_1802.field_8162)
                    .filter(item -> !blockedIds.contains(class_7923.field_41178.method_10221(item).toString()))
                    .filter(item -> !payload.survivalOnly() || isSurvivalItem(item))
                    .toList();

                if (items.isEmpty()) {
                    return;
                }

                // The percent comes from the packet, so it is clamped here. For example, 27 slots
                // at 80% gives round(21.6) = 22 filled slots and 5 cleared slots.
                int fillPercent = class_3532.method_15340(payload.fillPercent(), 0, 100);
                int slotsToFill = Math.round(containerSlotCount * (fillPercent / 100.0F));

                int[] shuffledSlots = new int[containerSlotCount];
                for (int i = 0; i < containerSlotCount; i++) {
                    shuffledSlots[i] = i;
                }
                // Shuffling the indices makes the filled slots a random subset. Only the first
                // containerSlotCount handler slots are ever visited.
                shuffle(shuffledSlots, player.method_59922());

                for (int i = 0; i < containerSlotCount; i++) {
                    class_1735 slot = handler.method_7611(shuffledSlots[i]);

                    // Every slot past slotsToFill in shuffled order is emptied, so a fill replaces
                    // the old contents instead of adding to them.
                    if (i >= slotsToFill) {
                        slot.method_53512(class_1799.field_8037);
                        continue;
                    }

                    class_1792 randomItem = items.get(player.method_59922().method_43048(items.size()));
                    // As in shuffle, method_43048(n) draws from 0..n-1, so adding one gives an
                    // amount from 1 to method_7882 of the item.
                    int amount = 1 + player.method_59922().method_43048(randomItem.method_7882());
                    slot.method_53512(new class_1799(randomItem, amount));
                }

                handler.method_7623();
            })
        );

        LOGGER.info("ChestFiller initialized");
    }

    /**
     * Null or blank input gives an empty set. Otherwise the input is split on commas, each token
     * is trimmed, and empty tokens are skipped. Only tokens that method_12829 parses to a non-null
     * id are kept, stored in toString form so they match the registry ids in the filter. For
     * example, "a:b, ,c:d" gives two entries.
     */
    private static Set<String> parseBlockedIds(String blockedCsv) {
        if (blockedCsv == null || blockedCsv.isBlank()) {
            return Set.of();
        }

        Set<String> blocked = new HashSet<>();

        for (String token : blockedCsv.split(",")) {
            String value = token.trim();
            if (value.isEmpty()) {
                continue;
            }

            class_2960 id = class_2960.method_12829(value);
            if (id != null) {
                blocked.add(id.toString());
            }
        }

        return blocked;
    }

    private static boolean isSurvivalItem(class_1792 item) {
        // The instanceof checks run before the id list, so they decide first. Neither a class_1826
        // item nor a class_1788 item ever passes.
        if (item instanceof class_1826) {
            return false;
        }

        if (item instanceof class_1788) {
            return false;
        }

        String id = class_7923.field_41178.method_10221(item).toString();
        return !NON_SURVIVAL_ITEM_IDS.contains(id);
    }

    // Fisher-Yates shuffle
    private static void shuffle(int[] values, class_5819 random) {
        // This is an in-place walk down from the last index, swapping each position with a random
        // index in 0..i inclusive.
        for (int i = values.length - 1; i > 0; i--) {
            int swapIndex = random.method_43048(i + 1);
            int temp = values[i];
            values[i] = values[swapIndex];
            values[swapIndex] = temp;
        }
    }

    // Number of container slots at the start of the handler; 0 for unsupported handlers
    private static int getContainerSlotCount(class_1703 handler) {
        // For class_1707 the count scales with method_17388: 3 gives 27 and 6 gives 54. The cases
        // here must match isSupportedStorageHandler on the client.
        if (handler instanceof class_1707 generic) {
            return generic.method_17388() * 9;
        }

        if (handler instanceof class_1716) {
            return 9;
        }

        if (handler instanceof class_1722) {
            return 5;
        }

        if (handler instanceof class_1733) {
            return 27;
        }

        return 0;
    }
}
