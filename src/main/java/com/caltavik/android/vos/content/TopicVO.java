/*
 * A topic node in learning content that serves both as a BaseLearningObjectVo for content screens
 * and as a Parcelable for passing between Android components. It holds the topic state, child ids
 * grouped by status and by order, the child records, an optional position and randomize value, and
 * mutable UI flags for lock, expansion and selection. equals, hashCode and toString cover the
 * fourteen constructor values but not isExpended, inSelectionMode or isSelected, so toggling those
 * UI flags leaves equality unchanged. writeToParcel and Creator.createFromParcel must keep the
 * same field order, because a Parcel is read back by position.
 */
package com.caltavik.android.vos.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltavik.android.UserSession;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.database.enums.TopicState;
import com.caltavik.android.parser.dwo.module.Children;
import com.caltavik.android.vos.content.learningobjects.BaseLearningObjectVo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TopicVO implements BaseLearningObjectVo, Parcelable {
    private String id;
    private final TopicState state;
    private final List<String> completedChildIds;
    private final List<String> activeChildIds;
    private final List<String> lockedChildIds;
    private final List<String> orderedChildIds;
    private final List<Children> children;
    /**
     * posX and posY may be null. The parcel code writes a presence flag before each one so that
     * null survives the round trip.
     */
    private final Integer posX;
    private final Integer posY;
    /**
     * Only a value above 0 turns randomisation on. Null, 0 and negative values all leave it off.
     */
    private final Integer randomize;
    private String title;
    private boolean isLocked;
    private final int displayIndex;
    private final boolean unlockStrategy;
    /**
     * Set to true in the constructor and neither parcelled nor compared. A topic rebuilt from a
     * Parcel therefore always starts expanded, whatever its earlier state.
     */
    private boolean isExpended;
    /**
     * This flag and isSelected start false and are not parcelled, so selection is lost when the
     * topic is rebuilt from a Parcel.
     */
    private boolean inSelectionMode;
    private boolean isSelected;
    /**
     * Parcelable needs this static field to rebuild a TopicVO from a Parcel. Creator is declared
     * raw, so createFromParcel returns Object.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    /**
     * id, state, the four id lists and children must be non-null; posX, posY, randomize and title
     * may be null. The lists are kept by reference, so later changes to the caller's lists show
     * through this topic.
     */
    public TopicVO(String id,
                   TopicState state,
                   List<String> completedChildIds,
                   List<String> activeChildIds,
                   List<String> lockedChildIds,
                   List<String> orderedChildIds,
                   List<Children> children,
                   Integer posX,
                   Integer posY,
                   Integer randomize,
                   String title,
                   boolean isLocked,
                   int displayIndex,
                   boolean unlockStrategy) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(completedChildIds, "completedChildIds");
        Intrinsics.checkNotNullParameter(activeChildIds, "activeChildIds");
        Intrinsics.checkNotNullParameter(lockedChildIds, "lockedChildIds");
        Intrinsics.checkNotNullParameter(orderedChildIds, "orderedChildIds");
        Intrinsics.checkNotNullParameter(children, "children");
        this.id = id;
        this.state = state;
        this.completedChildIds = completedChildIds;
        this.activeChildIds = activeChildIds;
        this.lockedChildIds = lockedChildIds;
        this.orderedChildIds = orderedChildIds;
        this.children = children;
        this.posX = posX;
        this.posY = posY;
        this.randomize = randomize;
        this.title = title;
        this.isLocked = isLocked;
        this.displayIndex = displayIndex;
        this.unlockStrategy = unlockStrategy;
        this.isExpended = true;
    }

    public final TopicState getState() {
        return this.state;
    }

    public final List<Children> getChildren() {
        return this.children;
    }

    public final Integer getRandomize() {
        return this.randomize;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<String> getLockedChildIds() {
        return this.lockedChildIds;
    }

    public final List<String> getOrderedChildIds() {
        return this.orderedChildIds;
    }

    public final boolean getUnlockStrategy() {
        return this.unlockStrategy;
    }

    public String getId() {
        return this.id;
    }

    public boolean getInSelectionMode() {
        return this.inSelectionMode;
    }

    /**
     * Same value as getId and getContentId.
     */
    public String getItemId() {
        return this.getId();
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    /**
     * Reports that topics cannot be selected, even though setSelected and setInSelectionMode still
     * store their flags.
     */
    public boolean canSelect() {
        return false;
    }

    public void setInSelectionMode(boolean selectMode) {
        this.inSelectionMode = selectMode;
    }

    public void setSelected(boolean selected) { this.isSelected = selected; }

    @Override
    public String getContentId() {
        return this.getId();
    }

    /**
     * A topic reports no subtype, so callers that branch on the subtype must handle null.
     */
    @Override
    public LearningObjectType getContentSubtype() {
        return null;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.LEARNING_OBJECT;
    }

    @Override
    public boolean isResponsivePDFEnabled(UserSession userContext) {
        Intrinsics.checkNotNullParameter(userContext, "userContext");
        return BaseLearningObjectVo.DefaultImpls.isResponsivePDFEnabled(this, userContext);
    }

    public final boolean isExpended() {
        return this.isExpended;
    }

    public final void setExpended(boolean isExpended) {
        this.isExpended = isExpended;
    }

    public final boolean isLocked() {
        return this.isLocked;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    /**
     * For example, null gives false, 0 gives false and 3 gives true.
     */
    public final boolean isRandomised() {
        return this.randomize != null && this.randomize > 0;
    }

    @Override
    public boolean isScoringEnabled() {
        return false;
    }

    @Override
    public boolean showFullScreenButton() {
        return BaseLearningObjectVo.DefaultImpls.showFullScreenButton(this);
    }

    public String toString() {
        return "TopicVO(id=" + this.getId() + ", state=" + this.state + ", completedChildIds=" + this.completedChildIds + ", activeChildIds=" + this.activeChildIds + ", lockedChildIds=" + this.lockedChildIds + ", orderedChildIds=" + this.orderedChildIds + ", children=" + this.children + ", posX=" + this.posX + ", posY=" + this.posY + ", randomize=" + this.randomize + ", title=" + this.title + ", isLocked=" + this.isLocked + ", displayIndex=" + this.displayIndex + ", unlockStrategy=" + this.unlockStrategy + ")";
    }

    /**
     * Combines the same fields that equals compares, in the same order. Each step adds a field's
     * hash, with null counting as 0, then multiplies by 31. The booleans add 1 or 0. The last step
     * adds unlockStrategy with no final multiply, so equal topics always hash alike.
     */
    public int hashCode() {
        String id = this.getId();
        int result = (id != null ? id.hashCode() : 0) * 31;
        TopicState state = this.state;
        result = (result + (state != null ? state.hashCode() : 0)) * 31;
        List<?> list = this.completedChildIds;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        list = this.activeChildIds;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        list = this.lockedChildIds;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        list = this.orderedChildIds;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        list = this.children;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        Integer number = this.posX;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.posY;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.randomize;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        int lockedHash = this.isLocked ? 1 : 0;

        result = (result + lockedHash) * 31 + this.displayIndex;
        result *= 31;
        return result + (this.unlockStrategy ? 1 : 0);
    }

    /**
     * The same reference is equal at once. Otherwise all fourteen constructor values must match,
     * with nulls handled by areEqual and lists compared through List.equals element by element.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TopicVO) {
                TopicVO topic = (TopicVO)other;
                if (Intrinsics.areEqual(this.getId(), topic.getId()) && Intrinsics.areEqual(this.state, topic.state) && Intrinsics.areEqual(this.completedChildIds, topic.completedChildIds) && Intrinsics.areEqual(this.activeChildIds, topic.activeChildIds) && Intrinsics.areEqual(this.lockedChildIds, topic.lockedChildIds) && Intrinsics.areEqual(this.orderedChildIds, topic.orderedChildIds) && Intrinsics.areEqual(this.children, topic.children) && Intrinsics.areEqual(this.posX, topic.posX) && Intrinsics.areEqual(this.posY, topic.posY) && Intrinsics.areEqual(this.randomize, topic.randomize) && Intrinsics.areEqual(this.title, topic.title) && this.isLocked == topic.isLocked && this.displayIndex == topic.displayIndex && this.unlockStrategy == topic.unlockStrategy) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Writes in this fixed order: id, then state by name, the four string lists, the child count
     * followed by each child, and then posX, posY and randomize, each as a flag of 1 or 0 with the
     * value after it when present. After those come title, isLocked as 1 or 0, displayIndex, and
     * unlockStrategy as 1 or 0.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.state.name());
        parcel.writeStringList(this.completedChildIds);
        parcel.writeStringList(this.activeChildIds);
        parcel.writeStringList(this.lockedChildIds);
        parcel.writeStringList(this.orderedChildIds);
        Collection<Children> childList = this.children;
        // The count goes first so the reader knows how many Children records to read back.
        parcel.writeInt(childList.size());
        Iterator<Children> iterator = childList.iterator();

        while(iterator.hasNext()) {
            Children child = iterator.next();
            child.writeToParcel(parcel, 0);
        }

        // For example, posX 5 writes 1 and then 5, while a null posX writes only 0 and the reader
        // then skips the second readInt.
        Integer value = this.posX;
        if (value != null) {
            parcel.writeInt(1);
            parcel.writeInt(value);
        } else {
            parcel.writeInt(0);
        }

        value = this.posY;
        if (value != null) {
            parcel.writeInt(1);
            parcel.writeInt(value);
        } else {
            parcel.writeInt(0);
        }

        value = this.randomize;
        if (value != null) {
            parcel.writeInt(1);
            parcel.writeInt(value);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.title);
        parcel.writeInt(this.isLocked ? 1 : 0);
        parcel.writeInt(this.displayIndex);
        parcel.writeInt(this.unlockStrategy ? 1 : 0);
    }

    public int describeContents() {
        return 0;
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        /**
         * Reads the fields back in exactly the order writeToParcel wrote them. The state name goes
         * through Enum.valueOf, which throws if it names no TopicState constant.
         */
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            String id = in.readString();
            TopicState state = Enum.valueOf(TopicState.class, in.readString());
            ArrayList<String> completedChildIds = in.createStringArrayList();
            ArrayList<String> activeChildIds = in.createStringArrayList();
            ArrayList<String> lockedChildIds = in.createStringArrayList();
            ArrayList<String> orderedChildIds = in.createStringArrayList();
            int childCount = in.readInt();
            ArrayList<Children> children = new ArrayList<>(childCount);

            // Counts down from the stored count, so a count of 3 reads three children and a count
            // of 0 skips the loop.
            for(int i = childCount; i != 0; --i) {
                children.add(Children.CREATOR.createFromParcel(in));
            }

            Integer posX;
            if (in.readInt() != 0) {
                posX = in.readInt();
            } else {
                posX = null;
            }

            Integer posY;
            if (in.readInt() != 0) {
                posY = in.readInt();
            } else {
                posY = null;
            }

            Integer randomize;
            if (in.readInt() != 0) {
                randomize = in.readInt();
            } else {
                randomize = null;
            }

            // title may come back null, since writeString accepts null and readString returns it.
            String title = in.readString();
            boolean isLocked = in.readInt() != 0;
            int displayIndex = in.readInt();
            boolean unlockStrategy = in.readInt() != 0;
            return new TopicVO(id, state, completedChildIds, activeChildIds, lockedChildIds, orderedChildIds, (List)children, posX, posY, randomize, title, isLocked, displayIndex, unlockStrategy);
        }

        /**
         * Gives Parcel a typed TopicVO array of the requested size to fill.
         */
        public final Object[] newArray(int size) {
            return new TopicVO[size];
        }
    }
}
