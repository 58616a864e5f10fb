/*
 * Immutable per-page record of an id, a percent value and an int endOfContentChildIsPresent, with
 * value equality over all three.
 */
package app.pdf.view;

public final class PageView {
    /**
     * No getter exposes this value; it only affects equals, hashCode and toString.
     */
    private final int endOfContentChildIsPresent;
    private final int id;
    private final int percent;

    /**
     * Arguments arrive as id, percent, then the flag, which differs from the field declaration
     * order, so callers must follow this order.
     */
    public PageView(int id, int percent, int endOfContentChildIsPresent) {
        this.id = id;
        this.percent = percent;
        this.endOfContentChildIsPresent = endOfContentChildIsPresent;
    }

    public final int getId() {
        return this.id;
    }

    public final int getPercent() {
        return this.percent;
    }

    public boolean equals(Object otherValue) {
        if (this == otherValue) {
            return true;
        } else if (!(otherValue instanceof PageView)) {
            return false;
        } else {
            PageView pageView = (PageView) otherValue;
            if (this.id != pageView.id) {
                return false;
            } else if (this.percent != pageView.percent) {
                return false;
            } else if (this.endOfContentChildIsPresent != pageView.endOfContentChildIsPresent) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Example: id 3, percent 50 and flag 1 give ((3*31)+50)*31 + 1 = 143*31 + 1 = 4434.
        return (((this.id * 31) + this.percent) * 31) + this.endOfContentChildIsPresent;
    }

    public String toString() {
        String str = "PageView(id=" + this.id + ", percent=" + this.percent + ", endOfContentChildIsPresent=" + this.endOfContentChildIsPresent + ")";
        return str;
    }
}
