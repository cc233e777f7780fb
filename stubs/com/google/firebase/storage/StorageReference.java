/* Part of the Firebase Storage replacement (see FirebaseStorage): a file or folder path in the bucket. */
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StorageReference {
  private final FirebaseStorage storage;
  private final String path;

  StorageReference(FirebaseStorage storage, String path) {
    this.storage = storage;
    this.path = path;
  }

  public StorageReference child(String pathString) {
    StringBuilder joined = new StringBuilder();
    for (String part : (path + "/" + pathString).split("/")) {
      if (!part.isEmpty()) {
        joined.append(joined.length() == 0 ? "" : "/").append(part);
      }
    }
    return new StorageReference(storage, joined.toString());
  }

  private File file() {
    return path.isEmpty() ? storage.getRoot() : new File(storage.getRoot(), path);
  }

  /** The files directly in this folder, by name (none when the folder does not exist). */
  public Task<ListResult> listAll() {
    // A missing bucket folder stands for a storage that can't be reached (offline).
    if (!storage.getRoot().isDirectory()) {
      // Firebase fails such a task with a StorageException, but this one fails with a plain
      // IOException.
      return Tasks.forException(new IOException("The storage can't be reached: " + storage.getRoot()));
    }
    List<StorageReference> items = new ArrayList<>();
    File[] files = file().listFiles();
    if (files != null) {
      Arrays.sort(files);
      for (File f : files) {
        // Subfolders are skipped instead of being reported as prefixes as Firebase does, and
        // hidden files are left out.
        if (f.isFile() && !f.isHidden()) {
          items.add(child(f.getName()));
        }
      }
    }
    return Tasks.forResult(new ListResult(items));
  }

  public Task<Uri> getDownloadUrl() {
    File f = file();
    if (!f.isFile()) {
      return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + this));
    }
    return Tasks.forResult(Uri.fromFile(f));
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof StorageReference && ((StorageReference) other).path.equals(path)
        && ((StorageReference) other).storage == storage;
  }

  @Override
  public int hashCode() {
    return path.hashCode();
  }

  @Override
  public String toString() {
    return "gs://" + FirebaseStorage.BUCKET + "/" + path;
  }
}
