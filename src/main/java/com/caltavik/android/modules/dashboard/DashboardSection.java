/*
 * Lists the dashboard sections, each tied to a fixed integer code, with a lookup that turns a code
 * back into a section. fromValue scans values() in declaration order and returns the first section
 * whose code matches. It falls back to UNKNOWN when none does.
 */
package com.caltavik.android.modules.dashboard;

public enum DashboardSection {
    DUE_OVERDUE(1012),
    RECENTLY_ASSIGNED(1013),
    RECENTLY_VIEWED(1014),
    FEATURED_CATEGORY(1015),
    UNKNOWN(2000);
    
    /**
     * The marker argument is ignored, so passing null just runs the private constructor.
     */
    public static final SectionLookup Companion = new SectionLookup(null);

    private final int value;

    public static final class SectionLookup {
        private SectionLookup() {
        }

        public SectionLookup(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Example: 1014 returns RECENTLY_VIEWED. 5 matches nothing and returns UNKNOWN, and so
         * does 2000, which is UNKNOWN's own code.
         */
        public final DashboardSection fromValue(int i2) {
            DashboardSection dashboardSection;
            DashboardSection[] dashboardSectionArrValues = DashboardSection.values();
            int length = dashboardSectionArrValues.length;
            int i3 = 0;
            while (true) {
                if (i3 >= length) {
                    dashboardSection = null;
                    break;
                }
                dashboardSection = dashboardSectionArrValues[i3];
                if (dashboardSection.getValue() == i2) {
                    break;
                }
                i3++;
            }
            return dashboardSection != null ? dashboardSection : DashboardSection.UNKNOWN;
        }
    }

    private DashboardSection(int i2) {
        this.value = i2;
    }

    public final int getValue() {
        return this.value;
    }
}
