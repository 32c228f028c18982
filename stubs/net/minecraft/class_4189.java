// Stand-in for the game's Accessibility Settings screen.
package net.minecraft;

public class class_4189 extends class_4667 {
    public class_4189(class_437 parent, class_315 options) {
        super(parent, options, class_2561.method_43470("Accessibility Settings"));
    }
}
