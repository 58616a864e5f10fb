/*
 * Builds the app's Room database and its SharedPreferences-backed settings for dependency
 * injection. provideMTDatabase assembles the database with a chain of schema migrations.
 * provideFeedbackPreferences and provideAppPreferences each open a separate private preferences
 * file. provideRxSharedPreferences wraps whichever SharedPreferences it is handed in a reactive
 * view, and provideUserType reads one string key through such a view, so it needs that wrapper to
 * exist first. Every method checks its argument and its result for null through Kotlin intrinsics.
 */
package com.caltavik.android.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import com.caltavik.android.database.Migration46To47;
import com.caltavik.android.database.Migration47To48;
import com.caltavik.android.database.Migration48To49;
import com.caltavik.android.database.Migration49To50;
import com.caltavik.android.database.Migration50To51;
import com.caltavik.android.database.Migration51To52;
import com.caltavik.android.database.Migration52To53;
import com.caltavik.android.database.Migration53To54;
import com.caltavik.android.database.Migration54To55;
import com.caltavik.android.database.Migration55To56;
import com.caltavik.android.database.Migration56To57;
import com.caltavik.android.database.Migration57To58;
import com.caltavik.android.database.Migration58To59;
import com.caltavik.android.database.MigrationFrom59To60;
import com.caltavik.android.database.MigrationFrom60To61;
import com.caltavik.android.database.MigrationFrom61To62;
import com.caltavik.android.database.EntityMetaView62To63Migration;
import com.caltavik.android.database.Migration63To64;
import com.caltavik.android.database.EntityMetaView64To65Migration;
import com.caltavik.android.database.Migration65To66;
import com.caltavik.android.database.DatabaseMigrations;
import com.caltavik.android.database.MTDatabase;

public final class DatabaseModule {
    public final MTDatabase provideMTDatabase(Application application) {
        // Throws at once, naming the parameter, if a null Application is passed, before Room is
        // touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        // The name "mt_db" fixes which file holds the data; changing it would open a new, empty
        // database rather than migrate the existing one.
        RoomDatabase.Builder<MTDatabase> builder = Room.databaseBuilder(application, MTDatabase.class, "mt_db");
        // Room keys each registered Migration by the start and end versions it declares and, on
        // open, chains them from the installed version up to the current one. The order of these
        // calls therefore does not decide which steps run, and a database several versions behind
        // runs every step in between, one after another.
        builder.addMigrations(DatabaseMigrations.getMigration41To42());
        builder.addMigrations(DatabaseMigrations.getMigration42To43());
        builder.addMigrations(DatabaseMigrations.getMigration43To44());
        builder.addMigrations(DatabaseMigrations.getMigration44To45());
        builder.addMigrations(DatabaseMigrations.getMigration45To46());
        builder.addMigrations(Migration46To47.getMigration());
        builder.addMigrations(Migration47To48.getMigration());
        builder.addMigrations(Migration48To49.getMigration());
        builder.addMigrations(Migration49To50.getMigration());
        builder.addMigrations(Migration50To51.getMigration());
        builder.addMigrations(Migration51To52.getMigration());
        builder.addMigrations(Migration52To53.getMigration());
        builder.addMigrations(Migration53To54.getMigration());
        builder.addMigrations(Migration54To55.getMigration());
        builder.addMigrations(Migration55To56.getMigration());
        builder.addMigrations(Migration56To57.getMigration());
        builder.addMigrations(Migration57To58.getMigration());
        builder.addMigrations(Migration58To59.getMigration());
        builder.addMigrations(MigrationFrom59To60.getMigration59To60());
        builder.addMigrations(MigrationFrom60To61.getMigration60To61());
        builder.addMigrations(MigrationFrom61To62.getMigration61To62());
        builder.addMigrations(EntityMetaView62To63Migration.getMigration());
        builder.addMigrations(Migration63To64.getMigration());
        builder.addMigrations(EntityMetaView64To65Migration.getMigration());
        builder.addMigrations(Migration65To66.getMigration());
        // AUTOMATIC lets Room choose write-ahead logging where the device supports it and truncate
        // journaling otherwise.
        builder.setJournalMode(RoomDatabase.JournalMode.AUTOMATIC);
        // When no chain of registered migrations links the installed version to the current one,
        // Room drops and recreates the tables instead of failing, so every stored row is lost in
        // that case.
        builder.fallbackToDestructiveMigration();
        // Building does not open the file; the migrations, or the destructive fallback, run on
        // first access to the database.
        RoomDatabase database = builder.build();
        // Throws if build() returned null; the string is only a label for the error.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(database, "Room.databaseBuilder(app…on()\n            .build()");
        return (MTDatabase) database;
    }

    public final SharedPreferences provideFeedbackPreferences(Application application) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        // Mode 0 keeps the file private to the app; Android returns the same instance for a given
        // name within a process, so all callers share one in-memory copy.
        SharedPreferences sharedPreferences = application.getSharedPreferences("CALTAVIK_FEEDBACK_PREF", 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "application.getSharedPre…_PREF_NAME, MODE_PRIVATE)");
        return sharedPreferences;
    }

    public final com.f2prateek.rx.preferences2.RxSharedPreferences provideRxSharedPreferences(SharedPreferences prefs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefs, "prefs");
        // The wrapper reads and writes through the preferences passed in, so which file it exposes
        // depends entirely on the caller's binding.
        com.f2prateek.rx.preferences2.RxSharedPreferences rxSharedPreferences = com.f2prateek.rx.preferences2.RxSharedPreferences.create(prefs);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rxSharedPreferences, "RxSharedPreferences.create(prefs)");
        return rxSharedPreferences;
    }

    public final SharedPreferences provideAppPreferences(Application application) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        // Uses a different file name from the feedback preferences, so keys stored in the two
        // files never collide.
        SharedPreferences sharedPreferences = application.getSharedPreferences("CALTAVIK_PREF", 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "application.getSharedPre….PREF_NAME, MODE_PRIVATE)");
        return sharedPreferences;
    }

    public final com.f2prateek.rx.preferences2.Preference<String> provideUserType(com.f2prateek.rx.preferences2.RxSharedPreferences rxSharedPreferences) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rxSharedPreferences, "rxSharedPreferences");
        // The returned Preference reads the key each time it is asked; until the key is set, it
        // yields the default given here.
        com.f2prateek.rx.preferences2.Preference<String> userType = rxSharedPreferences.getString("Pref:com.caltavik.USER_TYPE", "");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userType, "rxSharedPreferences.getS…s.PREF_KEY_USER_TYPE, \"\")");
        return userType;
    }
}
