package net.minecraft;

/** Stand-in for the game's Registries: the item registry, filled at start-up with a few real ids and their stack sizes. */
public final class class_7923 {
    public static final class_7922<class_1792> field_41178 = new class_7922<>();

    static {
        for (String path : "air stone dirt cobblestone oak_planks diamond iron_ingot gold_ingot apple bread barrier bedrock".split(" ")) {
            add(path, new class_1792(64));
        }
        for (String path : "egg snowball ender_pearl bucket".split(" ")) {
            add(path, new class_1792(16));
        }
        for (String path : "diamond_sword bow debug_stick".split(" ")) {
            add(path, new class_1792(1));
        }
        add("pig_spawn_egg", new class_1826(64));
        add("command_block", new class_1788(64));
    }

    private static void add(String path, class_1792 item) {
        field_41178.add(class_2960.method_60655("minecraft", path), item);
    }
}
