/*
 * Defines the certification branch of the navigation destinations: an abstract parent that extends
 * Destination, plus two immutable value holders. One holder carries a name and an accreditation
 * id, and the other carries only a name. Each holder rejects null arguments when it is built. Its
 * equals and hashCode compare every stored field, so equal destinations collapse together in
 * hash-based collections.
 */
package com.caltavik.android.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CertificationDestination extends Destination {
  /**
   * Subclasses in this file reach this constructor through the marker-taking overload below,
   * always passing a null marker.
   */
  private CertificationDestination(String name) {
    super(name, (DefaultConstructorMarker)null);
  }

  public CertificationDestination(String name, DefaultConstructorMarker marker) {
    this(name);
  }

  public static final class AccreditationWebview extends CertificationDestination {
    private final String name;
    private final String accreditationId;


    public final String getAccreditationId() {
      return this.accreditationId;
    }

    public final String getName() {
      return this.name;
    }

    public String toString() {
      return "ACCREDITATION_WEBVIEW(name=" + this.name + ", accreditationId=" + this.accreditationId + ')';
    }

    public int hashCode() {
      String value = this.name;
      // Combines the two fields with the multiplier 31, and a null counts as 0. For example, a
      // name hashing to 97 and an id hashing to 98 give 97 * 31 + 98 = 3105.
      int result = (value != null ? value.hashCode() : 0) * 31;
      value = this.accreditationId;
      return result + (value != null ? value.hashCode() : 0);
    }

    public boolean equals(Object other) {
      // An identical reference returns true at once. Otherwise the labeled block breaks out to the
      // true return only when the other object is an AccreditationWebview whose name and
      // accreditationId are null-safely equal; every other case falls through to false.
      if (this != other) {
         compare: {
            if (other instanceof AccreditationWebview) {
               AccreditationWebview that = (AccreditationWebview)other;
               if (Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.accreditationId, that.accreditationId)) {
                  break compare;
               }
            }

            return false;
         }
      }

      return true;
    }

    public AccreditationWebview(String name, String accreditationId) {
      super(name, (DefaultConstructorMarker)null);
      // Both arguments must be non-null, and Intrinsics throws before any field is assigned.
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(accreditationId, "accreditationId");
      this.name = name;
      this.accreditationId = accreditationId;
    }
  }

  public static final class Certifications extends CertificationDestination {
    private final String name;


    public String toString() {
      return "CERTIFICATIONS_FRAGMENT(name=" + this.name + ')';
    }

    public int hashCode() {
      String value = this.name;
      return value != null ? value.hashCode() : 0;
    }

    public boolean equals(Object other) {
      if (this != other) {
         compare: {
            if (other instanceof Certifications) {
               Certifications that = (Certifications)other;
               if (Intrinsics.areEqual(this.name, that.name)) {
                  break compare;
               }
            }

            return false;
         }
      }

      return true;
    }

    public Certifications(String name) {
      super(name, (DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(name, "name");
      this.name = name;
    }
  }
}
