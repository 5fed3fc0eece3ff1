/*
 * Single-button screen between the settings splash and the room list.
 */
package tool.go.livevideochat.randomcall.livetalk.videochat.splashexit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import tool.go.livevideochat.randomcall.livetalk.videochat.R;
import tool.go.livevideochat.randomcall.livetalk.videochat.appcontent.MainActivity;

/**
 * Comes after the settings splash; its button leads on to the room list.
 */
public class SecondSplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_splash);
        // finish() is never called, so this screen stays on the back stack and pressing back from
        // the room list returns here.
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SecondSplashActivity.this, MainActivity.class));
            }
        });
    }
}
