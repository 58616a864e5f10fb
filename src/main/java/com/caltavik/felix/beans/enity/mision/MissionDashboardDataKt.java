/*
 * Splits a dashboard's sessions into completed and pending sets using the filters in
 * MissionSessionExtKt, then groups each set into a map keyed by entity id.
 */
package com.caltavik.felix.beans.enity.mision;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MissionDashboardDataKt {
  // Completed sessions grouped by entity id, in encounter order.
  public static final Map<String, List<MissionSession>> closedSessions(MissionDashboardData missionDashboardData) {
    // LinkedHashMap keeps keys in first-seen order: sessions A(e1), B(e2), C(e1) give {e1: [A, C],
    // e2: [B]}. No sessions gives an empty map, and a null entity id becomes an ordinary key.
    Map<String, List<MissionSession>> map = new LinkedHashMap<>();
    for (MissionSession session : MissionSessionExtKt.completeMissions(missionDashboardData.getSessions())) {
      String entityId = session.getEntityId();
      List<MissionSession> group = map.get(entityId);
      if (group == null) {
        group = new ArrayList<>();
        map.put(entityId, group);
      }
      group.add(session);
    }
    return map;
  }

  // Pending sessions grouped by entity id, in encounter order.
  public static final Map<String, List<MissionSession>> pendingSessions(MissionDashboardData missionDashboardData) {
    Map<String, List<MissionSession>> map = new LinkedHashMap<>();
    // A session never lands in both maps, because a pending session is neither reviewed online nor
    // reviewed offline.
    for (MissionSession session : MissionSessionExtKt.pendingMissions(missionDashboardData.getSessions())) {
      String entityId = session.getEntityId();
      List<MissionSession> group = map.get(entityId);
      if (group == null) {
        group = new ArrayList<>();
        map.put(entityId, group);
      }
      group.add(session);
    }
    return map;
  }
}
