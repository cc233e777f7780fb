/*
 * Small working replacement for Firebase Storage (com.google.firebase:firebase-storage is not served
 * in the package registries here). The bucket is a local folder, named by the system property
 * "firebase.storage.dir" (default: stubs/storage); references are paths under it, written
 * gs://local/<path>. listAll() lists a folder's files (it fails while the bucket folder is missing,
 * as an unreachable storage does) and getDownloadUrl() answers a file:// URI, both through real Tasks.
 */
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
  static final String BUCKET = "local";

  private static FirebaseStorage instance;

  private final File root;

  private FirebaseStorage(File root) {
    this.root = root;
  }

  public static synchronized FirebaseStorage getInstance() {
    File root = new File(System.getProperty("firebase.storage.dir", "stubs/storage")).getAbsoluteFile();
    // A run that names another folder gets a storage over that folder.
    if (instance == null || !instance.root.equals(root)) {
      instance = new FirebaseStorage(root);
    }
    return instance;
  }

  File getRoot() {
    return root;
  }

  public StorageReference getReference() {
    return new StorageReference(this, "");
  }

  /** A reference from its gs:// URL (what StorageReference.toString() gives). */
  public StorageReference getReferenceFromUrl(String fullUrl) {
    String prefix = "gs://" + BUCKET;
    if (fullUrl == null || !(fullUrl.equals(prefix) || fullUrl.startsWith(prefix + "/"))) {
      throw new IllegalArgumentException("The storage Uri could not be parsed: " + fullUrl);
    }
    return getReference().child(fullUrl.substring(prefix.length()));
  }
}
