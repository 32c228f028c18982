// Stand-in for the game's options: each settings screen's options, their choices (the first the default) and values, kept in options.txt.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_315 {
    private static final String[][] SCREENS = {
            {"Video Settings", "FOV=70,90,110", "Render Distance=12,16,8", "Graphics=Fancy,Fast"},
            {"Music & Sounds", "Master Volume", "Music", "Jukebox/Note Blocks", "Weather", "Blocks", "Hostile Creatures", "Friendly Creatures", "Players", "Ambient/Environment"},
            {"Controls", "Sneak=Hold,Toggle", "Auto-Jump=ON,OFF"},
            {"Key Binds", "Jump=Space,J", "Inventory=E,I"},
            {"Chat Settings", "Chat=Shown,Hidden", "Chat Text Size=100%,50%"},
            {"Accessibility Settings", "Narrator=OFF,All", "Show Subtitles=OFF,ON"}};
    private final Map<String, List<String>> screens = new HashMap<>();
    private final Map<String, List<String>> choices = new HashMap<>();
    private final Map<String, String> values = new LinkedHashMap<>();
    private final Path file;

    public class_315(Path gameDir) {
        file = gameDir.resolve("options.txt");
        for (String[] screen : SCREENS) {
            List<String> names = new ArrayList<>();
            for (int i = 1; i < screen.length; i++) {
                String[] option = (screen[i].contains("=") ? screen[i] : screen[i] + "=100%,50%,0%").split("=");
                names.add(option[0]);
                choices.put(option[0], List.of(option[1].split(",")));
                values.put(option[0], choices.get(option[0]).get(0));
            }
            screens.put(screen[0], names);
        }
    }

    public List<String> names(String screenTitle) {
        return screens.getOrDefault(screenTitle, List.of());
    }

    public class_2561 label(String name) {
        return class_2561.method_43470(name + ": " + values.get(name));
    }

    public void next(String name) {
        List<String> options = choices.get(name);
        values.put(name, options.get((options.indexOf(values.get(name)) + 1) % options.size()));
    }

    public void method_1636() {
        try {
            if (!Files.exists(file)) return;
            for (String line : Files.readAllLines(file)) {
                int colon = line.indexOf(':');
                if (colon > 0 && values.containsKey(line.substring(0, colon))) values.put(line.substring(0, colon), line.substring(colon + 1));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void method_1640() {
        List<String> lines = new ArrayList<>();
        // Lines are written as display name and shown value, such as FOV:70, unlike the game,
        // which writes keys such as fov with numeric values.
        values.forEach((name, value) -> lines.add(name + ":" + value));
        try {
            Files.write(file, lines);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
