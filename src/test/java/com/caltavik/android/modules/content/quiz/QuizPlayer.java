package com.caltavik.android.modules.content.quiz;

import com.google.gson.JsonObject;

import server.TestServer;

/** For the quiz tests of module m-quiz-b. */
final class QuizPlayer {

    private QuizPlayer() {
    }

    /**
     * Assigns the seed's module m-quiz-b to Ana on the server (unassigned in the seed, so that the
     * tests counting her modules don't see it); the next test's app starts from the seed again.
     */
    static void assign() {
        JsonObject row = new JsonObject();
        row.addProperty("id", "el-m-quiz-b-u-learner-1");
        row.addProperty("entityId", "m-quiz-b");
        row.addProperty("userId", "u-learner-1");
        row.addProperty("entityVersion", 1);
        row.addProperty("entityType", "COURSE");
        row.addProperty("entityState", "ADDED");
        row.addProperty("addedOn", 1735689600);
        row.addProperty("dueOn", 0);
        row.addProperty("locked", false);
        JsonObject state = new JsonObject();
        state.addProperty("current", "ADDED");
        row.add("state", state);
        TestServer.get().store().data.getAsJsonObject("entities").getAsJsonArray("ENTITY_LEARNER").add(row);
    }
}
