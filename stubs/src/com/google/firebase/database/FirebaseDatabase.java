// Stand-in for the Firebase Realtime Database, which no registry here serves: one in-memory JSON
// tree per process. Nodes are sorted maps, leaves are strings, longs, doubles and booleans. Every
// write replaces the maps along its path, so a listener can keep the value it last saw and compare.
// Listeners get the current data when added and again after each change at, above or below their
// node, posted to the main thread as Firebase does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
  private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

  private Object root;
  private final List<Registration> registrations = new ArrayList<>();

  public static FirebaseDatabase getInstance() {
    return INSTANCE;
  }

  public DatabaseReference getReference() {
    return new DatabaseReference(this, new ArrayList<>());
  }

  static Object get(Object node, List<String> path) {
    for (String key : path) {
      node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
    }
    return node;
  }

  /**
   * Keys are stored as written; Firebase instead rejects a key containing '.', '#', '$', '[' or
   * ']' with a DatabaseException.
   */
  synchronized void set(List<String> path, Object value) {
    root = put(root, path, 0, value);
    for (Registration registration : new ArrayList<>(registrations)) {
      registration.update();
    }
  }

  private static Object put(Object node, List<String> path, int index, Object value) {
    if (index == path.size()) {
      return value;
    }
    TreeMap<String, Object> copy = new TreeMap<>();
    if (node instanceof Map) {
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
        copy.put((String) entry.getKey(), entry.getValue());
      }
    }
    String key = path.get(index);
    Object child = put(copy.get(key), path, index + 1, value);
    if (child == null) {
      copy.remove(key);
    } else {
      copy.put(key, child);
    }
    return copy.isEmpty() ? null : copy;
  }

  synchronized void add(Query query, Object listener, boolean children) {
    Registration registration = new Registration(query, listener, children);
    registrations.add(registration);
    registration.update();
  }

  synchronized void remove(Object listener) {
    registrations.removeIf(registration -> registration.listener == listener);
  }

  private synchronized boolean isRegistered(Registration registration) {
    return registrations.contains(registration);
  }

  private final class Registration {
    final Query query;
    final Object listener;
    final boolean children;
    Object last;
    boolean fired;

    Registration(Query query, Object listener, boolean children) {
      this.query = query;
      this.listener = listener;
      this.children = children;
    }

    void update() {
      Object now = get(root, query.path);
      if (fired && Objects.equals(now, last)) {
        return;
      }
      Object before = last;
      last = now;
      fired = true;
      new Handler(Looper.getMainLooper()).post(() -> {
        if (isRegistered(this)) {
          deliver(before, now);
        }
      });
    }

    private void deliver(Object before, Object now) {
      DatabaseReference ref = new DatabaseReference(FirebaseDatabase.this, query.path);
      if (!children) {
        ((ValueEventListener) listener).onDataChange(new DataSnapshot(ref, now));
        return;
      }
      ChildEventListener childListener = (ChildEventListener) listener;
      Map<?, ?> old = before instanceof Map ? (Map<?, ?>) before : new TreeMap<>();
      Map<?, ?> current = now instanceof Map ? (Map<?, ?>) now : new TreeMap<>();
      for (Map.Entry<?, ?> entry : old.entrySet()) {
        if (!current.containsKey(entry.getKey())) {
          DatabaseReference removed = ref.child((String) entry.getKey());
          childListener.onChildRemoved(new DataSnapshot(removed, entry.getValue()));
        }
      }
      // previous follows the string order of keys, where Firebase would name the previous child by
      // its integer-first key order.
      String previous = null;
      for (Map.Entry<?, ?> entry : current.entrySet()) {
        String key = (String) entry.getKey();
        DataSnapshot snapshot = new DataSnapshot(ref.child(key), entry.getValue());
        if (!old.containsKey(key)) {
          childListener.onChildAdded(snapshot, previous);
        } else if (!old.get(key).equals(entry.getValue())) {
          childListener.onChildChanged(snapshot, previous);
        }
        previous = key;
      }
    }
  }
}
