/*
 * Pairs each custom GraphQL scalar name from typeName with the Kotlin class name from className,
 * using Apollo's ScalarType interface. DateTime and URL map to kotlin.Any, while ID maps to
 * kotlin.String.
 */
package com.caltavik.felix.coaching.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  DATETIME {
    @Override
    public String className() {
      return "kotlin.Any";
    }

    @Override
    public String typeName() {
      return "DateTime";
    }
  },

  ID {
    @Override
    public String className() {
      return "kotlin.String";
    }

    @Override
    public String typeName() {
      return "ID";
    }
  },

  URL {
    @Override
    public String className() {
      return "kotlin.Any";
    }

    @Override
    public String typeName() {
      return "URL";
    }
  },

  ;

  @Override
  public abstract String className();

  @Override
  public abstract String typeName();
}
