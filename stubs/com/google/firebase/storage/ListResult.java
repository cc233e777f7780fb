/* Part of the Firebase Storage replacement (see FirebaseStorage): the files a listAll() found. */
package com.google.firebase.storage;

import java.util.List;

/**
 * Only items are held: Firebase's ListResult also gives the prefixes (subfolders) it found.
 */
public class ListResult {
  private final List<StorageReference> items;

  ListResult(List<StorageReference> items) {
    this.items = items;
  }

  public List<StorageReference> getItems() {
    return items;
  }
}
