/*
 * Runnable that sets the held room card's background to #2b2b2b; RoomAdapter posts it 100 ms after
 * highlighting room index 7.
 */
package app.room;

import android.graphics.Color;

public class CardColorTask8 implements Runnable {
    public final RoomAdapter.RoomViewHolder holder;

    public CardColorTask8(RoomAdapter adapter, RoomAdapter.RoomViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.card.setCardBackgroundColor(Color.parseColor("#2b2b2b"));
    }
}
