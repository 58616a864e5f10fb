package com.caltavik.android.vos;

/**
 * A row item that also gives the time it was added, as a long.
 */
public interface DashboardVo extends RecyclerRowItem<String> {
   long getAddedOn();
}
