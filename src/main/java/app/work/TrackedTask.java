/*
 * Marker type: a Trackable that adds no members of its own.
 */
package app.work;

import app.tracking.Trackable;

public interface TrackedTask extends Trackable {}
