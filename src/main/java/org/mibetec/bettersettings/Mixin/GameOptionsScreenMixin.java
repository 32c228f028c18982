/*
 * Adds a search box and a Profiles button to class_4667 screens once their init finishes. Each
 * edit of the box calls onSearch. A query of three or more characters hides the shadowed option
 * list and shows up to eight matching widgets from SettingsRegistry in a centred column. A shorter
 * query shows the list again. The render override then prints a notice while a search is active
 * but found nothing.
 */
package org.mibetec.bettersettings.Mixin;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_353;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4667;

import org.mibetec.bettersettings.managers.SettingsRegistry;
import org.mibetec.bettersettings.screens.ProfilesScreen;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4667.class)
public abstract class GameOptionsScreenMixin extends class_437 {

    /**
     * The only thing hidden during a search, and null-checked before its visibility flag is
     * touched.
     */
    @Shadow protected class_353 field_51824;
    private class_342 searchField;
    /**
     * Widgets added for the current query, removed from the screen before every new search so hits
     * do not pile up.
     */
    private List<class_339> resultWidgets = new ArrayList<>();
    private boolean isSearching = false;

    protected GameOptionsScreenMixin(class_2561 title) { super(title); }

    @Inject(at = @At("TAIL"), method = "method_25426()V")
    private void onInit(CallbackInfo ci) {
        searchField = new class_342(this.field_22793, this.field_22789 / 2 - 100, 5, 200, 20, class_2561.method_43470("Search all settings..."));
        searchField.method_1880(64);
        searchField.method_1863(this::onSearch);
        this.method_37063(searchField);

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Profiles"), b -> this.field_22787.method_1507(new ProfilesScreen(this)))
                .method_46434(this.field_22789 / 2 - 230, this.field_22790 - 27, 72, 20).method_46431());
    }

    private void onSearch(String query) {
        String q = query.toLowerCase().trim();
        resultWidgets.forEach(b -> this.method_37066(b));
        resultWidgets.clear();

        // The query is lower-cased and trimmed first, so "  AB " counts as two characters and
        // restores the option list.
        if (q.length() < 3) {
            if (field_51824 != null) field_51824.field_22764 = true;
            isSearching = false;
            return;
        }

        if (field_51824 != null) field_51824.field_22764 = false;
        isSearching = true;

        // Name and category both match, and the registry is cached after its first build, so this
        // does not rebuild screens on every keystroke.
        List<SettingsRegistry.SettingEntry> matches = SettingsRegistry.getAll(this).stream()
                .filter(e -> e.name().toLowerCase().contains(q) || e.category().toLowerCase().contains(q))
                .limit(8).collect(Collectors.toList());

        int startY = 55;
        for (int i = 0; i < matches.size(); i++) {
            SettingsRegistry.SettingEntry entry = matches.get(i);
            class_339 w = entry.widget();
            // These are the cached registry instances, moved in place; x = width / 2 - 155 with
            // width 310 centres the column, and row 2 lands at y = 55 + 2 * 24 = 103.
            w.method_48229(this.field_22789 / 2 - 155, startY + (i * 24));
            w.method_25358(310);
            resultWidgets.add(w);
            this.method_37063(w);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // Only true after a query of three or more characters matched no entry.
        if (isSearching && resultWidgets.isEmpty()) {
            context.method_27534(this.field_22793, class_2561.method_43470("§7No results found."), this.field_22789 / 2, this.field_22790 / 2, 0xFFFFFF);
        }
    }
}
