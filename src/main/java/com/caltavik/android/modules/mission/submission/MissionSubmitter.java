/*
 * Declares a single submit operation covering a mission entity, its sessions, attachments and
 * voice-over data, plus a static helper that applies Kotlin-style default arguments before
 * delegating to it.
 */
package com.caltavik.android.modules.mission.submission;

import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.vos.coaching.networkobjects.VoiceOverData;
import com.caltavik.android.vos.content.media.AttachmentVo;

import java.util.ArrayList;
import java.util.List;

public interface MissionSubmitter {
   void submit(String entityId, int totalSessions, String submissionId, List<AttachmentVo> attachmentsList, EntityType version, List<VoiceOverData> voiceOverData, String status, String notes);

   public static final class MissionSubmitterDefaults {
      /**
       * Each mask bit marks an argument to replace with its default: bit 32 gives voiceOverData a
       * new empty list and bit 64 sets status to null, so mask 96 does both and 0 passes
       * everything through. A non-null marker always throws.
       */
      public static void submit(MissionSubmitter submitter, String entityId, int totalSessions, String submissionId, List attachmentsList, EntityType version, List voiceOverData, String status, String notes, int mask, Object marker) {
         if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: submit");
         } else {
            if ((mask & 32) != 0) {
               voiceOverData = new ArrayList();
            }

            if ((mask & 64) != 0) {
               status = null;
            }

            submitter.submit(entityId, totalSessions, submissionId, attachmentsList, version, voiceOverData, status, notes);
         }
      }
   }
}
