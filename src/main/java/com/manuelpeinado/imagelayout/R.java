package com.manuelpeinado.imagelayout;

public final class R {
    public static final class attr {

        /**
         * Straight width attribute implementation
         * 
         */
        public static final int layout_width = 2130903281;

        /**
         * Maximum height for the widget
         * 
         */
        public static final int layout_maxHeight = 2130903274;

        public static final int layout_centerX = 2130903262;

        /**
         * How image will fit into the given box
         * 
         */
        public static final int fit = 2130903204;

        /**
         * Straight bottom attribute implementation. The position of the bottom
         * edge of the layout box.
         * 
         */
        public static final int layout_bottom = 2130903260;

        /**
         * The image to fit into the given box
         * 
         */
        public static final int image = 2130903238;

        /**
         * Straight height attribute implementation
         * 
         */
        public static final int layout_height = 2130903269;

        /**
         * Maximum width for the widget
         * 
         */
        public static final int layout_maxWidth = 2130903275;

        public static final int layout_centerY = 2130903263;

        /**
         * The height of the image.
         * 
         * @see #imageWidth
         */
        public static final int imageHeight = 2130903242;

        /**
         * Straight top attribute implementation. The position of the top edge
         * of the layout box.
         * 
         */
        public static final int layout_top = 2130903280;

        /**
         * The width of the image.
         * 
         * @see #imageHeight
         */
        public static final int imageWidth = 2130903243;

        /**
         * Straight right attribute implementation. The position of the right
         * edge of the layout box.
         * 
         */
        public static final int layout_right = 2130903276;

        /**
         * Straight left attribute implementation. The position of the left edge
         * of the layout box.
         * 
         */
        public static final int layout_left = 2130903273;
    }

    public static final class styleable {
        /**
         * <p>
         * This symbol is the offset where the {@link android.R.attr#gravity}
         * attribute's value can be found in the {@link #ImageLayout}
         * array.
         * <p>
         * Must be one of the following constant values.
         * <table border="2" width="85%" align="center" cellpadding="5">
         * <thead>
         * <tr>
         * <th>Constant</th>
         * <th>Value</th>
         * <th>Description</th>
         * </tr>
         * </thead>
         *
         * <tr>
         * <td><code>top</code></td>
         * <td>0x30</td>
         * <td></td>
         * </tr>
         *
         * <tr>
         * <td><code>bottom</code></td>
         * <td>0x50</td>
         * <td></td>
         * </tr>
         *
         * <tr>
         * <td><code>left</code></td>
         * <td>0x03</td>
         * <td></td>
         * </tr>
         *
         * <tr>
         * <td><code>right</code></td>
         * <td>0x05</td>
         * <td></td>
         * </tr>
         *
         * <tr>
         * <td><code>center_vertical</code></td>
         * <td>0x10</td>
         * <td></td>
         * </tr>
         *
         * <tr>
         * <td><code>fill_vertical</code></td>
         * <td>0x70</td>
         * <td></td>
         * </tr>
         *
         * <tr>
         * <td><code>center_horizontal</code></td>
         * <td>0x01</td>
         * <td></td>
         * </tr>
         *
         * <tr>
         * <td><code>fill_horizontal</code></td>
         * <td>0x07</td>
         * <td></td>
         * </tr>
         *
         * <tr>
         * <td><code>center</code></td>
         * <td>0x11</td>
         * <td></td>
         * </tr>
         *
         * <tr>
         * <td><code>fill</code></td>
         * <td>0x77</td>
         * <td></td>
         * </tr>
         *
         * <tr>
         * <td><code>clip_vertical</code></td>
         * <td>0x80</td>
         * <td></td>
         * </tr>
         *
         * <tr>
         * <td><code>clip_horizontal</code></td>
         * <td>0x08</td>
         * <td></td>
         * </tr>
         *
         * <tr>
         * <td><code>start</code></td>
         * <td>0x00800003</td>
         * <td></td>
         * </tr>
         *
         * <tr>
         * <td><code>end</code></td>
         * <td>0x00800005</td>
         * <td></td>
         * </tr>
         * </table>
         *
         * @attr name android:gravity
         */
        public static final int ImageLayout_android_gravity = 0;
        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#fit}
         * attribute's value can be found in the {@link #ImageLayout}
         * array.
         */
        public static final int ImageLayout_fit = 1;
        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#image}
         * attribute's value can be found in the {@link #ImageLayout}
         * array.
         */
        public static final int ImageLayout_image = 2;
        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#imageHeight}
         * attribute's value can be found in the {@link #ImageLayout}
         * array.
         */
        public static final int ImageLayout_imageHeight = 3;
        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#imageWidth}
         * attribute's value can be found in the {@link #ImageLayout}
         * array.
         */
        public static final int ImageLayout_imageWidth = 4;
        public static final int[] ImageLayout = { 0x10100af, 0x7f0300a4,
                0x7f0300c6, 0x7f0300ca, 0x7f0300cb };
        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#layout_bottom}
         * attribute's value can be found in the {@link #ImageLayout_Layout}
         * array.
         */
        public static final int ImageLayout_Layout_layout_bottom = 0;
        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#layout_centerX}
         * attribute's value can be found in the {@link #ImageLayout_Layout}
         * array.
         */
        public static final int ImageLayout_Layout_layout_centerX = 1;
        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#layout_centerY}
         * attribute's value can be found in the {@link #ImageLayout_Layout}
         * array.
         */
        public static final int ImageLayout_Layout_layout_centerY = 2;
        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#layout_height}
         * attribute's value can be found in the {@link #ImageLayout_Layout}
         * array.
         */
        public static final int ImageLayout_Layout_layout_height = 3;
        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#layout_left}
         * attribute's value can be found in the {@link #ImageLayout_Layout}
         * array.
         */
        public static final int ImageLayout_Layout_layout_left = 4;
        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#layout_maxHeight}
         * attribute's value can be found in the {@link #ImageLayout_Layout}
         * array.
         */
        public static final int ImageLayout_Layout_layout_maxHeight = 5;
        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#layout_maxWidth}
         * attribute's value can be found in the {@link #ImageLayout_Layout}
         * array.
         */
        public static final int ImageLayout_Layout_layout_maxWidth = 6;
        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#layout_right}
         * attribute's value can be found in the {@link #ImageLayout_Layout}
         * array.
         */
        public static final int ImageLayout_Layout_layout_right = 7;
        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#layout_top}
         * attribute's value can be found in the {@link #ImageLayout_Layout}
         * array.
         */
        public static final int ImageLayout_Layout_layout_top = 8;
        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#layout_width}
         * attribute's value can be found in the {@link #ImageLayout_Layout}
         * array.
         */
        public static final int ImageLayout_Layout_layout_width = 9;
        public static final int[] ImageLayout_Layout = { 0x7f0300dc,
                0x7f0300de, 0x7f0300df, 0x7f0300e5, 0x7f0300e9, 0x7f0300ea,
                0x7f0300eb, 0x7f0300ec, 0x7f0300f0, 0x7f0300f1 };
    }

}
