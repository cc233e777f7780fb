package com.lorbelio.socialchat.data;

/* Not built: the imports of the Kotlin compiler's enum entries below (kotlin.enums under short class names).
import U4.a_2;

import o1.g_2;
*/

/**
 * Ordinals follow declaration order, with NONE first at index zero.
 */
public enum Gender {
    NONE(0),
    MALE(1),
    FEMALE(2),
    OTHER(3);

    /* Not built: the enum entries that the Kotlin compiler generates; nothing calls them.
    private static final a_2 $ENTRIES = g_2.t(values());
    */

    Gender(int value) {}

    /* Not built (see $ENTRIES):
    public static a_2 getEntries() {
        return $ENTRIES;
    }
    */
}
