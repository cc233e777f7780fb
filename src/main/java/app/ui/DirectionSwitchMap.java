/*
 * Builds a lookup table from Direction ordinals to small case numbers, setting slot 0 to 1 and
 * slot 1 to 2, and leaving every other slot 0.
 */
package app.ui;

import com.yuyakaido.android.cardstackview.Direction;

// Maps Direction constants to switch case labels.
public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$app$model$Direction;

    static {
        // The array has one slot per Direction constant. Each NoSuchFieldError is caught, so a
        // missing constant leaves its slot at 0.
        int[] switchMap = new int[Direction.values().length];
        try {
            Direction direction = Direction.Left;
            switchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Direction direction = Direction.Left;
            switchMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$Direction = switchMap;
    }
}
