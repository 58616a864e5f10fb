/*
 * Pairs a topic's static definition with optional per-user data under one id. The two-argument
 * constructor reads the id from topicStatic.getStaticTopicId(), so it needs a non-null topicStatic
 * with a non-null id. The three-argument constructor accepts the id directly and allows both parts
 * to be null. Both parts can be swapped later, and because equals and hashCode include them, a
 * Topic's hash moves whenever a setter runs.
 */
package com.caltavik.android.database.entities.content.course;

import com.caltavik.android.parser.dwo.module.course.TopicStatic;
import com.caltavik.android.parser.dwo.module.course.TopicUser;

import kotlin.jvm.internal.Intrinsics;

public final class Topic {
    private String id;

    private TopicStatic topicStatic;

    private TopicUser topicUser;

    /**
     * topicStatic is checked before its id is read, and a null id from it throws before any field
     * is set.
     */
    public Topic(TopicStatic topicStatic, TopicUser user) {
        Intrinsics.checkNotNullParameter(topicStatic, "topicStatic");
        String id = topicStatic.getStaticTopicId();
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.topicStatic = topicStatic;
        this.topicUser = user;
    }

    /**
     * Only id is validated, so either part may start as null and be filled in later through the
     * setters.
     */
    public Topic(String id, TopicStatic topicStatic, TopicUser user) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.topicStatic = topicStatic;
        this.topicUser = user;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Topic) {
                Topic topic = (Topic) other;
                // Equality defers to the equals of TopicStatic and TopicUser, compared
                // null-safely.
                if (Intrinsics.areEqual(this.id, topic.id) && Intrinsics.areEqual(this.topicStatic, topic.topicStatic) && Intrinsics.areEqual(this.topicUser, topic.topicUser)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getId() {
        return this.id;
    }

    public final TopicStatic getTopicStatic() {
        return this.topicStatic;
    }

    public final TopicUser getTopicUser() {
        return this.topicUser;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Folds id, topicStatic and topicUser in that order with factor 31, and a null part adds
        // 0.
        int result = (id != null ? id.hashCode() : 0) * 31;
        TopicStatic topicStatic = this.topicStatic;
        result = (result + (topicStatic != null ? topicStatic.hashCode() : 0)) * 31;
        TopicUser topicUser = this.topicUser;
        return result + (topicUser != null ? topicUser.hashCode() : 0);
    }

    /**
     * Changes hashCode, so a Topic held in a hash-based set or map key must be removed before this
     * call and added back afterwards.
     */
    public final void setTopicStatic(TopicStatic topicStatic) {
        this.topicStatic = topicStatic;
    }

    /**
     * Same effect on hashing as setTopicStatic. A null user is accepted and makes this part add 0
     * to the hash.
     */
    public final void setTopicUser(TopicUser topicUser) {
        this.topicUser = topicUser;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("Topic(id=")
                .append(this.id)
                .append(", topicStatic=")
                .append(this.topicStatic)
                .append(", topicUser=")
                .append(this.topicUser)
                .append(")")
                .toString();
    }
}
