// Stand-in for the Firebase Realtime Database's Query (see FirebaseDatabase): the listeners of one
// node.
package com.google.firebase.database;

import java.util.List;

public class Query {
  final FirebaseDatabase database;
  final List<String> path;

  Query(FirebaseDatabase database, List<String> path) {
    this.database = database;
    this.path = path;
  }

  public ValueEventListener addValueEventListener(ValueEventListener listener) {
    database.add(this, listener, false);
    return listener;
  }

  public ChildEventListener addChildEventListener(ChildEventListener listener) {
    database.add(this, listener, true);
    return listener;
  }

  /**
   * Drops the listener at every node, not only this one as Firebase does.
   */
  public void removeEventListener(ValueEventListener listener) {
    database.remove(listener);
  }

  public void removeEventListener(ChildEventListener listener) {
    database.remove(listener);
  }
}
