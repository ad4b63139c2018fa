package net.fabricmc.api;

/** Stand-in for the Fabric loader's main entrypoint, named in fabric.mod.json under "main". */
public interface ModInitializer {
    void onInitialize();
}
