/*
 * Exposes one item of type VO together with its string id, integer position and display label.
 */
package com.caltavik.android.modules.content.base;

public interface ContentDescriptor<VO> {
  String getId();

  VO getItem();

  int getIndex();

  String getLabel();
}
