// Stand-in for the game's options screen base: a list of its options' buttons, then Done.
package net.minecraft;

import java.util.List;

public class class_4667 extends class_437 {
    protected final class_437 field_21335;
    protected final class_315 field_21336;
    protected class_353 field_51824;

    public class_4667(class_437 parent, class_315 options, class_2561 title) {
        super(title);
        this.field_21335 = parent;
        this.field_21336 = options;
    }

    @Override
    protected void method_25426() {
        field_51824 = method_37063(new class_353(0, 32, field_22789, field_22790 - 64));
        List<String> names = field_21336.names(field_22785.getString());
        for (int i = 0; i < names.size(); i++) {
            String name = names.get(i);
            class_4185 button = class_4185.method_46430(field_21336.label(name), b -> {
                field_21336.next(name);
                // Options are written on every click here, whereas the game writes them when the
                // screen is closed.
                field_21336.method_1640();
                b.method_25355(field_21336.label(name));
            }).method_46434(field_22789 / 2 - 155, 32 + 24 * i, 310, 20).method_46431();
            field_51824.method_25321(() -> List.of(button));
        }
        method_37063(class_4185.method_46430(class_2561.method_43470("Done"), b -> method_25419())
                .method_46434(field_22789 / 2 - 100, field_22790 - 27, 200, 20).method_46431());
    }

    @Override
    public void method_25419() {
        field_22787.method_1507(field_21335);
    }
}
