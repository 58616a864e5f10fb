/*
 * Holds a course as an id plus two parts, a CourseStatic and a CourseUser, with equality and
 * hashing over all three. The id is either passed in directly or, in the two-argument constructor,
 * taken from the CourseStatic's static id. Both parts can be replaced later through their setters,
 * while the id keeps the value it was constructed with.
 */
package com.caltavik.android.database.entities.courses;

import com.caltavik.android.parser.dwo.module.course.CourseStatic;
import com.caltavik.android.parser.dwo.module.course.CourseUser;

import kotlin.jvm.internal.Intrinsics;

public final class Course {
    private String id;
    private CourseStatic courseStatic;
    private CourseUser courseUser;

    public final CourseStatic getCourseStatic() {
        return this.courseStatic;
    }

    public final CourseUser getCourseUser() {
        return this.courseUser;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Only the id is null-checked; either part may be null, which hashCode counts as 0 and equals
     * treats as matching only another null.
     */
    public Course(String id, CourseStatic courseStatic, CourseUser courseUser) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.courseStatic = courseStatic;
        this.courseUser = courseUser;
    }

    public Course(CourseStatic courseStatic, CourseUser user) {
        // If getStaticId returns null, the id check in the constructor this delegates to throws.
        this(staticIdOf(courseStatic), courseStatic, user);
    }

    // Checks the argument before it is used in the delegating constructor call.
    private static String staticIdOf(CourseStatic courseStatic) {
        Intrinsics.checkNotNullParameter(courseStatic, "courseStatic");
        return courseStatic.getStaticId();
    }

    /**
     * Both parts feed equals and hashCode, so replacing one after the Course has been stored in a
     * hash-based collection leaves it filed under its old hash.
     */
    public final void setCourseStatic(CourseStatic courseStatic) {
        this.courseStatic = courseStatic;
    }

    public final void setCourseUser(CourseUser courseUser) {
        this.courseUser = courseUser;
    }

    @Override
    public String toString() {
        return "Course(id=" + this.id + ", courseStatic=" + this.courseStatic + ", courseUser=" + this.courseUser + ")";
    }

    /**
     * Computes (idHash * 31 + staticHash) * 31 + userHash, with 0 for any null, over the same
     * three fields that equals compares.
     */
    @Override
    public int hashCode() {
        int courseUserHash;
        String id = this.id;
        int idPart = (id != null ? id.hashCode() : 0) * 31;
        CourseStatic courseStatic = this.courseStatic;
        int courseStaticPart = (idPart + (courseStatic != null ? courseStatic.hashCode() : 0)) * 31;
        CourseUser courseUser = this.courseUser;
        if (courseUser != null) {
            courseUserHash = courseUser.hashCode();
        } else {
            courseUserHash = 0;
        }
        return courseStaticPart + courseUserHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Course) {
                Course course = (Course) obj;
                if (!Intrinsics.areEqual(this.id, course.id) || !Intrinsics.areEqual(this.courseStatic, course.courseStatic) || !Intrinsics.areEqual(this.courseUser, course.courseUser)) {
                    return false;
                }
                return true;
            }
            return false;
        } else {
            return true;
        }
    }
}
