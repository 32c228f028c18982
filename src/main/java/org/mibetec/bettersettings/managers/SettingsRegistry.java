/*
 * Builds a searchable index of option widgets by constructing six option screens off-display and
 * collecting the widgets inside their option lists. getAll fills the static cache on the first
 * call and returns that same list until invalidate clears it. The parent passed on that first call
 * is therefore the one every stored factory keeps. Each entry holds the live widget and the
 * factory that built its screen.
 */
package org.mibetec.bettersettings.managers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_353;
import net.minecraft.class_364;
import net.minecraft.class_404;
import net.minecraft.class_4069;
import net.minecraft.class_4189;
import net.minecraft.class_4288;
import net.minecraft.class_437;
import net.minecraft.class_443;
import net.minecraft.class_446;
import net.minecraft.class_6599;

import org.mibetec.bettersettings.Mixin.EntryListWidgetAccessor;

public class SettingsRegistry {
    /**
     * widget is the instance taken from the crawled screen, and screenFactory rebuilds the screen
     * it came from.
     */
    public record SettingEntry(String name, String category, class_339 widget, Supplier<class_437> screenFactory) {}
    /**
     * Null means not built yet, and a category that fails still leaves a non-null cache, so it is
     * not retried before invalidate.
     */
    private static List<SettingEntry> cache = null;

    public static List<SettingEntry> getAll(class_437 parent) {
        if (cache != null) return cache;
        cache = new ArrayList<>();
        class_310 client = class_310.method_1551();

        crawl("Video", () -> new class_446(parent, client, client.field_1690));
        crawl("Audio", () -> new class_443(parent, client.field_1690));
        crawl("Controls", () -> new class_4288(parent, client.field_1690));
        crawl("Keybinds", () -> new class_6599(parent, client.field_1690));
        crawl("Chat", () -> new class_404(parent, client.field_1690));
        crawl("Accessibility", () -> new class_4189(parent, client.field_1690));
        return cache;
    }

    // Builds the screen off-display and collects the widgets of its option list
    private static void crawl(String category, Supplier<class_437> factory) {
        class_310 client = class_310.method_1551();
        // Any exception while building or walking one screen drops only that category, and its
        // message is printed.
        try {
            class_437 screen = factory.get();
            // Initializing at the window's current size makes the screen create its widgets
            // without ever being opened.
            screen.method_25423(client, client.method_22683().method_4486(), client.method_22683().method_4502());
            for (class_364 element : screen.method_25396()) {
                if (element instanceof class_353 optionList) {
                    List<?> entries = ((EntryListWidgetAccessor) optionList).getChildren();
                    for (Object entry : entries) {
                        if (entry instanceof class_4069 parent) {
                            for (class_364 child : parent.method_25396()) {
                                if (child instanceof class_339 widget && !(child instanceof class_342)) {
                                    String name = widget.method_25369().getString().trim();
                                    // Keeps only the text before the first colon, so a label "FOV:
                                    // 70" is indexed as "FOV".
                                    if (name.contains(":")) name = name.substring(0, name.indexOf(":")).trim();
                                    // Blank labels and the plain action buttons are skipped by
                                    // exact English text.
                                    if (!name.isEmpty() && !name.equals("Done") && !name.equals("Cancel") && !name.equals("Reset")) {
                                        cache.add(new SettingEntry(name, category, widget, factory));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) { System.out.println("[BetterSettings] Failed to crawl " + category + ": " + e.getMessage()); }
    }
    /**
     * The next getAll call crawls every screen again.
     */
    public static void invalidate() { cache = null; }
}
