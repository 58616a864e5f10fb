package com.caltavik.android.vos;

import m.e.c.l_2;

import s.g0.d.Intrinsics;

/**
 * Holds the data and errors parts of a GraphQL reply, either of which may be null.
 */
public final class GraphQLResponse {
   private l_2 data;
   private l_2 errors;

   public final l_2 getData() {
      return this.data;
   }

   public final l_2 getErrors() {
      return this.errors;
   }

   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof GraphQLResponse) {
            GraphQLResponse response = (GraphQLResponse)o;
            if (Intrinsics.areEqual(this.data, response.data) && Intrinsics.areEqual(this.errors, response.errors)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      l_2 element = this.data;
      int errorsHash = 0;
      int dataHash;
      if (element != null) {
         dataHash = element.hashCode();
      } else {
         dataHash = 0;
      }

      element = this.errors;
      if (element != null) {
         errorsHash = element.hashCode();
      }

      // A null part hashes as 0, so when both parts are null the hash is 0.
      return dataHash * 31 + errorsHash;
   }

   public String toString() {
      return "GraphQLResponse(data=" + this.data + ", errors=" + this.errors + ")";
   }
}
