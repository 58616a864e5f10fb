/*
 * A set of page types, each represented by a singleton nested subclass with a fixed integer code
 * from 1 to 8, read through getPageCode. The code is held in a final field set once at
 * construction. Subclasses reach the private constructor through the public two-argument one,
 * which passes the code on and ignores its marker argument. Each nested subclass passes null as
 * that marker.
 */
package com.caltavik.android.modules.content.detail.fragment.detail;

public abstract class ContentPageType {
    /**
     * Fixed at construction. The eight nested subclasses use the codes 1 through 8, each once.
     */
    private final int pageCode;

    private ContentPageType(int pageCode) {
        this.pageCode = pageCode;
    }

    public ContentPageType(int pageCode, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(pageCode);
    }

    public final int getPageCode() {
        return this.pageCode;
    }


    /**
     * Each nested class has a private constructor and a single INSTANCE, so there is exactly one
     * object per code. Comparing against INSTANCE with == is therefore as reliable as comparing
     * codes.
     */
    public static final class PageTypeOne extends ContentPageType {
        public static final PageTypeOne INSTANCE = new PageTypeOne();

        private PageTypeOne() {
            super(1, null);
        }
    }

    public static final class PageTypeTwo extends ContentPageType {
        public static final PageTypeTwo INSTANCE = new PageTypeTwo();

        private PageTypeTwo() {
            super(2, null);
        }
    }

    public static final class PageTypeThree extends ContentPageType {
        public static final PageTypeThree INSTANCE = new PageTypeThree();

        private PageTypeThree() {
            super(3, null);
        }
    }

    public static final class PageTypeFour extends ContentPageType {
        public static final PageTypeFour INSTANCE = new PageTypeFour();

        private PageTypeFour() {
            super(4, null);
        }
    }

    public static final class PageTypeFive extends ContentPageType {
        public static final PageTypeFive INSTANCE = new PageTypeFive();

        private PageTypeFive() {
            super(5, null);
        }
    }

    public static final class PageTypeSix extends ContentPageType {
        public static final PageTypeSix INSTANCE = new PageTypeSix();

        private PageTypeSix() {
            super(6, null);
        }
    }

    public static final class PageTypeSeven extends ContentPageType {
        public static final PageTypeSeven INSTANCE = new PageTypeSeven();

        private PageTypeSeven() {
            super(7, null);
        }
    }

    public static final class PageTypeEight extends ContentPageType {
        public static final PageTypeEight INSTANCE = new PageTypeEight();

        private PageTypeEight() {
            super(8, null);
        }
    }
}
