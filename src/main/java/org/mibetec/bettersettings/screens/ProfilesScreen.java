/*
 * Lists saved setting profiles and lets the user save the current settings under a typed name,
 * load one or delete one, all through ProfileManager with the game directory from FabricLoader.
 * Setup reads the names once and lays out a name field, a save button, one row per profile and a
 * Done button. Saving and deleting open a fresh copy of this screen with the same parent, so the
 * list is read again. Loading reloads options, invalidates SettingsRegistry and returns to the
 * parent.
 */
package org.mibetec.bettersettings.screens;

import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.mibetec.bettersettings.managers.ProfileManager;
import org.mibetec.bettersettings.managers.SettingsRegistry;

public class ProfilesScreen extends class_437 {

    private final class_437 parent;
    private class_342 nameField;
    private List<String> profiles;
    private int scrollOffset = 0;
    /**
     * Set only by a failed save; a successful save replaces this screen, and each new copy starts
     * with it false.
     */
    private boolean saveFailed = false;
    /**
     * Vertical step between profile rows: a 20-pixel button plus a 4-pixel gap.
     */
    private static final int ENTRY_HEIGHT = 24;

    public ProfilesScreen(class_437 parent) {
        super(class_2561.method_43470("Setting Profiles"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Names are fetched only here, so changes show up only when the screen is built again.
        profiles = ProfileManager.listProfiles();

        int centerX = this.field_22789 / 2;

        // Name field for saving new profile
        this.nameField = new class_342(this.field_22793, centerX - 100, 30, 200, 20, class_2561.method_43470("Profile name..."));
        this.nameField.method_1880(32);
        this.method_37063(this.nameField);

        // Save button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Save Current"), btn -> saveProfile())
                .method_46434(centerX - 100, 55, 200, 20).method_46431());

        // Profile list
        rebuildList();

        // Back button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), btn -> field_22787.method_1507(parent))
                .method_46434(centerX - 75, this.field_22790 - 28, 150, 20).method_46431());
    }

    private void rebuildList() {
        int startY = 85;
        for (String name : profiles) {
            // Each row has a 160-wide name button at centre minus 102 and a 20-wide delete button
            // at centre plus 62, leaving a 4-pixel gap; the row at index 2 sits at y = 85 + 2 × 24
            // = 133.
            this.method_37063(class_4185.method_46430(
                            class_2561.method_43470(name), btn -> loadProfile(name))
                    .method_46434(this.field_22789 / 2 - 102, startY + profiles.indexOf(name) * ENTRY_HEIGHT, 160, 20).method_46431());
            this.method_37063(class_4185.method_46430(
                            class_2561.method_43470("✗"), btn -> deleteProfile(name))
                    .method_46434(this.field_22789 / 2 + 62, startY + profiles.indexOf(name) * ENTRY_HEIGHT, 20, 20).method_46431());
        }
    }

    private void saveProfile() {
        String name = nameField.method_1882().trim();
        // A blank or whitespace-only name does nothing and shows no message.
        if (name.isEmpty()) return;
        try {
            ProfileManager.saveProfile(name, FabricLoader.getInstance().getGameDir());
            nameField.method_1852("");
            // Reopening rather than adding a row makes the list include the new profile.
            field_22787.method_1507(new ProfilesScreen(parent));
        } catch (Exception e) {
            // On failure the screen stays open and says so under the Save button.
            saveFailed = true;
            e.printStackTrace();
        }
    }

    private void loadProfile(String name) {
        try {
            ProfileManager.loadProfile(name, FabricLoader.getInstance().getGameDir());
            // Reload options
            field_22787.field_1690.method_1636();
            SettingsRegistry.invalidate();
            field_22787.method_1507(parent);
        } catch (Exception e) {
            // A failed load or delete only prints the trace; the screen stays open with no
            // message.
            e.printStackTrace();
        }
    }

    private void deleteProfile(String name) {
        try {
            ProfileManager.deleteProfile(name);
            field_22787.method_1507(new ProfilesScreen(parent));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The base render draws the background and the widgets, so the texts go on top of it.
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 12, 0xFFFFFF);
        // Drawn at y 76, between the Save button (y 55 to 75) and the first row at 85.
        if (saveFailed) context.method_27534(this.field_22793, class_2561.method_43470("§cCould not save the profile."), this.field_22789 / 2, 76, 0xFFFFFF);
    }

    @Override
    public void method_25419() {
        // Closing goes back to the parent, like the Done button.
        field_22787.method_1507(parent);
    }
}
