package androidx.coordinatorlayout;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int coordinatorLayoutStyle = 0x7f030136;
        public static int keylines = 0x7f03024d;
        public static int layout_anchor = 0x7f03025c;
        public static int layout_anchorGravity = 0x7f03025d;
        public static int layout_behavior = 0x7f03025e;
        public static int layout_dodgeInsetEdges = 0x7f03028b;
        public static int layout_insetEdge = 0x7f030294;
        public static int layout_keyline = 0x7f030295;
        public static int statusBarBackground = 0x7f0303df;

        private attr() {
        }
    }
    public static final class id {
        public static int bottom = 0x7f08006e;
        public static int end = 0x7f0800d5;
        public static int left = 0x7f08011e;
        public static int none = 0x7f080177;
        public static int right = 0x7f08019d;
        public static int start = 0x7f0801f3;
        public static int top = 0x7f080225;

        private id() {
        }
    }
    public static final class style {
        public static int Widget_Support_CoordinatorLayout = 0x7f110482;

        private style() {
        }
    }
    public static final class styleable {
        public static int CoordinatorLayout_keylines = 0;
        public static int CoordinatorLayout_statusBarBackground = 1;
        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int[] CoordinatorLayout = new int[] {
                0x7f03024d /* keylines */,
                0x7f0303df /* statusBarBackground */
        };
        public static int[] CoordinatorLayout_Layout = new int[] {
                16842931 /* android:layout_gravity */,
                0x7f03025c /* layout_anchor */,
                0x7f03025d /* layout_anchorGravity */,
                0x7f03025e /* layout_behavior */,
                0x7f03028b /* layout_dodgeInsetEdges */,
                0x7f030294 /* layout_insetEdge */,
                0x7f030295 /* layout_keyline */
        };

        private styleable() {
        }
    }
}
