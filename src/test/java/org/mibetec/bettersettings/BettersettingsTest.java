/*
 * Runs the game end to end through the launcher with the mod loaded, drives it with typed commands
 * and checks what each screen draws and what ends up in options.txt and the profiles folder. The
 * play helper swaps standard input and output for in-memory streams, launches on the temporary
 * game directory, restores the streams and splits the output at each "> " prompt. Each drawn text
 * shows up as an "x,y text" line, so an assertion such as "240,55 FOV: 70" checks both the label
 * and its position.
 */
package org.mibetec.bettersettings;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.impl.launch.knot.KnotClient;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mibetec.bettersettings.managers.ProfileManager;

class BettersettingsTest {
    /**
     * A fresh directory for each test, used as the game directory, so options.txt and the config
     * folder never carry over between tests.
     */
    @TempDir Path dir;

    /** Starts the game with the mod and types the commands; element i is what command i printed. */
    private String[] play(String... commands) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The commands are joined with newlines; once the last one is read, readLine gives null,
        // the game's input loop ends and the launcher returns.
        System.setIn(new ByteArrayInputStream(String.join("\n", commands).getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        // The finally block puts the real streams back even when the launch throws, so later tests
        // still read and print normally.
        try {
            KnotClient.main(new String[] {dir.toString()});
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        String text = printed.toString(StandardCharsets.UTF_8);
        // The whole output goes into the failure message, so a failed run shows everything the
        // game printed.
        assertFalse(text.contains("[BetterSettings] Failed to crawl"), text);
        // The limit of -1 keeps the trailing pieces. play("show") gives three elements: startup
        // output, the output of show, then the final newline.
        return text.split("> ", -1);
    }

    private String options() throws IOException {
        return Files.readString(dir.resolve("options.txt"));
    }

    @Test
    void startShowsSearchFieldAndProfilesButton() throws Exception {
        String[] out = play("show");
        assertTrue(Files.isDirectory(dir.resolve("config/bettersettings/profiles")));
        // The empty search field is drawn as "[]" at the top centre, and the Profiles button at
        // the bottom left.
        assertTrue(out[1].contains("240,5 []") && out[1].contains("46,243 Profiles"), out[1]);
    }

    @Test
    void searchOnOptionsScreen() throws Exception {
        // The outputs of the three show commands are out[2], out[4] and out[6].
        String[] out = play("type fov", "show", "type zzz", "show", "type fo", "show");
        List<String> screens = List.of("Video Settings", "Music & Sounds", "Controls", "Key Binds", "Chat Settings", "Accessibility Settings");
        assertTrue(out[2].contains("240,55 FOV: 70"), out[2]);
        screens.forEach(s -> assertFalse(out[2].contains(s), out[2]));
        assertTrue(out[4].contains("No results found."), out[4]);
        // "fo" is expected to bring back all six settings screen buttons, with no FOV row.
        screens.forEach(s -> assertTrue(out[6].contains(s), out[6]));
        assertFalse(out[6].contains("FOV"), out[6]);
    }

    @Test
    void searchOnSettingsScreenHidesItsListAndShowsEightSoundOptions() throws Exception {
        // [3] is the output of the third command, show.
        String shown = play("click Video", "type audio", "show")[3];
        assertFalse(shown.contains("Graphics"), shown);
        List<String> rows = shown.lines().filter(l -> l.endsWith(": 100%")).toList();
        assertEquals(8, rows.size(), shown);
        // The rows are 24 apart, starting at 55: row 0 at y 55, row 7 at 55 + 24 * 7 = 223.
        for (int i = 0; i < 8; i++) assertTrue(rows.get(i).contains("240," + (55 + 24 * i) + " "), shown);
    }

    @Test
    void profilesSaveListLoadAndDelete() throws Exception {
        // Step 3 saves with an empty name and step 9 moves FOV from 70 to 90 before b is saved.
        // Step 14 loads a, step 19 clicks the first ✗ button, and step 20 leaves through Done.
        String[] out = play("click Profiles", "type ", "click Save", "show", "type a", "click Save", "esc",
                "click Video", "click FOV", "click Profiles", "type b", "click Save", "show",
                "click a", "esc", "click Video", "show", "click Profiles", "click ✗", "click Done", "show", "click Profiles", "esc", "show");
        // After saving with an empty name, no delete button is listed, so no profile was created.
        assertFalse(out[4].contains("✗"), out[4]);
        // Profiles a and b are expected in two rows, 24 apart, at y 85 and 109.
        assertTrue(out[13].contains("218,85 ") && out[13].contains("218,109 "), out[13]);
        assertTrue(out[13].lines().anyMatch(l -> l.endsWith(" a")) && out[13].lines().anyMatch(l -> l.endsWith(" b")), out[13]);
        // Loading profile a brings back the FOV it was saved with (70), replacing the 90 set at
        // step 9.
        assertTrue(options().contains("FOV:70"));
        assertTrue(out[17].contains("FOV: 70"), out[17]);
        try (var profiles = Files.list(dir.resolve("config/bettersettings/profiles"))) {
            assertEquals(1, profiles.count());
        }
        // Leaving the profiles screen through Done (out[21]) and through esc (out[24]) are both
        // expected to show a screen listing Graphics: Fancy.
        assertTrue(out[21].contains("Graphics: Fancy") && out[24].contains("Graphics: Fancy"), out[21] + out[24]);
    }

    @Test
    void profileNamedWithTxtIsListedAndLoadedByItsName() throws Exception {
        // FOV is moved to 90 after the save, so FOV:70 afterwards can only come from loading the
        // profile.
        String[] out = play("click Profiles", "type night.txt", "click Save", "esc", "click Video", "click FOV", "click Profiles", "show", "click night.txt");
        // The name is listed in full, with its .txt ending kept.
        assertTrue(out[8].contains("218,85 night.txt"), out[8]);
        assertTrue(options().contains("FOV:70"));
    }

    @Test
    void searchAfterLoadingProfileShowsLoadedValue() throws Exception {
        // Profile low is saved with FOV 70. FOV is then clicked from a search result, moving it to
        // 90, before low is loaded and fov searched again.
        String[] out = play("type fov", "click Profiles", "type low", "click Save", "esc", "type fov", "click FOV", "show",
                "click Profiles", "click low", "type fov", "show");
        // Clicking the search result changes the real option, and the row shows the new value.
        assertTrue(out[8].contains("240,55 FOV: 90"), out[8]);
        assertTrue(out[12].contains("240,55 FOV: 70"), out[12]);
    }

    @Test
    void profileManagerErrorPaths() throws Exception {
        // Sets the mod's profiles folder directly, without launching the game.
        Bettersettings.PROFILES_DIR = dir;
        // Saving is expected to fail with an IOException while the directory has no options.txt
        // yet.
        assertThrows(IOException.class, () -> ProfileManager.saveProfile("x", dir));
        Files.writeString(dir.resolve("options.txt"), "FOV:90\n");
        // Loading a profile that does not exist must throw and leave the existing options.txt as
        // it was.
        assertThrows(IOException.class, () -> ProfileManager.loadProfile("missing", dir));
        assertEquals("FOV:90\n", options());
    }
}
