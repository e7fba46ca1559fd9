package editor;

/**
 * One entry of the text dialog's font grid: the font's file name under assets.
 */
public class FontItem {
    private final String fontFile;

    public FontItem(String fontFile) {
        this.fontFile = fontFile;
    }

    public String getFontFile() {
        return fontFile;
    }
}
