// Stand-in for the Firebase Realtime Database's DatabaseReference (see FirebaseDatabase): a path in
// the tree. setValue turns a model into a tree by its bean properties through Jackson.
package com.google.firebase.database;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference extends Query {
  private static final ObjectMapper MAPPER = new ObjectMapper();

  DatabaseReference(FirebaseDatabase database, List<String> path) {
    super(database, path);
  }

  public DatabaseReference child(String pathString) {
    List<String> childPath = new ArrayList<>(path);
    // Keys holding '.', '#', '$', '[' or ']' are kept here; Firebase rejects them.
    for (String key : pathString.split("/")) {
      if (!key.isEmpty()) {
        childPath.add(key);
      }
    }
    return new DatabaseReference(database, childPath);
  }

  /** Writes value here, replacing what was there; null removes the node. */
  public Task<Void> setValue(Object value) {
    database.set(path, toTree(MAPPER.convertValue(value, Object.class)));
    return Tasks.forResult(null);
  }

  private static Object toTree(Object value) {
    if (value instanceof Map) {
      TreeMap<String, Object> node = new TreeMap<>();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        Object child = toTree(entry.getValue());
        if (child != null) {
          node.put(String.valueOf(entry.getKey()), child);
        }
      }
      return node.isEmpty() ? null : node;
    }
    return value instanceof Integer ? Long.valueOf((Integer) value) : value;
  }
}
