package pl.droidsonroids.gif;

/**
 * Wrapper for styleable resources
 */
public final class GifStyleable {
    /**
     * <p>This symbol is the offset where the gifSource
     * attribute's value can be found in the {@link #GifTextureView} array.
     */
    public static final int GifTextureView_gifSource = 0;
    /**
     * <p>This symbol is the offset where the isOpaque
     * attribute's value can be found in the {@link #GifTextureView} array.
     */
    public static final int GifTextureView_isOpaque = 1;
    /**
     * Attributes that can be used with a GifTextureView.
     */
    public static final int[] GifTextureView = {
        0x7f0100ab, 0x7f0100ac
    };
    /**
     * <p>This symbol is the offset where the freezesAnimation
     * attribute's value can be found in the {@link #GifView} array.
     */
    public static final int GifView_freezesAnimation = 0x00000000;
    /**
     * Attributes that can be used with a GifView.
     */
    public static final int[] GifView = {
        0x7f0100ad
    };
}
