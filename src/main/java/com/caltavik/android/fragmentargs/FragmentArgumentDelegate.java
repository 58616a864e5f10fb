/*
 * Stores a value in a fragment's arguments Bundle under a fixed key and reads it back as a
 * delegated property, so the value travels with the arguments when the fragment is re-created.
 * Reading requires arguments containing a non-null entry for the key; writing creates the Bundle
 * when absent and stores the value through the put extension.
 */
package com.caltavik.android.fragmentargs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.caltavik.android.fragment.base.FragmentExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

@SuppressWarnings("unchecked")
public final class FragmentArgumentDelegate<T> implements ReadWriteProperty<Fragment, T> {
  private final String argumentKey;

  public FragmentArgumentDelegate(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    argumentKey = key;
  }

  @Override
  public T getValue(final Fragment thisRef, KProperty<?> property) {
    Intrinsics.checkNotNullParameter(thisRef, "thisRef");
    Intrinsics.checkNotNullParameter(property, "property");
    // requireArguments throws IllegalStateException when no Bundle is set; a Bundle without the
    // key gives IllegalArgumentException.
    if (!thisRef.requireArguments().containsKey(argumentKey)) {
      throw new IllegalArgumentException("Fragment  " + this + " arguments does not have any property " + property.getName());
    } else {
      Bundle arguments = thisRef.getArguments();
      Object value = null;
      Object storedValue;
      if (arguments != null) {
        storedValue = arguments.get(argumentKey);
      } else {
        storedValue = null;
      }

      // instanceof is false only for null, so a key present but mapped to null ends in the
      // IllegalStateException below.
      if (storedValue instanceof Object) {
        value = storedValue;
      }

      if (value == null) {
        throw new IllegalStateException("Property " + property.getName() + " could not be read");
      } else {
        // Unchecked cast: a stored value of the wrong type fails with ClassCastException where the
        // caller uses it, not here.
        return (T) value;
      }
    }
  }

  @Override
  public void setValue(Fragment thisRef, KProperty<?> property, T value) {
    Intrinsics.checkNotNullParameter(thisRef, "thisRef");
    Intrinsics.checkNotNullParameter(property, "property");
    Intrinsics.checkNotNullParameter(value, "value");
    Bundle arguments = thisRef.getArguments();
    Bundle target;
    if (arguments != null) {
      target = arguments;
    } else {
      Bundle created = new Bundle();
      // The new Bundle is attached before the put, and the put writes into that same object, so
      // the value still reaches the fragment's arguments.
      thisRef.setArguments(created);
      target = created;
    }

    Intrinsics.checkNotNullExpressionValue(target, "thisRef.arguments ?: Bun…so(thisRef::setArguments)");
    FragmentExtensionsKt.put(target, argumentKey, value);
  }
}
