// Stands in for Compose's ButtonColors.
package unnamed;

public final class ButtonColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    /** These colours with each specified argument in place of its own. */
    public final ButtonColors copy(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        return new ButtonColors(containerColor != ColorValue.UNSPECIFIED ? containerColor : this.containerColor,
                contentColor != ColorValue.UNSPECIFIED ? contentColor : this.contentColor,
                disabledContainerColor != ColorValue.UNSPECIFIED ? disabledContainerColor : this.disabledContainerColor,
                disabledContentColor != ColorValue.UNSPECIFIED ? disabledContentColor : this.disabledContentColor);
    }
}
