/*
 * Turns a learning object's type, optional subtype and optional content type into a small value
 * object carrying three int constants: a background color, a thumbnail and a name. The abstract
 * base keeps the three values behind final getters. Each nested final subclass supplies its own
 * default trio through a mask-driven constructor, and its no-argument constructor takes all three
 * defaults. Factory, usually reached through the shared FACTORY instance, switches on the type's
 * ordinal through a mapping table, switches again on the subtype for two of those cases, and
 * returns a new subclass instance on every call. The subclasses compare, hash and print by their
 * three values, so two separately built icons of the same subclass and values are equal.
 */
package com.caltavik.android.enummap;

import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.vos.content.ContentObject;
import com.splunk.android.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract base for every icon kind below. It stores only the three ints and exposes them through
 * final getters, so a subclass can change its defaults but not what the getters return. Equality,
 * hashing and printing live in the subclasses, not here.
 */
public abstract class LearningObjectIcon {

    /**
     * The one shared Factory, built through the marker constructor with null. Factory declares no
     * fields, so this single instance carries no state from one create call to the next.
     */
    public static final Factory FACTORY = new Factory(null);

    /**
     * Stores the values the getters return. Each subclass also keeps its own copies of the same
     * three arguments, and those copies are what equals, hashCode and toString read.
     */
    private LearningObjectIcon(int iconBackgroundColor, int thumb, int name) {
        this.iconBackgroundColor = iconBackgroundColor;
        this.thumb = thumb;
        this.name = name;
    }

    /**
     * Public entry to the private constructor. The marker argument is ignored; every subclass in
     * this class passes null for it.
     */
    public LearningObjectIcon(int iconBackgroundColor, int thumb, int name, DefaultConstructorMarker marker) {
        this(iconBackgroundColor, thumb, name);
    }

    /**
     * Returns the base copy set at construction. No shown code writes these base fields after the
     * constructor, so the value never changes for an instance.
     */
    public final int getIconBackgroundColor() {
        return iconBackgroundColor;
    }

    /**
     * Private and non-final, but written only by the constructor, so it holds the value the
     * instance was built with.
     */
    private int iconBackgroundColor;

    /**
     * Returns the thumbnail constant passed to, or defaulted by, the subclass constructor.
     */
    public final int getThumb() {
        return thumb;
    }

    /**
     * Set once in the constructor, alongside the subclass's own copy.
     */
    private int thumb;

    /**
     * Returns the name constant; for the no-argument constructors this is the subclass's R.string
     * default.
     */
    public final int getName() {
        return name;
    }

    /**
     * Set once in the constructor; the getters above are the only readers of these three base
     * fields.
     */
    private int name;

    // In the five-argument constructors below, each set bit of mask replaces the matching argument with its default resource.

    public static final class Image extends LearningObjectIcon {
        /**
         * Image's own copies of the three values. The inherited getters read the base fields while
         * equals, hashCode and toString read these, so both sets must keep being assigned from the
         * same arguments or the getters and equality would disagree.
         */
        private int iconBackgroundColor;
        private int thumb;
        private int name;

        /**
         * Takes the three ints as given, with no range check, so 0 or any other int is stored as
         * is. It hands them to the base with a null marker and then fills the subclass copies.
         */
        public Image(
        int iconBackgroundColor,

        int thumb,

        int name
        ) {
            super(iconBackgroundColor,thumb,name,null);
            this.iconBackgroundColor = iconBackgroundColor;
            this.thumb = thumb;
            this.name = name;
        }

        /**
         * Mask 7 is 1|2|4, so every bit is set and all three zero arguments are replaced by the
         * defaults. The factory builds each icon through this form.
         */
        public Image() {
            this(0,0,0,7,null);
        }

        /**
         * Bit 1 picks R.color.learning_object_image for the color, bit 2 picks
         * R.drawable.ic_learning_object_album for the thumbnail, bit 4 picks
         * R.string.learning_object_image for the name. With mask 5 (bits 1 and 4) the color and
         * name take defaults while the thumb argument is kept. Bits above 4 are not read, and the
         * marker is ignored.
         */
        public Image(int iconBackgroundColor, int thumb, int name, int mask, DefaultConstructorMarker marker)
        {
            this(((mask & 1) != 0) ? R.color.learning_object_image : iconBackgroundColor,((mask & 2) != 0) ? R.drawable.ic_learning_object_album : thumb,((mask & 4) != 0) ? R.string.learning_object_image : name);
        }



        @Override
        public boolean equals(Object other) {
            // Identity shortcut; skips the cast and field comparisons when an object is compared
            // with itself.
            if (this == other) return true;
            // Matches only the exact Image class, so an Album holding the very same three ints is
            // not equal to an Image. A null argument fails instanceof and yields false.
            if (!(other instanceof LearningObjectIcon.Image)) return false;
            LearningObjectIcon.Image that = (LearningObjectIcon.Image) other;
            // All three values must match; the order of the checks has no effect on the result.
            return (this.iconBackgroundColor == that.iconBackgroundColor) &&
                    (this.thumb == that.thumb) &&
                    (this.name == that.name);
        }

        @Override
        public int hashCode() {
            // Folds the three values as 961*color + 31*thumb + name with int wraparound. Example:
            // color 1, thumb 2, name 3 gives 0*31+1 = 1, then 1*31+2 = 33, then 33*31+3 = 1026.
            // Equal objects share all three ints, so they always get the same hash.
            int result = 0;
            result = 31 * result + this.iconBackgroundColor;
            result = 31 * result + this.thumb;
            result = 31 * result + this.name;
            return result;
        }

        @Override
        public String toString() {
            // Prints the label IMAGE followed by the three raw ints, not the names behind the
            // constants.
            return "IMAGE(" +
                    "iconBackgroundColor=" + this.iconBackgroundColor + ", " +
                    "thumb=" + this.thumb + ", " +
                    "name=" + this.name +
                    ")";
        }

    }

    /**
     * Same shape as Image. Its defaults are exactly Image's three constants, so an Album and an
     * Image built with no arguments hold identical values and differ only by class and printed
     * label. Inner case 2 of Factory.create builds it.
     */
    public static final class Album extends LearningObjectIcon {
        /**
         * Subclass copies read by equals, hashCode and toString; kept in step with the base fields
         * by the constructor below.
         */
        private int iconBackgroundColor;
        private int thumb;
        private int name;

        public Album(
        int iconBackgroundColor,

        int thumb,

        int name
        ) {
            // Passes the values up with a null marker before storing the local copies, since the
            // base constructor must run first.
            super(iconBackgroundColor,thumb,name,null);
            this.iconBackgroundColor = iconBackgroundColor;
            this.thumb = thumb;
            this.name = name;
        }

        /**
         * All three defaults apply because mask 7 sets bits 1, 2 and 4.
         */
        public Album() {
            this(0,0,0,7,null);
        }

        /**
         * The default constants here match Image's line for line; changing one of them makes the
         * two kinds distinguishable by value as well as by class.
         */
        public Album(int iconBackgroundColor, int thumb, int name, int mask, DefaultConstructorMarker marker)
        {
            this(((mask & 1) != 0) ? R.color.learning_object_image : iconBackgroundColor,((mask & 2) != 0) ? R.drawable.ic_learning_object_album : thumb,((mask & 4) != 0) ? R.string.learning_object_image : name);
        }



        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Only another Album can be equal, even when an Image holds the same ints.
            if (!(other instanceof LearningObjectIcon.Album)) return false;
            LearningObjectIcon.Album that = (LearningObjectIcon.Album) other;
            return (this.iconBackgroundColor == that.iconBackgroundColor) &&
                    (this.thumb == that.thumb) &&
                    (this.name == that.name);
        }

        @Override
        public int hashCode() {
            int result = 0;
            // Same 31-based fold as every subclass, so an Album and an Image with equal values
            // also hash alike; they stay apart in hashed collections only through equals.
            result = 31 * result + this.iconBackgroundColor;
            result = 31 * result + this.thumb;
            result = 31 * result + this.name;
            return result;
        }

        @Override
        public String toString() {
            // Label ALBUM lets log output tell it apart from an Image with the same numbers.
            return "ALBUM(" +
                    "iconBackgroundColor=" + this.iconBackgroundColor + ", " +
                    "thumb=" + this.thumb + ", " +
                    "name=" + this.name +
                    ")";
        }

    }

    /**
     * Icon kind for inner case 5 of Factory.create; its defaults come from the audio-named
     * constants.
     */
    public static final class Audio extends LearningObjectIcon {
        private int iconBackgroundColor;
        private int thumb;
        private int name;

        public Audio(
        int iconBackgroundColor,

        int thumb,

        int name
        ) {
            // Base first, then the local copies; the getters return the base copies.
            super(iconBackgroundColor,thumb,name,null);
            this.iconBackgroundColor = iconBackgroundColor;
            this.thumb = thumb;
            this.name = name;
        }

        public Audio() {
            // Mask 7 replaces every zero, so the result holds the three audio defaults.
            this(0,0,0,7,null);
        }

        public Audio(int iconBackgroundColor, int thumb, int name, int mask, DefaultConstructorMarker marker)
        {
            // Each mask bit selects one of the audio defaults independently; a clear bit keeps the
            // caller's argument, including 0.
            this(((mask & 1) != 0) ? R.color.learning_object_audio : iconBackgroundColor,((mask & 2) != 0) ? R.drawable.ic_learning_object_audio : thumb,((mask & 4) != 0) ? R.string.learning_object_audio : name);
        }



        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Requires an exact Audio; null or any other kind returns false.
            if (!(other instanceof LearningObjectIcon.Audio)) return false;
            LearningObjectIcon.Audio that = (LearningObjectIcon.Audio) other;
            return (this.iconBackgroundColor == that.iconBackgroundColor) &&
                    (this.thumb == that.thumb) &&
                    (this.name == that.name);
        }

        @Override
        public int hashCode() {
            int result = 0;
            // Color contributes with weight 961, thumb with 31 and name with 1, before int
            // overflow wraps.
            result = 31 * result + this.iconBackgroundColor;
            result = 31 * result + this.thumb;
            result = 31 * result + this.name;
            return result;
        }

        @Override
        public String toString() {
            // Printed with the label AUDIO.
            return "AUDIO(" +
                    "iconBackgroundColor=" + this.iconBackgroundColor + ", " +
                    "thumb=" + this.thumb + ", " +
                    "name=" + this.name +
                    ")";
        }

    }

    /**
     * Built for both inner cases 3 and 4 of Factory.create, so two different subtype ordinals give
     * equal Video icons.
     */
    public static final class Video extends LearningObjectIcon {
        private int iconBackgroundColor;
        private int thumb;
        private int name;

        public Video(
        int iconBackgroundColor,

        int thumb,

        int name
        ) {
            // No validation of the three ints; whatever the caller passes is stored twice, in the
            // base and here.
            super(iconBackgroundColor,thumb,name,null);
            this.iconBackgroundColor = iconBackgroundColor;
            this.thumb = thumb;
            this.name = name;
        }

        public Video() {
            // All-default form; the factory never passes its own values for Video.
            this(0,0,0,7,null);
        }

        public Video(int iconBackgroundColor, int thumb, int name, int mask, DefaultConstructorMarker marker)
        {
            // Defaults come from the video-named constants; mask bits 1, 2 and 4 pick color,
            // thumbnail and name respectively.
            this(((mask & 1) != 0) ? R.color.learning_object_video : iconBackgroundColor,((mask & 2) != 0) ? R.drawable.ic_learning_object_video : thumb,((mask & 4) != 0) ? R.string.learning_object_video : name);
        }



        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Only a Video matches; the check on the class comes before any field comparison, so
            // the cast cannot fail.
            if (!(other instanceof LearningObjectIcon.Video)) return false;
            LearningObjectIcon.Video that = (LearningObjectIcon.Video) other;
            return (this.iconBackgroundColor == that.iconBackgroundColor) &&
                    (this.thumb == that.thumb) &&
                    (this.name == that.name);
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + this.iconBackgroundColor;
            result = 31 * result + this.thumb;
            result = 31 * result + this.name;
            return result;
        }

        @Override
        public String toString() {
            // Label VIDEO, then the three ints in constructor order.
            return "VIDEO(" +
                    "iconBackgroundColor=" + this.iconBackgroundColor + ", " +
                    "thumb=" + this.thumb + ", " +
                    "name=" + this.name +
                    ")";
        }

    }

    /**
     * Built for inner cases 10 and 11 of Factory.create; both give the same doc defaults.
     */
    public static final class Doc extends LearningObjectIcon {
        private int iconBackgroundColor;
        private int thumb;
        private int name;

        public Doc(
        int iconBackgroundColor,

        int thumb,

        int name
        ) {
            // Stores the same three values in the base and in the local copies.
            super(iconBackgroundColor,thumb,name,null);
            this.iconBackgroundColor = iconBackgroundColor;
            this.thumb = thumb;
            this.name = name;
        }

        public Doc() {
            // Bits 1, 2 and 4 of mask 7 all set, so the doc defaults fill every slot.
            this(0,0,0,7,null);
        }

        public Doc(int iconBackgroundColor, int thumb, int name, int mask, DefaultConstructorMarker marker)
        {
            // Default constants are the doc-named ones; with mask 0 every argument is kept
            // unchanged.
            this(((mask & 1) != 0) ? R.color.learning_object_doc : iconBackgroundColor,((mask & 2) != 0) ? R.drawable.ic_learning_object_doc : thumb,((mask & 4) != 0) ? R.string.learning_object_doc : name);
        }



        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // A Doc is equal only to another Doc with all three values matching.
            if (!(other instanceof LearningObjectIcon.Doc)) return false;
            LearningObjectIcon.Doc that = (LearningObjectIcon.Doc) other;
            return (this.iconBackgroundColor == that.iconBackgroundColor) &&
                    (this.thumb == that.thumb) &&
                    (this.name == that.name);
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + this.iconBackgroundColor;
            result = 31 * result + this.thumb;
            result = 31 * result + this.name;
            return result;
        }

        @Override
        public String toString() {
            // Label DOC.
            return "DOC(" +
                    "iconBackgroundColor=" + this.iconBackgroundColor + ", " +
                    "thumb=" + this.thumb + ", " +
                    "name=" + this.name +
                    ")";
        }

    }

    /**
     * Built directly by outer case 6 of Factory.create, without looking at the subtype.
     */
    public static final class Poll extends LearningObjectIcon {
        private int iconBackgroundColor;
        private int thumb;
        private int name;

        public Poll(
        int iconBackgroundColor,

        int thumb,

        int name
        ) {
            // Arguments go to the base first; the copies below are then filled from the same
            // parameters.
            super(iconBackgroundColor,thumb,name,null);
            this.iconBackgroundColor = iconBackgroundColor;
            this.thumb = thumb;
            this.name = name;
        }

        public Poll() {
            // Uses the poll-named defaults for all three slots.
            this(0,0,0,7,null);
        }

        public Poll(int iconBackgroundColor, int thumb, int name, int mask, DefaultConstructorMarker marker)
        {
            // Each mask bit swaps one argument for its poll default; bits beyond 4 have no effect.
            this(((mask & 1) != 0) ? R.color.learning_object_poll : iconBackgroundColor,((mask & 2) != 0) ? R.drawable.ic_learning_object_poll : thumb,((mask & 4) != 0) ? R.string.learning_object_poll : name);
        }



        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Class check first, so comparing a Poll with a Quiz2 of equal values yields false.
            if (!(other instanceof LearningObjectIcon.Poll)) return false;
            LearningObjectIcon.Poll that = (LearningObjectIcon.Poll) other;
            return (this.iconBackgroundColor == that.iconBackgroundColor) &&
                    (this.thumb == that.thumb) &&
                    (this.name == that.name);
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + this.iconBackgroundColor;
            result = 31 * result + this.thumb;
            result = 31 * result + this.name;
            return result;
        }

        @Override
        public String toString() {
            // Label POLL.
            return "POLL(" +
                    "iconBackgroundColor=" + this.iconBackgroundColor + ", " +
                    "thumb=" + this.thumb + ", " +
                    "name=" + this.name +
                    ")";
        }

    }

    /**
     * Built for inner case 7 of Factory.create. Its default name constant is also the default name
     * of EmailTaskPendingAttachment and Unknown.
     */
    public static final class Pdf extends LearningObjectIcon {
        private int iconBackgroundColor;
        private int thumb;
        private int name;

        public Pdf(
        int iconBackgroundColor,

        int thumb,

        int name
        ) {
            // The base and local copies receive the same values, keeping getters and equality in
            // agreement.
            super(iconBackgroundColor,thumb,name,null);
            this.iconBackgroundColor = iconBackgroundColor;
            this.thumb = thumb;
            this.name = name;
        }

        public Pdf() {
            // Mask 7 applies all three pdf defaults.
            this(0,0,0,7,null);
        }

        public Pdf(int iconBackgroundColor, int thumb, int name, int mask, DefaultConstructorMarker marker)
        {
            // Bit 1 color, bit 2 thumbnail, bit 4 name, each from the pdf-named constants.
            this(((mask & 1) != 0) ? R.color.learning_object_pdf : iconBackgroundColor,((mask & 2) != 0) ? R.drawable.ic_learning_object_pdf : thumb,((mask & 4) != 0) ? R.string.learning_object_pdf : name);
        }



        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Only a Pdf can match; sharing the name constant with other kinds does not make them
            // equal.
            if (!(other instanceof LearningObjectIcon.Pdf)) return false;
            LearningObjectIcon.Pdf that = (LearningObjectIcon.Pdf) other;
            return (this.iconBackgroundColor == that.iconBackgroundColor) &&
                    (this.thumb == that.thumb) &&
                    (this.name == that.name);
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + this.iconBackgroundColor;
            result = 31 * result + this.thumb;
            result = 31 * result + this.name;
            return result;
        }

        @Override
        public String toString() {
            // Label PDF.
            return "PDF(" +
                    "iconBackgroundColor=" + this.iconBackgroundColor + ", " +
                    "thumb=" + this.thumb + ", " +
                    "name=" + this.name +
                    ")";
        }

    }

    /**
     * Built by outer case 5 of Factory.create. Its printed label is LO_MCQTEXTPOLL rather than a
     * form of the class name, which matters when searching log output for it.
     */
    public static final class TextFeedback extends LearningObjectIcon {
        private int iconBackgroundColor;
        private int thumb;
        private int name;

        public TextFeedback(
        int iconBackgroundColor,

        int thumb,

        int name
        ) {
            // Same two-step storage as the other kinds.
            super(iconBackgroundColor,thumb,name,null);
            this.iconBackgroundColor = iconBackgroundColor;
            this.thumb = thumb;
            this.name = name;
        }

        public TextFeedback() {
            // Mask 7 takes the text-feedback color and name defaults and the feedback-named
            // drawable.
            this(0,0,0,7,null);
        }

        public TextFeedback(int iconBackgroundColor, int thumb, int name, int mask, DefaultConstructorMarker marker)
        {
            // The thumbnail default is R.drawable.ic_learning_object_feedback, while color and
            // name use the text-feedback constants.
            this(((mask & 1) != 0) ? R.color.learning_object_text_feedback : iconBackgroundColor,((mask & 2) != 0) ? R.drawable.ic_learning_object_feedback : thumb,((mask & 4) != 0) ? R.string.learning_object_text_feedback : name);
        }



        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Exact-class check; a TextFeedback equals only another TextFeedback.
            if (!(other instanceof LearningObjectIcon.TextFeedback)) return false;
            LearningObjectIcon.TextFeedback that = (LearningObjectIcon.TextFeedback) other;
            return (this.iconBackgroundColor == that.iconBackgroundColor) &&
                    (this.thumb == that.thumb) &&
                    (this.name == that.name);
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + this.iconBackgroundColor;
            result = 31 * result + this.thumb;
            result = 31 * result + this.name;
            return result;
        }

        @Override
        public String toString() {
            // Prints LO_MCQTEXTPOLL followed by the three ints.
            return "LO_MCQTEXTPOLL(" +
                    "iconBackgroundColor=" + this.iconBackgroundColor + ", " +
                    "thumb=" + this.thumb + ", " +
                    "name=" + this.name +
                    ")";
        }

    }

    /**
     * Built for inner case 8 of Factory.create.
     */
    public static final class Handout extends LearningObjectIcon {
        private int iconBackgroundColor;
        private int thumb;
        private int name;

        public Handout(
        int iconBackgroundColor,

        int thumb,

        int name
        ) {
            // Stores the values in the base for the getters and locally for equality and printing.
            super(iconBackgroundColor,thumb,name,null);
            this.iconBackgroundColor = iconBackgroundColor;
            this.thumb = thumb;
            this.name = name;
        }

        public Handout() {
            // All handout defaults, since mask 7 sets every bit.
            this(0,0,0,7,null);
        }

        public Handout(int iconBackgroundColor, int thumb, int name, int mask, DefaultConstructorMarker marker)
        {
            // Each default constant is handout-named; a clear bit leaves that argument in place.
            this(((mask & 1) != 0) ? R.color.learning_object_handout : iconBackgroundColor,((mask & 2) != 0) ? R.drawable.ic_learning_object_handout : thumb,((mask & 4) != 0) ? R.string.learning_object_handout : name);
        }



        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Only another Handout with the same three values is equal.
            if (!(other instanceof LearningObjectIcon.Handout)) return false;
            LearningObjectIcon.Handout that = (LearningObjectIcon.Handout) other;
            return (this.iconBackgroundColor == that.iconBackgroundColor) &&
                    (this.thumb == that.thumb) &&
                    (this.name == that.name);
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + this.iconBackgroundColor;
            result = 31 * result + this.thumb;
            result = 31 * result + this.name;
            return result;
        }

        @Override
        public String toString() {
            // Label HANDOUT.
            return "HANDOUT(" +
                    "iconBackgroundColor=" + this.iconBackgroundColor + ", " +
                    "thumb=" + this.thumb + ", " +
                    "name=" + this.name +
                    ")";
        }

    }

    /**
     * Built for inner case 9 of Factory.create.
     */
    public static final class Ppt extends LearningObjectIcon {
        private int iconBackgroundColor;
        private int thumb;
        private int name;

        public Ppt(
        int iconBackgroundColor,

        int thumb,

        int name
        ) {
            // Base receives the values with a null marker; then the local copies are set.
            super(iconBackgroundColor,thumb,name,null);
            this.iconBackgroundColor = iconBackgroundColor;
            this.thumb = thumb;
            this.name = name;
        }

        public Ppt() {
            // Mask 7 fills every slot with the ppt defaults.
            this(0,0,0,7,null);
        }

        public Ppt(int iconBackgroundColor, int thumb, int name, int mask, DefaultConstructorMarker marker)
        {
            // Bits 1, 2 and 4 choose the ppt-named color, drawable and string respectively.
            this(((mask & 1) != 0) ? R.color.learning_object_ppt : iconBackgroundColor,((mask & 2) != 0) ? R.drawable.ic_learning_object_ppt : thumb,((mask & 4) != 0) ? R.string.learning_object_ppt : name);
        }



        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Exact class match required before the values are compared.
            if (!(other instanceof LearningObjectIcon.Ppt)) return false;
            LearningObjectIcon.Ppt that = (LearningObjectIcon.Ppt) other;
            return (this.iconBackgroundColor == that.iconBackgroundColor) &&
                    (this.thumb == that.thumb) &&
                    (this.name == that.name);
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + this.iconBackgroundColor;
            result = 31 * result + this.thumb;
            result = 31 * result + this.name;
            return result;
        }

        @Override
        public String toString() {
            // Label PPT.
            return "PPT(" +
                    "iconBackgroundColor=" + this.iconBackgroundColor + ", " +
                    "thumb=" + this.thumb + ", " +
                    "name=" + this.name +
                    ")";
        }

    }

    /**
     * Built for seven inner cases, 13 through 19, of Factory.create. SyndicateLo reuses its
     * thumbnail and name defaults.
     */
    public static final class Link extends LearningObjectIcon {
        private int iconBackgroundColor;
        private int thumb;
        private int name;

        public Link(
        int iconBackgroundColor,

        int thumb,

        int name
        ) {
            // Same storage order as the other kinds: base first, then local copies.
            super(iconBackgroundColor,thumb,name,null);
            this.iconBackgroundColor = iconBackgroundColor;
            this.thumb = thumb;
            this.name = name;
        }

        public Link() {
            // All three link defaults through mask 7.
            this(0,0,0,7,null);
        }

        public Link(int iconBackgroundColor, int thumb, int name, int mask, DefaultConstructorMarker marker)
        {
            // Link-named defaults for color, drawable and string; SyndicateLo differs from this
            // trio only in the color.
            this(((mask & 1) != 0) ? R.color.learning_object_link : iconBackgroundColor,((mask & 2) != 0) ? R.drawable.ic_learning_object_link : thumb,((mask & 4) != 0) ? R.string.learning_object_link : name);
        }



        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // A SyndicateLo with Link's values still fails this check because of its class.
            if (!(other instanceof LearningObjectIcon.Link)) return false;
            LearningObjectIcon.Link that = (LearningObjectIcon.Link) other;
            return (this.iconBackgroundColor == that.iconBackgroundColor) &&
                    (this.thumb == that.thumb) &&
                    (this.name == that.name);
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + this.iconBackgroundColor;
            result = 31 * result + this.thumb;
            result = 31 * result + this.name;
            return result;
        }

        @Override
        public String toString() {
            // Label LINK.
            return "LINK(" +
                    "iconBackgroundColor=" + this.iconBackgroundColor + ", " +
                    "thumb=" + this.thumb + ", " +
                    "name=" + this.name +
                    ")";
        }

    }

    /**
     * Built for inner case 6 of Factory.create.
     */
    public static final class Xls extends LearningObjectIcon {
        private int iconBackgroundColor;
        private int thumb;
        private int name;

        public Xls(
        int iconBackgroundColor,

        int thumb,

        int name
        ) {
            // Stores the three values in both places.
            super(iconBackgroundColor,thumb,name,null);
            this.iconBackgroundColor = iconBackgroundColor;
            this.thumb = thumb;
            this.name = name;
        }

        public Xls() {
            // Mask 7 applies all xls defaults.
            this(0,0,0,7,null);
        }

        public Xls(int iconBackgroundColor, int thumb, int name, int mask, DefaultConstructorMarker marker)
        {
            // Xls-named constants back each of the three mask bits.
            this(((mask & 1) != 0) ? R.color.learning_object_xls : iconBackgroundColor,((mask & 2) != 0) ? R.drawable.ic_learning_object_xls : thumb,((mask & 4) != 0) ? R.string.learning_object_xls : name);
        }



        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Only an Xls can be equal.
            if (!(other instanceof LearningObjectIcon.Xls)) return false;
            LearningObjectIcon.Xls that = (LearningObjectIcon.Xls) other;
            return (this.iconBackgroundColor == that.iconBackgroundColor) &&
                    (this.thumb == that.thumb) &&
                    (this.name == that.name);
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + this.iconBackgroundColor;
            result = 31 * result + this.thumb;
            result = 31 * result + this.name;
            return result;
        }

        @Override
        public String toString() {
            // Label XLS.
            return "XLS(" +
                    "iconBackgroundColor=" + this.iconBackgroundColor + ", " +
                    "thumb=" + this.thumb + ", " +
                    "name=" + this.name +
                    ")";
        }

    }

    /**
     * Built for inner case 12 of Factory.create.
     */
    public static final class Text extends LearningObjectIcon {
        private int iconBackgroundColor;
        private int thumb;
        private int name;

        public Text(
        int iconBackgroundColor,

        int thumb,

        int name
        ) {
            // Base and local copies get the same arguments.
            super(iconBackgroundColor,thumb,name,null);
            this.iconBackgroundColor = iconBackgroundColor;
            this.thumb = thumb;
            this.name = name;
        }

        public Text() {
            // Full text defaults, since mask 7 sets bits 1, 2 and 4.
            this(0,0,0,7,null);
        }

        public Text(int iconBackgroundColor, int thumb, int name, int mask, DefaultConstructorMarker marker)
        {
            // Text-named constants for color, drawable and string.
            this(((mask & 1) != 0) ? R.color.learning_object_text : iconBackgroundColor,((mask & 2) != 0) ? R.drawable.ic_learning_object_text : thumb,((mask & 4) != 0) ? R.string.learning_object_text : name);
        }



        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Exact-class match for Text.
            if (!(other instanceof LearningObjectIcon.Text)) return false;
            LearningObjectIcon.Text that = (LearningObjectIcon.Text) other;
            return (this.iconBackgroundColor == that.iconBackgroundColor) &&
                    (this.thumb == that.thumb) &&
                    (this.name == that.name);
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + this.iconBackgroundColor;
            result = 31 * result + this.thumb;
            result = 31 * result + this.name;
            return result;
        }

        @Override
        public String toString() {
            // Label TEXT.
            return "TEXT(" +
                    "iconBackgroundColor=" + this.iconBackgroundColor + ", " +
                    "thumb=" + this.thumb + ", " +
                    "name=" + this.name +
                    ")";
        }

    }

    /**
     * Built for inner case 21 of Factory.create. Its defaults mix constants from other areas: a
     * voice-over ppt draft color, an attachment drawable, and the same name string as Pdf.
     */
    public static final class EmailTaskPendingAttachment extends LearningObjectIcon {
        private int iconBackgroundColor;
        private int thumb;
        private int name;

        public EmailTaskPendingAttachment(
        int iconBackgroundColor,

        int thumb,

        int name
        ) {
            // Stores the values twice like every other kind.
            super(iconBackgroundColor,thumb,name,null);
            this.iconBackgroundColor = iconBackgroundColor;
            this.thumb = thumb;
            this.name = name;
        }

        public EmailTaskPendingAttachment() {
            // Mask 7 applies the mixed defaults described above.
            this(0,0,0,7,null);
        }

        public EmailTaskPendingAttachment(int iconBackgroundColor, int thumb, int name, int mask, DefaultConstructorMarker marker)
        {
            // Bit 1 gives R.color.voice_over_ppt_draft, bit 2 R.drawable.ic_attachment, bit 4
            // R.string.learning_object_pdf; the name therefore matches a Pdf icon's name.
            this(((mask & 1) != 0) ? R.color.voice_over_ppt_draft : iconBackgroundColor,((mask & 2) != 0) ? R.drawable.ic_attachment : thumb,((mask & 4) != 0) ? R.string.learning_object_pdf : name);
        }



        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Sharing Pdf's name constant does not make the two equal; the class must match.
            if (!(other instanceof LearningObjectIcon.EmailTaskPendingAttachment)) return false;
            LearningObjectIcon.EmailTaskPendingAttachment that = (LearningObjectIcon.EmailTaskPendingAttachment) other;
            return (this.iconBackgroundColor == that.iconBackgroundColor) &&
                    (this.thumb == that.thumb) &&
                    (this.name == that.name);
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + this.iconBackgroundColor;
            result = 31 * result + this.thumb;
            result = 31 * result + this.name;
            return result;
        }

        @Override
        public String toString() {
            // Label EMAIL_TASK_PENDING_ATTACHMENT.
            return "EMAIL_TASK_PENDING_ATTACHMENT(" +
                    "iconBackgroundColor=" + this.iconBackgroundColor + ", " +
                    "thumb=" + this.thumb + ", " +
                    "name=" + this.name +
                    ")";
        }

    }

    /**
     * Built directly by outer case 3 of Factory.create; the subtype is not consulted.
     */
    public static final class Embedd extends LearningObjectIcon {
        private int iconBackgroundColor;
        private int thumb;
        private int name;

        public Embedd(
        int iconBackgroundColor,

        int thumb,

        int name
        ) {
            // Same base-then-local storage.
            super(iconBackgroundColor,thumb,name,null);
            this.iconBackgroundColor = iconBackgroundColor;
            this.thumb = thumb;
            this.name = name;
        }

        public Embedd() {
            // All three embedd defaults through mask 7.
            this(0,0,0,7,null);
        }

        public Embedd(int iconBackgroundColor, int thumb, int name, int mask, DefaultConstructorMarker marker)
        {
            // Color and name come from the lo_embedd-named constants, the thumbnail from the
            // embedd-named drawable.
            this(((mask & 1) != 0) ? R.color.learning_object_lo_embedd : iconBackgroundColor,((mask & 2) != 0) ? R.drawable.ic_learning_object_embedd : thumb,((mask & 4) != 0) ? R.string.learning_object_lo_embedd : name);
        }



        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Only another Embedd matches.
            if (!(other instanceof LearningObjectIcon.Embedd)) return false;
            LearningObjectIcon.Embedd that = (LearningObjectIcon.Embedd) other;
            return (this.iconBackgroundColor == that.iconBackgroundColor) &&
                    (this.thumb == that.thumb) &&
                    (this.name == that.name);
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + this.iconBackgroundColor;
            result = 31 * result + this.thumb;
            result = 31 * result + this.name;
            return result;
        }

        @Override
        public String toString() {
            // Printed with the label LO_EMBEDD, not EMBEDD.
            return "LO_EMBEDD(" +
                    "iconBackgroundColor=" + this.iconBackgroundColor + ", " +
                    "thumb=" + this.thumb + ", " +
                    "name=" + this.name +
                    ")";
        }

    }

    /**
     * Built by eight outer cases, 7 through 14, of Factory.create, so several types share one quiz
     * icon. Its printed label is QUIZ.
     */
    public static final class Quiz2 extends LearningObjectIcon {
        private int iconBackgroundColor;
        private int thumb;
        private int name;

        public Quiz2(
        int iconBackgroundColor,

        int thumb,

        int name
        ) {
            // Stores the values in the base and here.
            super(iconBackgroundColor,thumb,name,null);
            this.iconBackgroundColor = iconBackgroundColor;
            this.thumb = thumb;
            this.name = name;
        }

        public Quiz2() {
            // Mask 7 gives the quiz defaults for all three slots.
            this(0,0,0,7,null);
        }

        public Quiz2(int iconBackgroundColor, int thumb, int name, int mask, DefaultConstructorMarker marker)
        {
            // Quiz-named constants back each mask bit.
            this(((mask & 1) != 0) ? R.color.learning_object_quiz : iconBackgroundColor,((mask & 2) != 0) ? R.drawable.ic_learning_object_quiz : thumb,((mask & 4) != 0) ? R.string.learning_object_quiz : name);
        }



        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Exact-class check against Quiz2.
            if (!(other instanceof LearningObjectIcon.Quiz2)) return false;
            LearningObjectIcon.Quiz2 that = (LearningObjectIcon.Quiz2) other;
            return (this.iconBackgroundColor == that.iconBackgroundColor) &&
                    (this.thumb == that.thumb) &&
                    (this.name == that.name);
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + this.iconBackgroundColor;
            result = 31 * result + this.thumb;
            result = 31 * result + this.name;
            return result;
        }

        @Override
        public String toString() {
            // Label QUIZ, without the digit in the class name.
            return "QUIZ(" +
                    "iconBackgroundColor=" + this.iconBackgroundColor + ", " +
                    "thumb=" + this.thumb + ", " +
                    "name=" + this.name +
                    ")";
        }

    }

    /**
     * Built for inner case 20 of Factory.create whenever the content type is neither OTHER nor
     * EXTERNAL_FILE, which includes a null content type. Zip reuses its color and thumbnail.
     */
    public static final class Scorm extends LearningObjectIcon {
        private int iconBackgroundColor;
        private int thumb;
        private int name;

        public Scorm(
        int iconBackgroundColor,

        int thumb,

        int name
        ) {
            // Base-then-local storage as in the other kinds.
            super(iconBackgroundColor,thumb,name,null);
            this.iconBackgroundColor = iconBackgroundColor;
            this.thumb = thumb;
            this.name = name;
        }

        public Scorm() {
            // All scorm defaults through mask 7.
            this(0,0,0,7,null);
        }

        public Scorm(int iconBackgroundColor, int thumb, int name, int mask, DefaultConstructorMarker marker)
        {
            // Scorm-named constants; Zip and Unknown also draw on the scorm drawable.
            this(((mask & 1) != 0) ? R.color.learning_object_scorm : iconBackgroundColor,((mask & 2) != 0) ? R.drawable.ic_learning_object_scorm : thumb,((mask & 4) != 0) ? R.string.learning_object_scorm : name);
        }



        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // A Zip with the same color and thumb still differs by class and name.
            if (!(other instanceof LearningObjectIcon.Scorm)) return false;
            LearningObjectIcon.Scorm that = (LearningObjectIcon.Scorm) other;
            return (this.iconBackgroundColor == that.iconBackgroundColor) &&
                    (this.thumb == that.thumb) &&
                    (this.name == that.name);
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + this.iconBackgroundColor;
            result = 31 * result + this.thumb;
            result = 31 * result + this.name;
            return result;
        }

        @Override
        public String toString() {
            // Label SCORM.
            return "SCORM(" +
                    "iconBackgroundColor=" + this.iconBackgroundColor + ", " +
                    "thumb=" + this.thumb + ", " +
                    "name=" + this.name +
                    ")";
        }

    }

    /**
     * Built directly by outer case 4 of Factory.create. Its thumbnail and name defaults are
     * Link's; only the color is its own.
     */
    public static final class SyndicateLo extends LearningObjectIcon {
        private int iconBackgroundColor;
        private int thumb;
        private int name;

        public SyndicateLo(
        int iconBackgroundColor,

        int thumb,

        int name
        ) {
            // Stores the three values in both places.
            super(iconBackgroundColor,thumb,name,null);
            this.iconBackgroundColor = iconBackgroundColor;
            this.thumb = thumb;
            this.name = name;
        }

        public SyndicateLo() {
            // Mask 7 applies the syndicate color with the link drawable and link name.
            this(0,0,0,7,null);
        }

        public SyndicateLo(int iconBackgroundColor, int thumb, int name, int mask, DefaultConstructorMarker marker)
        {
            // Bit 1 uses R.color.learning_object_syndicate_lo; bits 2 and 4 reuse
            // R.drawable.ic_learning_object_link and R.string.learning_object_link.
            this(((mask & 1) != 0) ? R.color.learning_object_syndicate_lo : iconBackgroundColor,((mask & 2) != 0) ? R.drawable.ic_learning_object_link : thumb,((mask & 4) != 0) ? R.string.learning_object_link : name);
        }



        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Only another SyndicateLo matches, even against a Link with overlapping values.
            if (!(other instanceof LearningObjectIcon.SyndicateLo)) return false;
            LearningObjectIcon.SyndicateLo that = (LearningObjectIcon.SyndicateLo) other;
            return (this.iconBackgroundColor == that.iconBackgroundColor) &&
                    (this.thumb == that.thumb) &&
                    (this.name == that.name);
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + this.iconBackgroundColor;
            result = 31 * result + this.thumb;
            result = 31 * result + this.name;
            return result;
        }

        @Override
        public String toString() {
            // Label SYNDICATE_LO.
            return "SYNDICATE_LO(" +
                    "iconBackgroundColor=" + this.iconBackgroundColor + ", " +
                    "thumb=" + this.thumb + ", " +
                    "name=" + this.name +
                    ")";
        }

    }

    /**
     * Fallback kind. Factory.create returns it for a null subType in outer cases 1 and 2, for any
     * inner subtype ordinal not listed, for outer cases 16 to 30, and for any unlisted outer
     * ordinal.
     */
    public static final class Unknown extends LearningObjectIcon {
        private int iconBackgroundColor;
        private int thumb;
        private int name;

        public Unknown(
        int iconBackgroundColor,

        int thumb,

        int name
        ) {
            // Same storage order as the other kinds.
            super(iconBackgroundColor,thumb,name,null);
            this.iconBackgroundColor = iconBackgroundColor;
            this.thumb = thumb;
            this.name = name;
        }

        public Unknown() {
            // Mask 7 gives the unknown color with borrowed thumbnail and name defaults.
            this(0,0,0,7,null);
        }

        public Unknown(int iconBackgroundColor, int thumb, int name, int mask, DefaultConstructorMarker marker)
        {
            // Bit 1 uses R.color.learning_object_unknown, bit 2 the scorm drawable, bit 4 the pdf
            // name string, so only the color is specific to this kind.
            this(((mask & 1) != 0) ? R.color.learning_object_unknown : iconBackgroundColor,((mask & 2) != 0) ? R.drawable.ic_learning_object_scorm : thumb,((mask & 4) != 0) ? R.string.learning_object_pdf : name);
        }



        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Exact-class check; two Unknown results from different fallback paths are equal
            // because all use the no-argument constructor.
            if (!(other instanceof LearningObjectIcon.Unknown)) return false;
            LearningObjectIcon.Unknown that = (LearningObjectIcon.Unknown) other;
            return (this.iconBackgroundColor == that.iconBackgroundColor) &&
                    (this.thumb == that.thumb) &&
                    (this.name == that.name);
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + this.iconBackgroundColor;
            result = 31 * result + this.thumb;
            result = 31 * result + this.name;
            return result;
        }

        @Override
        public String toString() {
            // Label UNKNOWN.
            return "UNKNOWN(" +
                    "iconBackgroundColor=" + this.iconBackgroundColor + ", " +
                    "thumb=" + this.thumb + ", " +
                    "name=" + this.name +
                    ")";
        }

    }

    /**
     * Built for inner case 20 of Factory.create when the content type is OTHER or EXTERNAL_FILE.
     */
    public static final class Zip extends LearningObjectIcon {
        private int iconBackgroundColor;
        private int thumb;
        private int name;

        public Zip(
        int iconBackgroundColor,

        int thumb,

        int name
        ) {
            // Stores the values in the base and locally.
            super(iconBackgroundColor,thumb,name,null);
            this.iconBackgroundColor = iconBackgroundColor;
            this.thumb = thumb;
            this.name = name;
        }

        public Zip() {
            // All zip defaults through mask 7.
            this(0,0,0,7,null);
        }

        public Zip(int iconBackgroundColor, int thumb, int name, int mask, DefaultConstructorMarker marker)
        {
            // Color and thumbnail reuse the scorm constants; only the name,
            // R.string.learning_object_zip, sets a default Zip apart from a default Scorm by
            // value.
            this(((mask & 1) != 0) ? R.color.learning_object_scorm : iconBackgroundColor,((mask & 2) != 0) ? R.drawable.ic_learning_object_scorm : thumb,((mask & 4) != 0) ? R.string.learning_object_zip : name);
        }



        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Exact-class check against Zip.
            if (!(other instanceof LearningObjectIcon.Zip)) return false;
            LearningObjectIcon.Zip that = (LearningObjectIcon.Zip) other;
            return (this.iconBackgroundColor == that.iconBackgroundColor) &&
                    (this.thumb == that.thumb) &&
                    (this.name == that.name);
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + this.iconBackgroundColor;
            result = 31 * result + this.thumb;
            result = 31 * result + this.name;
            return result;
        }

        @Override
        public String toString() {
            // Label ZIP.
            return "ZIP(" +
                    "iconBackgroundColor=" + this.iconBackgroundColor + ", " +
                    "thumb=" + this.thumb + ", " +
                    "name=" + this.name +
                    ")";
        }

    }

    /**
     * Built directly by outer case 15 of Factory.create.
     */
    public static final class Randomize extends LearningObjectIcon {
        private int iconBackgroundColor;
        private int thumb;
        private int name;

        public Randomize(
        int iconBackgroundColor,

        int thumb,

        int name
        ) {
            // Base first, then the local copies.
            super(iconBackgroundColor,thumb,name,null);
            this.iconBackgroundColor = iconBackgroundColor;
            this.thumb = thumb;
            this.name = name;
        }

        public Randomize() {
            // Mask 7 gives all three randomize defaults.
            this(0,0,0,7,null);
        }

        public Randomize(int iconBackgroundColor, int thumb, int name, int mask, DefaultConstructorMarker marker)
        {
            // Bit 1 uses the locked-state icon color, bit 2 the randomize drawable, and bit 4 the
            // R.string.empty constant.
            this(((mask & 1) != 0) ? R.color.learning_object_locked_state_icon_color : iconBackgroundColor,((mask & 2) != 0) ? R.drawable.ic_learning_object_randomize : thumb,((mask & 4) != 0) ? R.string.empty : name);
        }



        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Only another Randomize matches.
            if (!(other instanceof LearningObjectIcon.Randomize)) return false;
            LearningObjectIcon.Randomize that = (LearningObjectIcon.Randomize) other;
            return (this.iconBackgroundColor == that.iconBackgroundColor) &&
                    (this.thumb == that.thumb) &&
                    (this.name == that.name);
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + this.iconBackgroundColor;
            result = 31 * result + this.thumb;
            result = 31 * result + this.name;
            return result;
        }

        @Override
        public String toString() {
            // Label RANDOMIZE.
            return "RANDOMIZE(" +
                    "iconBackgroundColor=" + this.iconBackgroundColor + ", " +
                    "thumb=" + this.thumb + ", " +
                    "name=" + this.name +
                    ")";
        }

    }

    /**
     * Maps types to icon instances. It declares no fields, so every result depends only on the
     * arguments of the call.
     */
    public static final class Factory {
        /**
         * Private so outside code reaches it only through the marker constructor, as FACTORY does.
         */
        private Factory () {

        }

        /**
         * The marker is ignored; this only forwards to the private constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Static helper taking the factory explicitly. Only bit 4 of i is read: when set, the
         * content type is dropped to null before delegating. Example: i = 4 with contentType OTHER
         * reaches inner case 20 with null and yields Scorm instead of Zip. obj is not read. A null
         * factory throws NullPointerException at the call.
         */
        public static LearningObjectIcon createDefault(Factory factory, LearningObjectType type, LearningObjectType subType, ContentObject.ContentType contentType, int i, Object obj) {

            // Bit 4 marks the content type as left out; other bits of i do not change the result.
            if ((i & 4) != 0) {
                contentType = null;
            }

            // Delegates to the three-argument create, so the same null rule for type applies here.
            return factory.create(type, subType, contentType);
        }

        /**
         * create without a content type, for Kotlin callers that leave it out.
         */
        public final LearningObjectIcon create(LearningObjectType type, LearningObjectType subType) {
            // Passing null means a subtype hitting inner case 20 gives Scorm, never Zip.
            return create(type, subType, null);
        }

        public final LearningObjectIcon create(LearningObjectType type, LearningObjectType subType, ContentObject.ContentType contentType) {
            // type must be non-null; the check throws before type.ordinal() is reached. subType
            // and contentType may be null.
            Intrinsics.checkNotNullParameter(type, "type");
            // Set on every path that breaks out of the outer switch; the paths that return early
            // skip it.
            LearningObjectIcon learningObjectIcon;
            // The outer and inner switches read separate ordinal mappings.
            switch (LearningObjectTypeMapping.$SwitchMap$com$caltavik$android$database$enums$LearningObjectType$[type.ordinal()]) {
                // Outer cases 1 and 2 share one path that depends on the subtype.
                case 1:
                case 2:
                    // Needed because subType.ordinal() below would throw on null; a missing
                    // subtype yields the fallback icon instead.
                    if (subType == null)
                        return new LearningObjectIcon.Unknown();
                    // Indexed by the subtype's ordinal through a mapping array distinct from the
                    // outer one; the two arrays are not interchangeable.
                    switch (LearningObjectTypeMapping.$SwitchMap$com$caltavik$android$database$enums$LearningObjectType[subType.ordinal()]) {
                        case 1:
                            learningObjectIcon = new LearningObjectIcon.Image();
                            break;
                        case 2:
                            learningObjectIcon = new LearningObjectIcon.Album();
                            break;
                        // Two subtype cases share the Video icon.
                        case 3:
                        case 4:
                            learningObjectIcon = new LearningObjectIcon.Video();
                            break;
                        case 5:
                            learningObjectIcon = new LearningObjectIcon.Audio();
                            break;
                        case 6:
                            learningObjectIcon = new LearningObjectIcon.Xls();
                            break;
                        case 7:
                            learningObjectIcon = new LearningObjectIcon.Pdf();
                            break;
                        case 8:
                            learningObjectIcon = new LearningObjectIcon.Handout();
                            break;
                        case 9:
                            learningObjectIcon = new LearningObjectIcon.Ppt();
                            break;
                        // Both cases produce equal Doc instances.
                        case 10:
                        case 11:
                            learningObjectIcon = new LearningObjectIcon.Doc();
                            break;
                        case 12:
                            learningObjectIcon = new LearningObjectIcon.Text();
                            break;
                        // Seven subtype cases collapse to Link.
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                            learningObjectIcon = new LearningObjectIcon.Link();
                            break;
                        // Reference comparison on enum constants; a null contentType matches
                        // neither, so it yields Scorm. Example: EXTERNAL_FILE gives Zip, any other
                        // value gives Scorm.
                        case 20:
                            learningObjectIcon = contentType == ContentObject.ContentType.OTHER || contentType == ContentObject.ContentType.EXTERNAL_FILE
                                    ? new LearningObjectIcon.Zip()
                                    : new LearningObjectIcon.Scorm();
                            break;
                        case 21:
                            learningObjectIcon = new LearningObjectIcon.EmailTaskPendingAttachment();
                            break;
                        // Returns at once instead of breaking, so learningObjectIcon is never read
                        // on this path.
                        default:
                            return new LearningObjectIcon.Unknown();
                    }
                    // Leaves the outer switch after the inner one assigned a value.
                    break;
                // Outer cases 3 through 6 ignore subType and contentType entirely.
                case 3:
                    learningObjectIcon = new LearningObjectIcon.Embedd();
                    break;
                case 4:
                    learningObjectIcon = new LearningObjectIcon.SyndicateLo();
                    break;
                case 5:
                    learningObjectIcon = new LearningObjectIcon.TextFeedback();
                    break;
                case 6:
                    learningObjectIcon = new LearningObjectIcon.Poll();
                    break;
                // Eight outer cases share one Quiz2 icon.
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                    learningObjectIcon = new LearningObjectIcon.Quiz2();
                    break;
                case 15:
                    learningObjectIcon = new LearningObjectIcon.Randomize();
                    break;
                // Fifteen outer cases assign the fallback icon; the result equals what the default
                // branch returns.
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                    learningObjectIcon = new LearningObjectIcon.Unknown();
                    break;
                // Any outer index not listed above ends here.
                default:
                    return new LearningObjectIcon.Unknown();
            }
            // A new instance is returned on every call, so results from two calls compare equal
            // with equals but not with ==.
            return learningObjectIcon;
        }


    }

}
