/*
 * Builds its screen in code. The picture decoded from the file path fills all the height the
 * button leaves free. The share button sends that file through a chooser as a content Uri from the
 * app's FileProvider.
 */
package com.pritazo.topcam.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shows the saved picture (extra "uri", its path) and shares it. Back returns RESULT_OK, which
 * closes the editor too.
 */
public class ShareActivity extends AppCompatActivity {

    public String path;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path = getIntent().getStringExtra("uri");
        ImageView picture = new ImageView(this);
        // decodeFile returns null for a missing or undecodable file, which leaves the view empty.
        picture.setImageBitmap(BitmapFactory.decodeFile(path));
        Button share = new Button(this);
        share.setText("Share");
        share.setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("image/*");
            // The authority is the package name plus ".fileprovider" and must match a provider
            // declared for the app, so the receiving app gets a content Uri rather than a file
            // path.
            send.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(path)));
            // Grants the receiving app read access to that content Uri.
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(send, "Share image"));
        });
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 gives the picture all the space the button does not take.
        screen.addView(picture, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        screen.addView(share);
        setContentView(screen);
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
