/*
 * The room comes from a static field, not from the starting intent, so the guide shows whichever
 * room was picked last, shifted by one for display: index 4 shows "Room 5".
 */
package tool.go.livevideochat.randomcall.livetalk.videochat.appcontent;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import tool.go.livevideochat.randomcall.livetalk.videochat.R;

/**
 * Shows the room picked in MainActivity; pickedRoom holds its index (0–11).
 */
public class GuideActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ((TextView) findViewById(R.id.txt_room)).setText("Room " + (MainActivity.pickedRoom + 1));
    }
}
