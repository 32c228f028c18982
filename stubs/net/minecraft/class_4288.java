// Stand-in for the game's Controls screen.
package net.minecraft;

public class class_4288 extends class_4667 {
    public class_4288(class_437 parent, class_315 options) {
        super(parent, options, class_2561.method_43470("Controls"));
    }
}
