package net.fabricmc.api;

/** Stand-in for the Fabric loader's client entrypoint, named in fabric.mod.json under "client". */
public interface ClientModInitializer {
    void onInitializeClient();
}
