/*
 * Edits the shared ChestFillerConfig in place: a slider for fill percent, a toggle for
 * survival-only, and a text field with Add and Remove for the blocked id list. Prev and Next page
 * through that list eight ids at a time. Every widget writes straight to the config; save runs on
 * Done or in method_25419, and then the parent screen is shown again. listOffset is the index of
 * the first id shown, and refreshPaging keeps it in range and sets whether the paging buttons are
 * enabled.
 */
package com.zalsalia.chestfiller;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;

@Environment(EnvType.CLIENT)
public class ChestFillerConfigScreen extends class_437 {
    private static final int PAGE_SIZE = 8;
    private final class_437 parent;
    private final ChestFillerConfig config;

    private class_357 fillSlider;
    private class_342 itemIdField;
    private class_4185 prevButton;
    private class_4185 nextButton;
    private class_2561 statusText = class_2561.method_43473();
    private int listOffset = 0;

    public ChestFillerConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Chest Filler Config"));
        this.parent = parent;
        this.config = ChestFillerConfig.get();
    }

    @Override
    protected void method_25426() {
        // The layout is a 300-wide column centered horizontally, starting 95 above the vertical
        // center. The render method recomputes the same values, so both places must change
        // together.
        int centerX = this.field_22789 / 2;
        int left = centerX - 150;
        int top = this.field_22790 / 2 - 95;

        this.fillSlider = new class_357(left, top, 300, 20, class_2561.method_43473(), config.fillPercent() / 100.0D) {
            @Override
            protected void method_25346() {
                // The slider value runs from 0 to 1 and is multiplied by 100 and rounded, so 0.456
                // shows 46%.
                int percent = (int) Math.round(this.field_22753 * 100.0D);
                method_25355(class_2561.method_43470("Fill slots: " + percent + "%"));
            }

            @Override
            protected void method_25344() {
                config.setFillPercent((int) Math.round(this.field_22753 * 100.0D));
            }
        };
        this.fillSlider.method_25355(class_2561.method_43470("Fill slots: " + config.fillPercent() + "%"));
        this.method_37063(this.fillSlider);

        this.method_37063(class_5676.method_32613(config.survivalOnly())
            .method_32617(left, top + 28, 300, 20, class_2561.method_43470("Survival Items Only"), (button, value) -> {
                config.setSurvivalOnly(value);
                statusText = value
                    ? class_2561.method_43470("Survival-only filter enabled")
                    : class_2561.method_43470("Survival-only filter disabled");
            }));

        this.itemIdField = new class_342(this.field_22793, left, top + 58, 210, 20, class_2561.method_43470("minecraft:diamond"));
        this.itemIdField.method_47404(class_2561.method_43470("item id (example: minecraft:diamond)"));
        this.method_37063(this.itemIdField);

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Add"), btn -> {
            // The config rejects ids that are unparsable, unregistered or duplicates. Paging is
            // refreshed after either outcome because the list size may have changed.
            String itemId = this.itemIdField.method_1882().trim();
            if (config.addBlockedItem(itemId)) {
                statusText = class_2561.method_43470("Added to blacklist: " + itemId);
            } else {
                statusText = class_2561.method_43470("Could not add item id: " + itemId);
            }
            refreshPaging();
        }).method_46434(left + 216, top + 58, 40, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Remove"), btn -> {
            String itemId = this.itemIdField.method_1882().trim();
            if (config.removeBlockedItem(itemId)) {
                statusText = class_2561.method_43470("Removed from blacklist: " + itemId);
            } else {
                statusText = class_2561.method_43470("Item id not in blacklist: " + itemId);
            }
            refreshPaging();
        }).method_46434(left + 262, top + 58, 88, 20).method_46431());

        this.prevButton = this.method_37063(class_4185.method_46430(class_2561.method_43470("Prev"), btn -> {
            // Moves back a full page but never below zero, so offset 2 goes to 0.
            listOffset = Math.max(0, listOffset - PAGE_SIZE);
            refreshPaging();
        }).method_46434(left, top + 164, 70, 20).method_46431());

        this.nextButton = this.method_37063(class_4185.method_46430(class_2561.method_43470("Next"), btn -> {
            // Next stops at size - 8, so whenever there are more than eight ids the last view is a
            // full page. With 10 ids the offset goes from 0 to 2, not 8.
            int maxOffset = Math.max(0, config.blockedItems().size() - PAGE_SIZE);
            listOffset = Math.min(maxOffset, listOffset + PAGE_SIZE);
            refreshPaging();
        }).method_46434(left + 80, top + 164, 70, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), btn -> {
            config.save();
            if (this.field_22787 != null) {
                this.field_22787.method_1507(parent);
            }
        }).method_46434(left + 230, top + 164, 120, 20).method_46431());

        refreshPaging();
    }

    @Override
    public void method_25419() {
        config.save();
        if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The whole screen is dimmed first so that the widgets drawn by super appear on top of the
        // shade.
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0xB0000000);
        super.method_25394(context, mouseX, mouseY, delta);

        int centerX = this.field_22789 / 2;
        int left = centerX - 150;
        int top = this.field_22790 / 2 - 95;

        context.method_27534(this.field_22793, this.field_22785, centerX, top - 12, 0xFFFFFF);
        context.method_27535(this.field_22793, class_2561.method_43470("Blocked Items:"), left, top + 88, 0xFFFFFF);

        // The list is rebuilt every frame from a Set.copyOf whose order is unspecified. As a
        // result, the order shown need not follow insertion order.
        List<String> blocked = new ArrayList<>(config.blockedItems());
        for (int i = 0; i < PAGE_SIZE; i++) {
            int index = listOffset + i;
            if (index >= blocked.size()) {
                break;
            }

            context.method_27535(this.field_22793, class_2561.method_43470("- " + blocked.get(index)), left, top + 100 + (i * 8), 0xCFCFCF);
        }

        int total = blocked.size();
        // This is ceil(total / 8) with a minimum of 1, so an empty list shows "Page 1/1".
        int pages = Math.max(1, (int) Math.ceil(total / (double) PAGE_SIZE));
        // The last view, where Next stops at size - 8, is the last page; before it the page is
        // derived from the offset. With 10 ids at offset 2 this gives 2/2.
        int page = listOffset >= total - PAGE_SIZE ? pages : (listOffset / PAGE_SIZE) + 1;
        context.method_27535(this.field_22793, class_2561.method_43470("Page " + page + "/" + pages), left + 160, top + 168, 0xCFCFCF);

        context.method_27535(this.field_22793, statusText, left, top + 190, 0xAAAAAA);
    }

    private void refreshPaging() {
        // Runs after init and after each Add or Remove, since a removal can leave the offset past
        // the end. For example, offset 2 with 10 ids becomes 1 when one id is removed; Prev stays
        // enabled and Next is disabled. Init must assign prevButton and nextButton before its
        // first call here.
        int size = config.blockedItems().size();
        int maxOffset = Math.max(0, size - PAGE_SIZE);
        listOffset = Math.min(listOffset, maxOffset);
        prevButton.field_22763 = listOffset > 0;
        nextButton.field_22763 = listOffset < maxOffset;
    }
}
