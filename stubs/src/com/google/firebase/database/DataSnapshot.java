// Stand-in for the Firebase Realtime Database's DataSnapshot (see FirebaseDatabase): the value of
// one node at one moment. getValue(Class) reads it into a model through Jackson.
package com.google.firebase.database;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
  private static final ObjectMapper MAPPER =
      new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

  private final DatabaseReference ref;
  private final Object value;

  DataSnapshot(DatabaseReference ref, Object value) {
    this.ref = ref;
    this.value = value;
  }

  public String getKey() {
    return ref.path.isEmpty() ? null : ref.path.get(ref.path.size() - 1);
  }

  public DatabaseReference getRef() {
    return ref;
  }

  public boolean exists() {
    return value != null;
  }

  @Nullable
  public Object getValue() {
    return value;
  }

  @Nullable
  public <T> T getValue(Class<T> valueType) {
    return MAPPER.convertValue(value, valueType);
  }

  public DataSnapshot child(String path) {
    DatabaseReference child = ref.child(path);
    List<String> below = child.path.subList(ref.path.size(), child.path.size());
    return new DataSnapshot(child, FirebaseDatabase.get(value, below));
  }

  /**
   * Children come in string order of key, so "10" precedes "9"; Firebase puts keys that parse as
   * 32-bit integers first, in numeric order.
   */
  public Iterable<DataSnapshot> getChildren() {
    if (!(value instanceof Map)) {
      return Collections.emptyList();
    }
    List<DataSnapshot> children = new ArrayList<>();
    for (Object key : ((Map<?, ?>) value).keySet()) {
      children.add(child((String) key));
    }
    return children;
  }
}
