// Stand-in for the game client: holds the options and the open screen, and takes typed commands in place of mouse and keyboard.
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Predicate;

public class class_310 {
    private static class_310 instance;
    public final class_315 field_1690;
    private final class_1041 window = new class_1041();
    private class_437 screen;

    private class_310(Path gameDir) {
        field_1690 = new class_315(gameDir);
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    /**
     * A null screen leaves no screen open here, whereas the game opens its title screen when no
     * world is loaded.
     */
    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) screen.method_25423(this, window.method_4486(), window.method_4502());
    }

    public static void main(String[] args) throws IOException {
        instance = new class_310(Path.of(args[0]));
        instance.field_1690.method_1636();
        instance.field_1690.method_1640();
        instance.method_1507(new class_429(null, instance.field_1690));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        System.out.print("> ");
        for (String line; (line = in.readLine()) != null; System.out.print("> ")) instance.command(line);
        System.out.println();
    }

    private void command(String line) {
        int space = line.indexOf(' ');
        String name = space < 0 ? line : line.substring(0, space);
        String argument = space < 0 ? "" : line.substring(space + 1);
        if (screen == null) {
            System.out.println("No screen is open.");
        } else if (name.equals("show")) {
            screen.method_25394(new class_332(), 0, 0, 0);
        } else if (name.equals("esc")) {
            screen.method_25419();
        } else if (name.equals("type")) {
            class_339 field = find(screen.method_25396(), w -> w instanceof class_342);
            if (field == null) System.out.println("No text field here.");
            else ((class_342) field).method_1852(argument);
        } else if (name.equals("click")) {
            class_339 button = find(screen.method_25396(), w -> w instanceof class_4185 && w.method_25369().getString().startsWith(argument));
            if (button == null) System.out.println("No button starts with \"" + argument + "\".");
            else ((class_4185) button).method_25306();
        } else {
            System.out.println("Commands: type TEXT, click LABEL, esc, show");
        }
    }

    private static class_339 find(List<? extends class_364> elements, Predicate<class_339> test) {
        for (class_364 element : elements) {
            if (element instanceof class_339 widget && !widget.field_22764) continue;
            if (element instanceof class_339 widget && test.test(widget)) return widget;
            if (element instanceof class_4069 parent) {
                class_339 found = find(parent.method_25396(), test);
                if (found != null) return found;
            }
        }
        return null;
    }
}
