// Stand-in for Firebase Realtime Database (firebase-database), which no registry serves here.
// Written from the app's one call chain: getInstance().getReference().child(..).setValue(..).
// Firebase's servers can't be had: the tree lives at the URL that the system property
// firebase.database.url names (default https://realtime-db.example, a host of the replacement
// server, stubs/server), written through the database's REST form (PUT {url}/{path}.json).
package com.google.firebase.database;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    final String url = System.getProperty("firebase.database.url", "https://realtime-db.example");

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The reference to the root of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference(this, new String[0]);
    }
}
