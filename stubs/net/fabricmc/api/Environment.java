package net.fabricmc.api;

/** Stand-in for the Fabric loader's Environment: marks client-only classes. */
public @interface Environment {
    EnvType value();
}
