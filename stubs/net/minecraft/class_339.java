// Stand-in for the game's clickable widget.
package net.minecraft;

public class class_339 implements class_364, class_4068 {
    public boolean field_22764 = true;
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    private class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_48229(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void method_25358(int width) {
        this.width = width;
    }

    public class_2561 method_25369() {
        return message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Only the message is drawn, centred at x + width / 2, not a textured widget.
        if (field_22764) context.method_27534(null, method_25369(), x + width / 2, y, 0xFFFFFF);
    }
}
