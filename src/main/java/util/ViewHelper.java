/*
 * Stateless static helpers; getCount parses back the text that setRandomCount writes.
 */
package util;

import android.graphics.Color;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import java.util.Random;

/**
 * Online counts and the card highlight of the room list.
 */
public class ViewHelper {

    /**
     * Puts nextInt(bound) + offset on the button, e.g. (9500, 500) gives 500..9999.
     */
    public static void setRandomCount(int bound, int offset, MaterialButton button) {
        // Uses a new Random on each call; bound must be positive or nextInt throws
        // IllegalArgumentException.
        button.setText(String.valueOf(new Random().nextInt(bound) + offset));
    }

    public static int getCount(MaterialButton button) {
        // Throws NumberFormatException for any text that is not a plain integer.
        return Integer.parseInt(button.getText().toString());
    }

    /**
     * Returns the card, so the caller can post the task that resets the colour.
     */
    public static CardView highlight(String color, CardView card) {
        // parseColor takes forms like #1b1b1b; an unknown string throws IllegalArgumentException.
        card.setCardBackgroundColor(Color.parseColor(color));
        return card;
    }
}
