/*
 * Adds the same search box and Profiles button to class_429 screens. Init records the screen's
 * existing widgets, leaving out text fields. During a search, onSearch hides those widgets and
 * shows up to eight matching registry widgets. Queries shorter than three characters show them
 * again.
 */
package org.mibetec.bettersettings.Mixin;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_429;
import net.minecraft.class_437;

import org.mibetec.bettersettings.managers.SettingsRegistry;
import org.mibetec.bettersettings.screens.ProfilesScreen;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_429.class)
public abstract class OptionsScreenMixin extends class_437 {
    private class_342 searchField;
    /**
     * Snapshot taken before the search field and Profiles button are added, so hiding these
     * buttons never hides those two.
     */
    private List<class_339> originalButtons = new ArrayList<>();
    private List<class_339> resultWidgets = new ArrayList<>();
    private boolean isSearching = false;

    protected OptionsScreenMixin(class_2561 title) { super(title); }

    @Inject(at = @At("TAIL"), method = "method_25426()V")
    private void onInit(CallbackInfo ci) {
        // Cleared so a repeated init on the same instance does not keep widgets from an earlier
        // build.
        originalButtons.clear();
        for (class_364 child : this.method_25396()) {
            if (child instanceof class_339 w && !(w instanceof class_342)) originalButtons.add(w);
        }

        searchField = new class_342(this.field_22793, this.field_22789 / 2 - 100, 5, 200, 20, class_2561.method_43470("Search all settings..."));
        searchField.method_1880(64);
        searchField.method_1863(this::onSearch);
        this.method_37063(searchField);

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Profiles"), b -> this.field_22787.method_1507(new ProfilesScreen(this)))
                .method_46434(this.field_22789 / 2 - 230, this.field_22790 - 27, 72, 20).method_46431());
    }

    private void onSearch(String query) {
        String q = query.toLowerCase().trim();
        // Old hits go first, so even a short query leaves no stale results on screen.
        resultWidgets.forEach(b -> this.method_37066(b));
        resultWidgets.clear();

        if (q.length() < 3) {
            originalButtons.forEach(b -> b.field_22764 = true);
            isSearching = false;
            return;
        }

        originalButtons.forEach(b -> b.field_22764 = false);
        isSearching = true;

        // Category matches count too, so "video" returns the first eight entries crawled for
        // Video, since that category is indexed first.
        List<SettingsRegistry.SettingEntry> matches = SettingsRegistry.getAll(this).stream()
                .filter(e -> e.name().toLowerCase().contains(q) || e.category().toLowerCase().contains(q))
                .limit(8).collect(Collectors.toList());

        int startY = 55;
        for (int i = 0; i < matches.size(); i++) {
            SettingsRegistry.SettingEntry entry = matches.get(i);
            class_339 w = entry.widget();
            // Rows are 24 pixels apart from y = 55, so the eighth row sits at 55 + 7 * 24 = 223.
            w.method_48229(this.field_22789 / 2 - 155, startY + (i * 24));
            w.method_25358(310);
            resultWidgets.add(w);
            this.method_37063(w);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // Shown only while searching with an empty result list.
        if (isSearching && resultWidgets.isEmpty()) {
            context.method_27534(this.field_22793, class_2561.method_43470("§7No results found."), this.field_22789 / 2, this.field_22790 / 2, 0xFFFFFF);
        }
    }
}
