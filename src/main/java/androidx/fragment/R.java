package androidx.fragment;

public final class R {
    public static final class id {
        public static final int fragment_container_view_tag = 2131230892;
        public static final int special_effects_controller_view_tag = 2131231091;
        public static final int visible_removing_fragment_view_tag = 2131231191;

        /**
         * Private constructor, so this holder of constants is never instantiated.
         */
        private id() {}
    }
}
