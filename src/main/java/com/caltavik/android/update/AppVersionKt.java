/*
 * Turns a list of numeric version parts into one integer, weighting the first part by 1000, the
 * second by 100 and the third by 10.
 */
package com.caltavik.android.update;

import java.util.List;

public final class AppVersionKt {
   public static final int getAppVersion(List<String> versionParts) {
      int version;
      switch(versionParts.size()) {
      case 1:
         version = Integer.parseInt(versionParts.get(0)) * 1000;
         break;
      case 2:
         version = Integer.parseInt(versionParts.get(0)) * 1000 + Integer.parseInt(versionParts.get(1)) * 100;
         break;
      // Three or more parts land here, and any part past the third is ignored; for example, [2, 5,
      // 3] gives 2000 + 500 + 30 = 2530.
      default:
         version = Integer.parseInt(versionParts.get(0)) * 1000 + Integer.parseInt(versionParts.get(1)) * 100 + Integer.parseInt(versionParts.get(2)) * 10;
      }

      return version;
   }
}
