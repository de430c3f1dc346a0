package android.support.compat;

/**
 * Every constant below is a compile-time int, so code that reads one gets a copy of its value.
 */
public final class R {
    /**
     * Attribute ids; the same values reappear inside the arrays of styleable, e.g. alpha 2130968618
     * is the last entry of ColorStateListItem.
     */
    public static final class attr {
        public static final int alpha = 2130968618;
        public static final int font = 2130968797;
        public static final int fontProviderAuthority = 2130968799;
        public static final int fontProviderCerts = 2130968800;
        public static final int fontProviderFetchStrategy = 2130968801;
        public static final int fontProviderFetchTimeout = 2130968802;
        public static final int fontProviderPackage = 2130968803;
        public static final int fontProviderQuery = 2130968804;
        public static final int fontStyle = 2130968805;
        public static final int fontVariationSettings = 2130968806;
        public static final int fontWeight = 2130968807;
        public static final int ttcIndex = 2130969103;
    }

    /**
     * View ids; each value is distinct, so any one of them can be passed to findViewById without
     * ambiguity.
     */
    public static final class id {
        public static final int action_container = 2131361807;
        public static final int action_divider = 2131361809;
        public static final int action_image = 2131361810;
        public static final int action_text = 2131361816;
        public static final int actions = 2131361817;
        public static final int async = 2131361831;
        public static final int blocking = 2131361835;
        public static final int chronometer = 2131361858;
        public static final int forever = 2131361902;
        public static final int icon = 2131361917;
        public static final int icon_group = 2131361918;
        public static final int info = 2131361927;
        public static final int italic = 2131361929;
        public static final int line1 = 2131361934;
        public static final int line3 = 2131361935;
        public static final int normal = 2131361950;
        public static final int notification_background = 2131361951;
        public static final int notification_main_column = 2131361952;
        public static final int notification_main_column_container = 2131361953;
        public static final int right_icon = 2131361970;
        public static final int right_side = 2131361971;
        public static final int tag_transition_group = 2131362016;
        public static final int tag_unhandled_key_event_manager = 2131362017;
        public static final int tag_unhandled_key_listeners = 2131362018;
        public static final int text = 2131362019;
        public static final int text2 = 2131362020;
        public static final int time = 2131362028;
        public static final int title = 2131362029;
    }

    /**
     * Each int[] holds attribute ids in ascending order, and each Name_attr constant is an index
     * into that array. Reordering or inserting into an array without renumbering its index
     * constants makes lookups read the wrong slot.
     */
    public static final class styleable {
        /**
         * ColorStateListItem_alpha is 2, and slot 2 holds 2130968618, the same value as attr.alpha.
         */
        public static final int[] ColorStateListItem = new int[]{16843173, 16843551, 2130968618};
        public static final int ColorStateListItem_alpha = 2;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        /**
         * Indices 0 to 5 map in order to attr fontProviderAuthority through fontProviderQuery,
         * 2130968799 to 2130968804.
         */
        public static final int[] FontFamily = new int[]{2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804};
        /**
         * The first five slots back the FontFamilyFont_android_* constants; slots 5 to 9 match attr
         * font, fontStyle, fontVariationSettings, fontWeight and ttcIndex.
         */
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968797, 2130968805, 2130968806, 2130968807, 2130969103};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        /**
         * Index constants here are not in declaration order: startColor is 0, while centerColor is
         * 7, so always use the named constant.
         */
        public static final int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = new int[]{16843173, 16844052};
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
    }
}
