// Stand-in for the game's draw context: the renderer, which prints each text drawn as one line "x,y text".
package net.minecraft;

public class class_332 {
    public void method_27534(class_327 renderer, class_2561 text, int x, int y, int color) {
        System.out.println(x + "," + y + " " + text.getString());
    }
}
