// Stand-in for the game's Key Binds screen.
package net.minecraft;

public class class_6599 extends class_4667 {
    public class_6599(class_437 parent, class_315 options) {
        super(parent, options, class_2561.method_43470("Key Binds"));
    }
}
