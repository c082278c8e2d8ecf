package me.xdj.view;

public final class R {
    private R() {}

    public static final class attr {
        public static final int msv_contentView      = 0x7f0402a4;

        public static final int msv_emptyView        = 0x7f0402a5;

        public static final int msv_failView         = 0x7f0402a6;

        public static final int msv_loadingView      = 0x7f0402a7;

        public static final int msv_viewState        = 0x7f0402a8;

        private attr() {}
    }

    public static final class id {
        public static final int content = 0x7f0900fe;

        public static final int empty   = 0x7f090153;

        public static final int fail    = 0x7f0901a1;

        public static final int loading = 0x7f090328;

        private id() {}
    }

    public static final class string {
        public static final int app_name = 0x7f11002b;

        private string() {}
    }

    public static final class styleable {
        public static final int[] msv_SimpleMultiStateView       = { 0x7f0402a4,
            0x7f0402a5, 0x7f0402a6, 0x7f0402a7, 0x7f0402a8
        };

        public static final int   msv_SimpleMultiStateView_msv_contentView     = 0;

        public static final int   msv_SimpleMultiStateView_msv_emptyView       = 1;

        public static final int   msv_SimpleMultiStateView_msv_failView        = 2;

        public static final int   msv_SimpleMultiStateView_msv_loadingView     = 3;

        public static final int   msv_SimpleMultiStateView_msv_viewState       = 4;

        private styleable() {}
    }
}
