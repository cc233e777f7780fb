/*
 * Four gender values, each declared with an int from 0 to 3.
 */
package com.lorbelio.androidapp.data;

public enum Gender {
    NONE(0),

    MALE(1),

    FEMALE(2),

    OTHER(3);

    Gender(int value) {

    }
}
