// Stand-in for the Firebase Realtime Database's DatabaseError (see FirebaseDatabase). The
// in-memory tree never cancels a listener, so nothing makes one; listeners name the type.
package com.google.firebase.database;

public class DatabaseError {
  private final String message;

  private DatabaseError(String message) {
    this.message = message;
  }

  public DatabaseException toException() {
    return new DatabaseException(message);
  }
}
