// Stand-in for the game's options screen: a button for each settings screen, then Done.
package net.minecraft;

import java.util.List;
import java.util.function.Supplier;

public class class_429 extends class_437 {
    private final class_437 parent;
    private final class_315 options;

    public class_429(class_437 parent, class_315 options) {
        super(class_2561.method_43470("Options"));
        this.parent = parent;
        this.options = options;
    }

    @Override
    protected void method_25426() {
        // Only these six screen buttons and Done are made, while the game's options screen also
        // holds widgets such as the FOV slider.
        List<Supplier<class_437>> screens = List.of(() -> new class_446(this, field_22787, options), () -> new class_443(this, options),
                () -> new class_4288(this, options), () -> new class_6599(this, options), () -> new class_404(this, options), () -> new class_4189(this, options));
        for (int i = 0; i < screens.size(); i++) {
            Supplier<class_437> screen = screens.get(i);
            method_37063(class_4185.method_46430(screen.get().field_22785, b -> field_22787.method_1507(screen.get()))
                    .method_46434(field_22789 / 2 - 155, 32 + 24 * i, 310, 20).method_46431());
        }
        method_37063(class_4185.method_46430(class_2561.method_43470("Done"), b -> method_25419())
                .method_46434(field_22789 / 2 - 100, field_22790 - 27, 200, 20).method_46431());
    }

    @Override
    public void method_25419() {
        field_22787.method_1507(parent);
    }
}
