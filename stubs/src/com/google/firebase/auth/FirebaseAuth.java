// Stand-in for Firebase Auth, which no registry here serves: a plain sign-in service that keeps
// accounts in memory for the life of the process. Only the members that the app calls.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
  private static final FirebaseAuth INSTANCE = new FirebaseAuth();

  private final Map<String, String> passwords = new HashMap<>();
  private final Map<String, FirebaseUser> users = new HashMap<>();
  @Nullable private FirebaseUser currentUser;

  public static FirebaseAuth getInstance() {
    return INSTANCE;
  }

  @Nullable
  public synchronized FirebaseUser getCurrentUser() {
    return currentUser;
  }

  /** Creates the account and signs it in; fails when the e-mail is already taken. */
  public synchronized Task<AuthResult> createUserWithEmailAndPassword(
      String email, String password) {
    if (users.containsKey(email)) {
      return Tasks.forException(new Exception("The email address is already in use."));
    }
    // Signs in at once, with no check of password length or e-mail format as Firebase makes.
    passwords.put(email, password);
    users.put(email, new FirebaseUser(UUID.randomUUID().toString().replace("-", "")));
    return signInWithEmailAndPassword(email, password);
  }

  /** Fails for an unknown e-mail or a wrong password. */
  public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
    if (!users.containsKey(email) || !passwords.get(email).equals(password)) {
      return Tasks.forException(new Exception("The email or password is invalid."));
    }
    currentUser = users.get(email);
    return Tasks.forResult(new AuthResult(currentUser));
  }

  public synchronized void signOut() {
    currentUser = null;
  }
}
