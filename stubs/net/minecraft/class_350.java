// Stand-in for the game's entry list: a widget whose rows are parent elements.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_350 extends class_339 implements class_4069 {
    private final List<class_4069> field_22739 = new ArrayList<>();

    public class_350(int x, int y, int width, int height) {
        super(x, y, width, height, class_2561.method_43470(""));
    }

    public void method_25321(class_4069 row) {
        field_22739.add(row);
    }

    public List<class_4069> method_25396() {
        return field_22739;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (!field_22764) return;
        // Each row's children draw at their own positions, with no scrolling or clipping as in the
        // game.
        for (class_4069 row : field_22739) {
            for (class_364 child : row.method_25396()) {
                if (child instanceof class_4068 drawable) drawable.method_25394(context, mouseX, mouseY, delta);
            }
        }
    }
}
