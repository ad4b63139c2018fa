package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.class_3222;

/** Stand-in for the game's integrated server in a single-player world: its one player, and a task queue that a tick runs. */
public class MinecraftServer {
    public final class_3222 player = new class_3222();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
    }
}
