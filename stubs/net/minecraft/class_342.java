package net.minecraft;

/** Stand-in for the game's TextFieldWidget: holds the text typed into it. */
public class class_342 extends class_339 {
    private String text = "";

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(message);
    }

    public void method_47404(class_2561 placeholder) {
    }

    public String method_1882() {
        return text;
    }

    public void method_1852(String text) {
        this.text = text;
    }
}
