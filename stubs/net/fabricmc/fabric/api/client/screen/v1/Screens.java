package net.fabricmc.fabric.api.client.screen.v1;

import java.util.List;

import net.minecraft.class_339;
import net.minecraft.class_437;

/** Replacement for Fabric API's Screens. */
public final class Screens {
    /** The screen's live widget list: a widget added to it is on the screen. */
    public static List<class_339> getButtons(class_437 screen) {
        return screen.widgets;
    }
}
