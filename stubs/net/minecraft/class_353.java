// Stand-in for the game's option list: each row holds one option button.
package net.minecraft;

public class class_353 extends class_350 {
    public class_353(int x, int y, int width, int height) {
        super(x, y, width, height);
    }
}
