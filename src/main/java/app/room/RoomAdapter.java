/*
 * Feeds a RecyclerView a fixed list of 17 rows: 12 room cards, with ad slots at positions 0, 4, 8,
 * 12 and 16. onBindViewHolder turns a row position into a room index from 0 to 11. It fills the
 * card from fixed text, an image and that room's static count field in MainActivity, then attaches
 * a RoomClickListener. When MainActivity.randomIndex equals the index, the bind draws a new count
 * through ViewHelper, writes it back to MainActivity and posts a CardColorTask that resets the
 * card color. Ad rows are inflated, but nothing is bound to them.
 */
package app.room;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import tool.go.livevideochat.randomcall.livetalk.videochat.R;
import tool.go.livevideochat.randomcall.livetalk.videochat.appcontent.MainActivity;

import util.ViewHelper;

public class RoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by RoomClickListener, which casts it to MainActivity.RoomSelectListener, so a listener
     * of any other RoomListener type makes a tap throw ClassCastException.
     */
    public RoomAdapter.RoomListener listener;

    // Every fourth row is an ad slot.
    @Override
    public int getItemViewType(int position) {
        // Type 1 marks an ad row and type 0 a room row; with 17 rows, positions 0, 4, 8, 12 and 16
        // are ads, so the list starts with an ad.
        return position % 4 == 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // The count has to match the twelve rooms plus the ads between them. Here 17 rows give
        // five ads and 12 room rows, and those rows map to indexes 0 to 11 in onBindViewHolder.
        // With more rows, the extra room rows would get an index of 12 or higher. No case in the
        // switch matches such an index, so their views would keep whatever the holder showed
        // before.
        return 17;
    }

    public RoomAdapter(MainActivity activity, RoomAdapter.RoomListener l) {
        this.listener = l;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType comes from getItemViewType: 0 inflates item_room into a RoomViewHolder, and
        // 1 inflates list_ad_layout into an AdViewHolder.
        if (viewType == 0) {
            return new RoomViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_room, parent, false));
        }
        return viewType == 1
                ? new AdViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_ad_layout, parent, false))
                : null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolderBase, int position) {
        // Ad rows fail this check and keep their inflated layout unchanged.
        if (this.getItemViewType(position) == 0) {
            RoomViewHolder viewHolder = (RoomViewHolder) viewHolderBase;
            // Skip the ad rows placed before this position to get the room number.
            int adjustedPosition = position - position / 4;
            // Over room rows, adjustedPosition runs from 1 to 12, so idx runs from 0 to 11. For
            // example, position 5 gives 5 - 5/4 = 4 and idx 3 (Room 4), and position 15 gives 15 -
            // 3 = 12 and idx 11 (Room 12).
            int idx = adjustedPosition - 1;
            // For idx N, the case reads the (N+1)th count field of MainActivity and image
            // img_(N+1). The highlight switch below uses the same numbering, so both switches must
            // change together.
            switch (idx) {
                case 0:
                    viewHolder.nameText.setText("Room 1");
                    viewHolder.countryText.setText("India");
                    viewHolder.titleText.setText("Desi Chat");
                    viewHolder.onlineButton.setText(String.valueOf(MainActivity.countOne));
                    viewHolder.roomImage.setImageResource(R.drawable.img_1);
                    break;
                case 1:
                    viewHolder.nameText.setText("Room 2");
                    viewHolder.countryText.setText("India");
                    viewHolder.titleText.setText("Strangers");
                    viewHolder.onlineButton.setText(String.valueOf(MainActivity.countTwo));
                    viewHolder.roomImage.setImageResource(R.drawable.img_2);
                    break;
                case 2:
                    viewHolder.nameText.setText("Room 3");
                    viewHolder.countryText.setText("USA");
                    viewHolder.titleText.setText("Models");
                    viewHolder.onlineButton.setText(String.valueOf(MainActivity.countThree));
                    viewHolder.roomImage.setImageResource(R.drawable.img_3);
                    break;
                case 3:
                    viewHolder.nameText.setText("Room 4");
                    viewHolder.countryText.setText("USA");
                    viewHolder.titleText.setText("Sexy Girls");
                    viewHolder.onlineButton.setText(String.valueOf(MainActivity.countFour));
                    viewHolder.roomImage.setImageResource(R.drawable.img_4);
                    break;
                case 4:
                    viewHolder.nameText.setText("Room 5");
                    viewHolder.countryText.setText("USA");
                    viewHolder.titleText.setText("Strangers");
                    viewHolder.onlineButton.setText(String.valueOf(MainActivity.countFive));
                    viewHolder.roomImage.setImageResource(R.drawable.img_5);
                    break;
                case 5:
                    viewHolder.nameText.setText("Room 6");
                    viewHolder.countryText.setText("USA");
                    viewHolder.titleText.setText("Dating");
                    viewHolder.onlineButton.setText(String.valueOf(MainActivity.countSix));
                    viewHolder.roomImage.setImageResource(R.drawable.img_6);
                    break;
                case 6:
                    viewHolder.nameText.setText("Room 7");
                    viewHolder.countryText.setText("Bangkok");
                    viewHolder.titleText.setText("Adult");
                    viewHolder.onlineButton.setText(String.valueOf(MainActivity.countSeven));
                    viewHolder.roomImage.setImageResource(R.drawable.img_7);
                    break;
                case 7:
                    viewHolder.nameText.setText("Room 8");
                    viewHolder.countryText.setText("Thailand");
                    viewHolder.titleText.setText("Girls");
                    viewHolder.onlineButton.setText(String.valueOf(MainActivity.countEight));
                    viewHolder.roomImage.setImageResource(R.drawable.img_8);
                    break;
                case 8:
                    viewHolder.nameText.setText("Room 9");
                    viewHolder.countryText.setText("Bangkok");
                    viewHolder.titleText.setText("Hot Girls");
                    viewHolder.onlineButton.setText(String.valueOf(MainActivity.countNine));
                    viewHolder.roomImage.setImageResource(R.drawable.img_9);
                    break;
                case 9:
                    viewHolder.nameText.setText("Room 10");
                    viewHolder.countryText.setText("Canada");
                    viewHolder.titleText.setText("Strangers");
                    viewHolder.onlineButton.setText(String.valueOf(MainActivity.countTen));
                    viewHolder.roomImage.setImageResource(R.drawable.img_10);
                    break;
                case 10:
                    viewHolder.nameText.setText("Room 11");
                    viewHolder.countryText.setText("Canada");
                    viewHolder.titleText.setText("Hot Girls");
                    viewHolder.onlineButton.setText(String.valueOf(MainActivity.countEleven));
                    viewHolder.roomImage.setImageResource(R.drawable.img_11);
                    break;
                case 11:
                    viewHolder.nameText.setText("Room 12");
                    viewHolder.countryText.setText("India");
                    viewHolder.titleText.setText("Desi Girls");
                    viewHolder.onlineButton.setText(String.valueOf(MainActivity.countTwelve));
                    viewHolder.roomImage.setImageResource(R.drawable.img_12);
            }
            // The currently picked room gets a fresh count and a short highlight.
            if (MainActivity.randomIndex == idx) {
                // Runs after the stored count was shown above and overwrites it. Writing the new
                // count back to the MainActivity field makes later binds of this room show the
                // same number. Room idx 0 uses CardColorTask1 and idx 11 uses CardColorTask12;
                // every task sets the same #2b2b2b.
                switch (MainActivity.randomIndex) {
                    // This block runs on every bind of the picked room, so scrolling it off screen
                    // and back draws and stores a new count each time.
                    case 0:
                        // The button text is replaced first, because getCount on the next line
                        // reads the count back from the button and would otherwise return the old
                        // value.
                        ViewHelper.setRandomCount(9500, 500, viewHolder.onlineButton);
                        MainActivity.countOne = ViewHelper.getCount(viewHolder.onlineButton);
                        // highlight receives the card and returns an object whose postDelayed
                        // queues the reset task 100 ms later. The task keeps only the holder, so
                        // it recolors whatever row that holder shows by then.
                        ViewHelper.highlight("#1b1b1b", viewHolder.card)
                                .postDelayed(new CardColorTask1(this, viewHolder), 100L);
                        break;
                    case 1:
                        ViewHelper.setRandomCount(9500, 500, viewHolder.onlineButton);
                        MainActivity.countTwo = ViewHelper.getCount(viewHolder.onlineButton);
                        ViewHelper.highlight("#1b1b1b", viewHolder.card)
                                .postDelayed(new CardColorTask2(this, viewHolder), 100L);
                        break;
                    case 2:
                        ViewHelper.setRandomCount(9500, 500, viewHolder.onlineButton);
                        MainActivity.countThree = ViewHelper.getCount(viewHolder.onlineButton);
                        ViewHelper.highlight("#1b1b1b", viewHolder.card)
                                .postDelayed(new CardColorTask3(this, viewHolder), 100L);
                        break;
                    case 3:
                        ViewHelper.setRandomCount(9500, 500, viewHolder.onlineButton);
                        MainActivity.countFour = ViewHelper.getCount(viewHolder.onlineButton);
                        ViewHelper.highlight("#1b1b1b", viewHolder.card)
                                .postDelayed(new CardColorTask4(this, viewHolder), 100L);
                        break;
                    case 4:
                        ViewHelper.setRandomCount(9500, 500, viewHolder.onlineButton);
                        MainActivity.countFive = ViewHelper.getCount(viewHolder.onlineButton);
                        ViewHelper.highlight("#1b1b1b", viewHolder.card)
                                .postDelayed(new CardColorTask5(this, viewHolder), 100L);
                        break;
                    case 5:
                        ViewHelper.setRandomCount(9500, 500, viewHolder.onlineButton);
                        MainActivity.countSix = ViewHelper.getCount(viewHolder.onlineButton);
                        ViewHelper.highlight("#1b1b1b", viewHolder.card)
                                .postDelayed(new CardColorTask6(this, viewHolder), 100L);
                        break;
                    case 6:
                        ViewHelper.setRandomCount(9500, 500, viewHolder.onlineButton);
                        MainActivity.countSeven = ViewHelper.getCount(viewHolder.onlineButton);
                        ViewHelper.highlight("#1b1b1b", viewHolder.card)
                                .postDelayed(new CardColorTask7(this, viewHolder), 100L);
                        break;
                    case 7:
                        ViewHelper.setRandomCount(9500, 500, viewHolder.onlineButton);
                        MainActivity.countEight = ViewHelper.getCount(viewHolder.onlineButton);
                        ViewHelper.highlight("#1b1b1b", viewHolder.card)
                                .postDelayed(new CardColorTask8(this, viewHolder), 100L);
                        break;
                    case 8:
                        ViewHelper.setRandomCount(9500, 500, viewHolder.onlineButton);
                        MainActivity.countNine = ViewHelper.getCount(viewHolder.onlineButton);
                        ViewHelper.highlight("#1b1b1b", viewHolder.card)
                                .postDelayed(new CardColorTask9(this, viewHolder), 100L);
                        break;
                    case 9:
                        ViewHelper.setRandomCount(9500, 500, viewHolder.onlineButton);
                        MainActivity.countTen = ViewHelper.getCount(viewHolder.onlineButton);
                        ViewHelper.highlight("#1b1b1b", viewHolder.card)
                                .postDelayed(new CardColorTask10(this, viewHolder), 100L);
                        break;
                    case 10:
                        ViewHelper.setRandomCount(9500, 500, viewHolder.onlineButton);
                        MainActivity.countEleven = ViewHelper.getCount(viewHolder.onlineButton);
                        ViewHelper.highlight("#1b1b1b", viewHolder.card)
                                .postDelayed(new CardColorTask11(this, viewHolder), 100L);
                        break;
                    case 11:
                        ViewHelper.setRandomCount(9500, 500, viewHolder.onlineButton);
                        MainActivity.countTwelve = ViewHelper.getCount(viewHolder.onlineButton);
                        ViewHelper.highlight("#1b1b1b", viewHolder.card)
                                .postDelayed(new CardColorTask12(this, viewHolder), 100L);
                        break;
                    default:
                        break;
                }
            }

            // The listener receives adjustedPosition (1 to 12), not idx, and RoomClickListener
            // subtracts 1 to get back the same 0-based index. A new listener is set on every bind,
            // replacing the one left from the holder's previous row.
            viewHolder.card.setOnClickListener(new RoomClickListener(this, adjustedPosition));
        }
    }

    /**
     * Declares no methods; the instance is only stored here and then cast by RoomClickListener.
     */
    public interface RoomListener {
    }

    /**
     * Looks up the card's views once when the holder is created, so each bind only sets values.
     * onlineButton carries the count text that ViewHelper writes and reads back.
     */
    public class RoomViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView nameText;
        public TextView countryText;
        public TextView titleText;
        public MaterialButton onlineButton;
        public ImageView roomImage;

        public RoomViewHolder(View view) {
            super(view);
            this.card = view.findViewById(R.id.main);
            this.nameText = view.findViewById(R.id.txtName);
            this.countryText = view.findViewById(R.id.txtCountry);
            this.titleText = view.findViewById(R.id.txtTitle);
            this.onlineButton = view.findViewById(R.id.txtOnline);
            this.roomImage = view.findViewById(R.id.imgRoom);
        }
    }

    /**
     * Wraps the inflated ad layout; onBindViewHolder never sets anything on it.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public AdViewHolder(View view) {
            super(view);
        }
    }
}
