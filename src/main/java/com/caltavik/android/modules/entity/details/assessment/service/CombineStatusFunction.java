/*
 * Combiner for observeActionStatus that reduces a list of pending actions and an entity status to
 * one ActionStatus. A completed entity status wins and gives PROCESSING_COMPLETE; otherwise the
 * first pending action's status is used.
 */
package com.caltavik.android.modules.entity.details.assessment.service;

import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.parser.dwo.module.base.ActionStatus;
import com.caltavik.android.parser.dwo.module.base.EntityPendingAction;
import com.caltavik.android.util.ErrorHandler;

import java.util.List;

import io.reactivex.functions.BiFunction;

import kotlin.collections.CollectionsKt;

public final class CombineStatusFunction<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 pendingActions, T2 status) {
        EntityStatus entityStatus = (EntityStatus)status;
        // Unchecked casts: the list must come first and the EntityStatus second, or this throws
        // ClassCastException.
        List actionList = (List)pendingActions;
        ActionStatus actionStatus = ActionStatus.NOT_STARTED;
        if(entityStatus.isCompleted()) {
            ErrorHandler.log("Assessment", "getEntityStatus gvo entityStatus :" + entityStatus);
            return (R)ActionStatus.PROCESSING_COMPLETE;
        }

        ErrorHandler.log("Assessment", "getEntityStatus pendingAction : " + actionList);
        // Only the first list entry counts. An empty list or a null action status gives
        // NOT_STARTED.
        EntityPendingAction entityPendingAction = (EntityPendingAction)CollectionsKt.firstOrNull(actionList);
        if(entityPendingAction != null) {
            actionStatus = entityPendingAction.getActionStatus();
        }

        if(actionStatus == null) {
            actionStatus = ActionStatus.NOT_STARTED;
        }

        return (R)actionStatus;
    }
}
