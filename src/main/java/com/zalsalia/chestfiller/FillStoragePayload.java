/*
 * Carries one fill request from client to server: the handler sync id, the requested percent, the
 * survival-only flag and the comma-separated blocked ids. The codec writes the four fields in this
 * order and rebuilds the record through the canonical constructor, so both sides must share the
 * same field order.
 */
package com.zalsalia.chestfiller;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record FillStoragePayload(
    int syncId,
    int fillPercent,
    boolean survivalOnly,
    String blockedItemsCsv
) implements class_8710 {
    public static final class_8710.class_9154<FillStoragePayload> ID =
        new class_8710.class_9154<>(class_2960.method_60655(ChestFiller.MOD_ID, "fill_storage"));

    public static final class_9139<class_9129, FillStoragePayload> CODEC = class_9139.method_56905(
        class_9135.field_48550, FillStoragePayload::syncId,
        class_9135.field_48550, FillStoragePayload::fillPercent,
        class_9135.field_48547, FillStoragePayload::survivalOnly,
        class_9135.field_48554, FillStoragePayload::blockedItemsCsv,
        FillStoragePayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
