/*
 * Holds the data and errors parts of a GraphQL response as Gson JSON elements, either of which may
 * be null. No constructor or setter is declared here. Equality, the hash and the text form all
 * cover both parts.
 */
package com.caltavik.android.vos;

import com.google.gson.JsonElement;

import kotlin.jvm.internal.Intrinsics;

public final class GraphQLResponse {
   private JsonElement data;
   private JsonElement errors;

   public final JsonElement getData() {
      return this.data;
   }

   public final JsonElement getErrors() {
      return this.errors;
   }

   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof GraphQLResponse) {
            GraphQLResponse response = (GraphQLResponse)o;
            // Intrinsics.areEqual counts two nulls as equal, so two responses with neither part
            // set are equal.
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
      JsonElement element = this.data;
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

      // For example, null data with null errors hashes to 0, and null data with errors hashing to
      // 7 gives 0 * 31 + 7 = 7.
      return dataHash * 31 + errorsHash;
   }

   public String toString() {
      return "GraphQLResponse(data=" + this.data + ", errors=" + this.errors + ")";
   }
}
