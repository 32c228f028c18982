/*
 * Saves and restores settings profiles as whole-file copies of the game's options.txt, each kept
 * as name + ".txt" in the shared profiles folder.
 */
package org.mibetec.bettersettings.managers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import org.mibetec.bettersettings.Bettersettings;

public class ProfileManager {
    /**
     * Overwrites any profile with the same name, and throws an IOException when options.txt does
     * not exist.
     */
    public static void saveProfile(String name, Path gameDir) throws IOException {
        Path src = gameDir.resolve("options.txt");
        Path dst = Bettersettings.PROFILES_DIR.resolve(name + ".txt");
        Files.copy(src, dst, StandardCopyOption.REPLACE_EXISTING);
    }
    /**
     * Replaces options.txt as a whole, and throws if the named profile file is missing.
     */
    public static void loadProfile(String name, Path gameDir) throws IOException {
        Path src = Bettersettings.PROFILES_DIR.resolve(name + ".txt");
        Path dst = gameDir.resolve("options.txt");
        Files.copy(src, dst, StandardCopyOption.REPLACE_EXISTING);
    }
    /**
     * Deleting a profile that does not exist is not an error.
     */
    public static void deleteProfile(String name) throws IOException {
        Files.deleteIfExists(Bettersettings.PROFILES_DIR.resolve(name + ".txt"));
    }
    /**
     * Returns an empty list if the directory cannot be listed. Only the trailing ".txt" is taken
     * off, so "a.txt.txt" is listed as "a.txt".
     */
    public static List<String> listProfiles() {
        List<String> names = new ArrayList<>();
        File[] files = Bettersettings.PROFILES_DIR.toFile().listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.getName().endsWith(".txt")) {
                    // Subtracting 4 removes exactly the ".txt" suffix, so "work.txt" becomes
                    // "work".
                    names.add(f.getName().substring(0, f.getName().length() - 4));
                }
            }
        }
        return names;
    }
}
