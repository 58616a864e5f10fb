/*
 * Event values in a closed hierarchy that callers tell apart by concrete subclass. Back, Close and
 * Idle carry no data. Attached, Resumed, Started and Stopped each carry a single non-null
 * Fragment. Visible carries a Fragment plus enabled and visible flags. Every subclass reaches the
 * private constructor through the marker constructor, passing null for the marker.
 */
package com.caltavik.android.modules.mission.roleplay;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RolePlayFragmentEvent {
   private RolePlayFragmentEvent() {
   }

   /**
    * The marker argument is ignored; passing null is enough to select this constructor.
    */
   public RolePlayFragmentEvent(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Back extends RolePlayFragmentEvent {
      public Back() {
         super(null);
      }
   }

   public static final class Close extends RolePlayFragmentEvent {
      public Close() {
         super(null);
      }
   }

   public static final class Attached extends RolePlayFragmentEvent {
      /**
       * An event holds a strong reference to this fragment, so keeping the event alive also keeps
       * the fragment from being collected.
       */
      private final Fragment fragment;

      public Attached(Fragment fragment) {
         super(null);
         // The check throws on a null fragment before the field is assigned, so getFragment never
         // returns null.
         Intrinsics.checkNotNullParameter(fragment, "fragment");
         this.fragment = fragment;
      }

      public final Fragment getFragment() {
         return this.fragment;
      }
   }

   public static final class Idle extends RolePlayFragmentEvent {
      public Idle() {
         super(null);
      }
   }

   public static final class Resumed extends RolePlayFragmentEvent {
      private final Fragment fragment;

      public Resumed(Fragment fragment) {
         super(null);
         Intrinsics.checkNotNullParameter(fragment, "fragment");
         this.fragment = fragment;
      }

      public final Fragment getFragment() {
         return this.fragment;
      }
   }

   public static final class Started extends RolePlayFragmentEvent {
      private final Fragment fragment;

      public Started(Fragment fragment) {
         super(null);
         Intrinsics.checkNotNullParameter(fragment, "fragment");
         this.fragment = fragment;
      }

      public final Fragment getFragment() {
         return this.fragment;
      }
   }

   public static final class Stopped extends RolePlayFragmentEvent {
      private final Fragment fragment;

      public Stopped(Fragment fragment) {
         super(null);
         Intrinsics.checkNotNullParameter(fragment, "fragment");
         this.fragment = fragment;
      }

      public final Fragment getFragment() {
         return this.fragment;
      }
   }

   public static final class Visible extends RolePlayFragmentEvent {
      private final boolean enabled;
      private final Fragment fragment;
      private final boolean visible;

      /**
       * enabled and visible are stored exactly as given, with no rule tying one to the other.
       */
      public Visible(Fragment fragment, boolean enabled, boolean visible) {
         super(null);
         Intrinsics.checkNotNullParameter(fragment, "fragment");
         this.fragment = fragment;
         this.enabled = enabled;
         this.visible = visible;
      }

      public final boolean getEnabled() {
         return this.enabled;
      }

      public final Fragment getFragment() {
         return this.fragment;
      }

      public final boolean getVisible() {
         return this.visible;
      }
   }
}
